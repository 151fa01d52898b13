package com.calraria.app.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan

/**
 * An image span for a leading icon in a line of text. With ALIGN_CENTER (2) the icon is centred
 * on the text line; the other alignments (0 bottom, 1 baseline) behave as in ImageSpan.
 */
class MyImageSpan(context: Context, resourceId: Int, verticalAlignment: Int) :
    ImageSpan(context, resourceId, verticalAlignment) {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        if (verticalAlignment != ALIGN_CENTER) return super.getSize(paint, text, start, end, fm)
        val rect = drawable.bounds
        if (fm != null) {
            // Grows the line only as far as the icon needs, keeping it centred on the text.
            val fontFm = paint.fontMetricsInt
            val fontHeight = fontFm.descent - fontFm.ascent
            val centerY = fontFm.ascent + fontHeight / 2
            val half = (rect.bottom - rect.top) / 2
            fm.ascent = minOf(fontFm.ascent, centerY - half)
            fm.top = fm.ascent
            fm.descent = maxOf(fontFm.descent, centerY + half)
            fm.bottom = fm.descent
        }
        return rect.right
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float,
                      top: Int, y: Int, bottom: Int, paint: Paint) {
        if (verticalAlignment != ALIGN_CENTER) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint)
            return
        }
        val d = drawable
        canvas.save()
        val transY = top + (bottom - top - d.bounds.height()) / 2
        canvas.translate(x, transY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }

    companion object {
        private const val ALIGN_CENTER = 2
    }
}
