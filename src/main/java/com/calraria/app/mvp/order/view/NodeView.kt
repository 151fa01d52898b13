/*
 * Draws a horizontal step tracker: a line split into segments, one dot per step, titles under the
 * dots and an optional bitmap above the last dot. Callers pass state through fill, which stores it
 * and schedules a redraw. onDraw renders only while totalProgress is positive, so a new view draws
 * nothing. Steps share the width evenly, with each dot centred in its slot.
 */
package com.calraria.app.mvp.order.view

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

class NodeView : View {

    var progress = 0
    var totalProgress = 0
    var rId: Int = 0
    val bmpPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    val pointPaint_red = Paint(Paint.ANTI_ALIAS_FLAG)
    val pointPaint_gray = Paint(Paint.ANTI_ALIAS_FLAG)
    val pointPaint_white = Paint(Paint.ANTI_ALIAS_FLAG)
    val linePaint_red = Paint(Paint.ANTI_ALIAS_FLAG)
    val linePaint_gray = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * The dot radius is 3dp. The white disc under each dot adds 5 raw pixels to it, not 5dp.
     */
    var radius = resources.displayMetrics.density * 3

    var progressTitle = ""
    var currentTitle = ""
    var finalProgressTitle = ""

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()

    }

    constructor(
        context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()

    }

    private fun init() {
        bmpPaint.color = Color.parseColor("#ffffff")
        bmpPaint.style = Paint.Style.FILL

        textPaint.color = Color.parseColor("#666666")
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = 12 * resources.displayMetrics.density

        pointPaint_red.color = Color.parseColor("#FF9D5A")
        pointPaint_red.style = Paint.Style.FILL

        pointPaint_gray.color = Color.parseColor("#b6b6b6")
        pointPaint_gray.style = Paint.Style.FILL

        pointPaint_white.color = Color.parseColor("#ffffff")
        pointPaint_white.style = Paint.Style.FILL

        linePaint_red.color = Color.parseColor("#FFCEAC")
        linePaint_red.style = Paint.Style.FILL
        linePaint_red.strokeWidth = 2 * resources.displayMetrics.density


        linePaint_gray.color = Color.parseColor("#ededed")
        linePaint_gray.style = Paint.Style.FILL
        linePaint_gray.strokeWidth = 2 * resources.displayMetrics.density
    }

    fun fill(
        progress: Int,
        totalProgress: Int,
        progressTitle: String,
        currentTitle: String,
        finalProgressTitle: String,
        rId: Int
    ) {
        this.progress = progress
        this.totalProgress = totalProgress
        this.progressTitle = progressTitle
        this.currentTitle = currentTitle
        this.finalProgressTitle = finalProgressTitle
        this.rId = rId
        // postInvalidate allows fill to be called off the UI thread. Every field is assigned
        // before the redraw is scheduled, so onDraw reads one consistent set of values.
        postInvalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (totalProgress > 0) {
            drawProgress(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // This is integer division. For example, width 300 with totalProgress 4 gives gap 75 and
        // cX 37, so the dots sit at x = 37, 112, 187 and 262.
        val gap = width / totalProgress
        val cX = gap / 2
        val cY = height / 2
        var startX: Float
        var stopX: Float = 0f
        // The inclusive range draws totalProgress + 1 segments. Each segment runs from the
        // previous dot centre (0 for the first) to slot i's centre. The extra last segment ends at
        // cX + gap * totalProgress, which is 337 in the example, past the view's width. Segments
        // up to and including the one ending at dot progress are red.
        for (i in 0..totalProgress) {
            startX = stopX
            stopX = (cX + gap * i).toFloat()
            if (i <= progress) {
                canvas.drawLine(startX, cY.toFloat(), stopX, cY.toFloat(), linePaint_red)
            } else {
                canvas.drawLine(startX, cY.toFloat(), stopX, cY.toFloat(), linePaint_gray)
            }
        }

        for (i in 0 until totalProgress) {
            val clX = (gap * i + cX).toFloat()
            val clY = cY.toFloat()

            // The white disc is painted first, so each dot sits on a clear patch of the line.
            canvas.drawCircle(clX, clY, radius + 5, pointPaint_white)

            // Dots before progress are red. The dot at index progress stays gray.
            if (i < progress) {
                canvas.drawCircle(clX, clY, radius, pointPaint_red)
            } else {
                canvas.drawCircle(clX, clY, radius, pointPaint_gray)
            }
            // Only the step whose index equals progress gets currentTitle, wrapped to the slot
            // width. Its layout box starts at the slot's left edge (clX - cX), 20px below the
            // centre line. If progress is totalProgress or more, no step matches and currentTitle
            // is not drawn.
            if (progress == i) {

                val staticLayout = getStaticLayout(currentTitle, gap)
                canvas.save()
                canvas.translate(clX - cX, clY + 20)
                staticLayout.draw(canvas)
                canvas.restore()
            }

            // The last slot shows finalProgressTitle unless it is the current step. Every other
            // slot, the current one included, shows progressTitle. Both titles are centred by
            // their measured width, 60px below the line.
            if (i + 1 == totalProgress) {
                if (i != progress) {
                    canvas.drawText(
                        finalProgressTitle,
                        clX - textPaint.measureText(finalProgressTitle) / 2,
                        clY + 60,
                        textPaint
                    )
                }
                if (rId > 0) {
                    // The resource is decoded on every draw. The bitmap is centred on the last
                    // dot, with its bottom 20px above the line.
                    val bitmap = BitmapFactory.decodeResource(resources, rId)
                    canvas.drawBitmap(
                        bitmap,
                        clX - bitmap.width / 2,
                        clY - bitmap.height - 20,
                        bmpPaint
                    )
                }
            } else {
                canvas.drawText(
                    progressTitle,
                    clX - textPaint.measureText(progressTitle) / 2,
                    clY + 60,
                    textPaint
                )
            }
        }

    }

    /**
     * 构造出自动换行的StaticLayout（动态布局）
     */
    private fun getStaticLayout(currentTitle: String, gap: Int): StaticLayout {
        // On API 23 and later, the builder caps the title at two lines. The older constructor has
        // no line cap, so a long title can wrap further there.
        val staticLayout = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StaticLayout.Builder.obtain(
                currentTitle, 0, currentTitle.length, textPaint, gap
            )
                .setAlignment(Layout.Alignment.ALIGN_CENTER)
                .setMaxLines(2)//最多两行
                .build()
        } else {
            StaticLayout(
                currentTitle, textPaint, gap, Layout.Alignment.ALIGN_CENTER, 1f, 0f, true
            )
        }
        return staticLayout
    }
}
