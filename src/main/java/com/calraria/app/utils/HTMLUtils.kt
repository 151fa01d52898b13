/*
 * Turns HTML into Android text. wipeOffTable strips table markup but keeps the cell contents.
 * getImgText parses HTML with Html.fromHtml and draws every image as a small text placeholder
 * through TextDrawable. It passes an ImageGetter and a TagHandler into the parse, and the
 * TagHandler can attach an InputFilter that drops bare newlines from the output being built.
 * TextDrawable owns its Paint, so setText must run before setBounds for the measured width to use
 * the final text size.
 */
package com.calraria.app.utils

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.Spanned
import com.calraria.architecture.utils.SysInfo
import org.xml.sax.XMLReader

object HTMLUtils {

    fun wipeOffTable(html: String): String {
        val tableAttr = "<table[^>]*>"
        val trAttr = "<tr>"
        val tdAttr = "<td>"
        val tdEnd = "</td>"
        val trEnd = "</tr>"
        val tabEnd = "</table>"

        var result = html
        // Matches any of the six tag forms, but only the table opening tag may carry attributes,
        // so a row or cell tag with attributes is kept. Example: "<table
        // border=1><tr><td>a</td></tr></table>" becomes "a".
        val REGEX = "$tableAttr|$trAttr|$tdAttr|$tdEnd|$trEnd|$tabEnd"
        val pattern = REGEX.toRegex()
        pattern.findAll(result)
            .forEach {
                // String.replace removes every literal copy of the matched tag at once, so later
                // matches of the same tag have nothing left to remove.
                result = result.replace(it.value, "")
            }
        return result
    }

    fun getImgText(text: String, dp: Int = 13): Spanned {
        val imageGetter = object : Html.ImageGetter {
            override fun getDrawable(source: String?): Drawable? {
                return TextDrawable()
                    .apply {
                        val imgTag = "[图片]"
                        setText(imgTag, dp)
                        // The width is the measured placeholder text plus one pixel. The height of
                        // 2 keeps the image span short, while draw puts the glyphs above the top
                        // edge.
                        setBounds(0, 0, (paint.measureText(imgTag) + 1).toInt(), 2)
                    }
            }
        }
        //过滤空行
        val htmlTagHandler = object : Html.TagHandler {
            override fun handleTag(
                opening: Boolean,
                tag: String?,
                output: Editable?,
                xmlReader: XMLReader?
            ) {
                // Runs for both the opening and the closing body tag. Once the output starts with
                // a newline, each later insertion that is exactly "\n" becomes empty, and this
                // filter replaces any filters set before.
                if (tag != null && tag == "body") {
                    if (output.toString().startsWith("\n") && output != null) {
                        output.filters = arrayOf(
                            object : InputFilter {
                                override fun filter(
                                    source: CharSequence?,
                                    start: Int,
                                    end: Int,
                                    dest: Spanned?,
                                    dstart: Int,
                                    dend: Int
                                ): CharSequence? {
                                    return if ((source ?: "") == "\n") "" else source ?: ""
                                }
                            }
                        )
                    }
                }
            }
        }
        val spanned =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                text, Html.FROM_HTML_MODE_COMPACT,
                imageGetter, htmlTagHandler
            ) else Html.fromHtml(text, imageGetter, htmlTagHandler)

        return spanned
    }

    class TextDrawable : Drawable() {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DEV_KERN_TEXT_FLAG)
        var txt: String = ""
        var dp = 13

        init {
            paint.apply {
                color = Color.BLACK
                isAntiAlias = true
                typeface = Typeface.DEFAULT_BOLD
                textSize = dp * SysInfo.density
                isAntiAlias = true
                style = Paint.Style.FILL_AND_STROKE
                textAlign = Paint.Align.LEFT
            }
        }

        fun setText(text: String, dp: Int = 13) {
            this.txt = text
            this.dp = dp
            paint.textSize = dp * SysInfo.density
        }

        override fun draw(canvas: Canvas) {
            // Using minus the font descent as the baseline puts the lowest point of the text at
            // y=0, so the text renders upward from the drawable's top.
            canvas.drawText(txt, 0f, -(paint.fontMetrics.bottom), paint)
        }

        override fun setAlpha(alpha: Int) {
            paint.setAlpha(alpha)
        }

        override fun setColorFilter(colorFilter: ColorFilter?) {
            paint.setColorFilter(colorFilter)
        }

        override fun getOpacity(): Int {
            return PixelFormat.TRANSLUCENT
        }
    }
}
