/*
 * An edit text that draws a 15dp clear icon inside its right padding while it has focus and holds
 * text, and empties itself when a press lands on that icon. The text watcher and the focus
 * listener keep drawClearBitmapFlag up to date and ask for a redraw. onSizeChanged works out the
 * icon bounds again from the real view size, and onDraw paints the icon only while the flag is
 * set. onTouchEvent takes the press on the icon, clears the text and tells the optional
 * OnDelClickListener.
 */
package com.calraria.app.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.widget.AppCompatEditText

import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.calraria.app.R

class ClearEditText : AppCompatEditText {

    private var drawClearBitmapFlag = false
    private var drawClearBitmap: Bitmap? = null
    private var drawClearWidth: Int = 0
    private var drawClearHeight: Int = 0
    private var drawClearLeft = 0f
    private var drawClearTop = 0f
    private var drawClearPaint: Paint? = null

    /**
     * The right edge of the icon lines up with this original padding.
     */
    private var oldPaddingRight = 0//原右边间距
    private var newPaddingRight = 0
    private var contentWidth = 0
    private var contentHeight = 0
    private var onDelClickListener: OnDelClickListener? = null

    private var clearDrawable: Drawable? = null

    constructor(context: Context?) : super(context!!) {
        initView()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        initView()
    }

    private fun initView() {
        //开启抗锯齿
        drawClearPaint = Paint()
        drawClearPaint!!.isAntiAlias = true
        // This runs before the size and old padding are known, so these first bounds are
        // provisional; onSizeChanged sets the real ones.
        initDrawClearBitmap()
        //右边间距留出清空按钮的宽度
        oldPaddingRight = getPaddingRight()
        // The right padding grows by the icon width plus 15 px so that typed text never runs under
        // the icon.
        newPaddingRight = drawClearWidth + oldPaddingRight + 15
        setPadding(paddingLeft, getPaddingTop(), newPaddingRight, paddingBottom)
        addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (!TextUtils.isEmpty(s)) {
                    // When there is text, the icon shows only while the field has focus.
                    drawClearBitmapFlag = hasFocus()//如果处于焦点
                    invalidate()
                } else {
                    drawClearBitmapFlag = false
                    invalidate()
                }
            }
        })
        // This replaces any focus listener set earlier, and a listener set later on this view
        // replaces this one.
        onFocusChangeListener = object : OnFocusChangeListener {
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                drawClearBitmapFlag = hasFocus && !TextUtils.isEmpty(text)
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        contentWidth = w
        contentHeight = h
        initDrawClearBitmap()
    }

    private fun initDrawClearBitmap() {
        drawClearBitmap = BitmapFactory.decodeResource(resources, R.mipmap.lib_login_sdk_cancel_button)
        clearDrawable = resources.getDrawable(R.mipmap.lib_login_sdk_cancel_button)
        drawClearHeight =QMUIDisplayHelper.dp2px(context,15)
        drawClearWidth = QMUIDisplayHelper.dp2px(context,15)
        // Example: a width of 600, a 45 px icon and an old padding of 30 give left 525 and right
        // 570; a height of 150 gives top (150-45)/2 = 52.5, which is drawn at 52.
        drawClearLeft = contentWidth - drawClearWidth - oldPaddingRight.toFloat()
        drawClearTop = (contentHeight - drawClearHeight).toFloat() / 2
        clearDrawable!!.setBounds(
            drawClearLeft.toInt(), drawClearTop.toInt(), (drawClearLeft + drawClearWidth).toInt(),
            (drawClearTop + drawClearHeight).toInt()
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        if (drawClearBitmapFlag) {
            // Shifting by the scroll offset keeps the icon fixed in place while the text scrolls
            // sideways.
            canvas.translate(scrollX.toFloat(), scrollY.toFloat())
            clearDrawable!!.draw(canvas)
        }
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            // Only ACTION_DOWN is checked, so the clear happens on press. A hit on a hidden icon
            // falls through to normal editing.
            MotionEvent.ACTION_DOWN -> if (!isClearClick(event.x, event.y) || !drawClearBitmapFlag) {
                // 当手指按到不是清除按钮，直接父类处理
                return super.onTouchEvent(event)
            } else {
                // 当手指按到清除按钮
                drawClearBitmapFlag = false
                // This also fires afterTextChanged, which sees empty text and keeps the flag
                // false.
                setText("")
                if (onDelClickListener != null) {
                    onDelClickListener!!.onDelClick()
                }
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 是否点击了清除按钮
     */
    private fun isClearClick(x: Float, y: Float): Boolean {
        // The hit area runs the full height of the view and from the icon's left edge to the
        // view's right edge, so it is larger than the drawn icon.
        val outY = y > 0 && y < contentHeight
        return x > drawClearLeft && x < contentWidth && outY
    }

    fun setOnDelClickListener(onDelClickListener: OnDelClickListener?) {
        this.onDelClickListener = onDelClickListener
    }

    interface OnDelClickListener {
        fun onDelClick()
    }
}
