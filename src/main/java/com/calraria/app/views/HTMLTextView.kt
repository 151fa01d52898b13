/*
 * Renders an HTML string into a TextView, with images that load asynchronously through Glide and
 * respond to clicks. setHTMLText parses the HTML with an image getter that returns empty
 * placeholder drawables, then covers each resulting ImageSpan with a ClickableImage that passes
 * the image source to a callback. When a bitmap arrives, the getter scales it, fills the
 * placeholder, and reassigns the view's text on the main thread so the image is drawn.
 * setHTMLText4ClickImage sets that callback to open a popup showing the image.
 */
package com.calraria.app.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.calraria.app.popup.ScaleImageWindow
import org.xml.sax.XMLReader
import java.util.Locale

class HTMLTextView : TextView {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes)

    fun setHTMLText(htmlText: String, cb: ((TextView, String) -> Unit) = { _, _ -> }) {
        // Without LinkMovementMethod, taps never reach the ClickableSpan onClick handlers.
        movementMethod = LinkMovementMethod.getInstance()

        // From API 24 the compact mode plus these separator flags puts a single line break after
        // each block element; older versions use the legacy parsing.
        val spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Html.fromHtml(htmlText, Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                    .or(Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING)
                    .or(Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST)
                    .or(Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH)
                    .or(Html.FROM_HTML_MODE_COMPACT)
                    .or(Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE), RichTextImageGetter(this),
                    RichTextTagHandler {
                        cb(this, it)
                    })
        } else {
            Html.fromHtml(htmlText, RichTextImageGetter(this),
                    RichTextTagHandler {
                        cb(this, it)
                    })
        }

        // The parsed result is copied into a mutable builder so click spans can be added and a
        // trailing newline removed.
        val builder = SpannableStringBuilder(spanned)
        // The framework handles img tags itself, so the click spans are added here.
        for (imageSpan in builder.getSpans(0, builder.length, ImageSpan::class.java)) {
            // An image without a source still gets a span, and the callback receives an empty
            // string.
            builder.setSpan(ClickableImage(imageSpan.source ?: "") { cb(this, it) },
                builder.getSpanStart(imageSpan), builder.getSpanEnd(imageSpan), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Deletes a trailing newline; a newline at index 0 is left alone.
        if (builder.lastIndexOf("\n") > 0 && builder.lastIndexOf("\n") == builder.length - 1) {
            // For example, "abc\n" has its last newline at 3, which equals length−1, so delete(3,
            // 4) leaves "abc".
            text = builder.delete(builder.lastIndexOf("\n"), builder.length)
        } else text = builder
    }

    /**
     * Clicking an image opens ScaleImageWindow, centred over this view, with the image source.
     */
    fun setHTMLText4ClickImage(htmlText: String) {
        setHTMLText(htmlText) { view, s ->
            ScaleImageWindow(context, s).showAtLocation(view, Gravity.CENTER, 0, 0)
        }
    }

    class RichTextImageGetter(view: TextView) : Html.ImageGetter {
        var view: TextView = view

        /**
         * Returns an empty placeholder at once; submit() starts the load with no target, and only
         * the listener updates the placeholder.
         */
        override fun getDrawable(source: String?): Drawable {
            val draw = DrawableEntity()
            Glide.with(view.context).asBitmap().load(source).listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>?, isFirstResource: Boolean): Boolean {
                    // On failure the placeholder keeps zero bounds and no bitmap, so the image
                    // takes no space.
                    return false
                }

                override fun onResourceReady(resource: Bitmap, model: Any?, target: Target<Bitmap>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    draw.bmp = resource
                    // Unknown width or a bitmap no wider than the view keeps full size; otherwise
                    // the bitmap is scaled to half the view width, so a 1600 px bitmap in a 1000
                    // px view gets scale 0.3125 and becomes 500 px wide.
                    val scale = if (view.width.toFloat() <= 0 || view.width.toFloat() >= resource.width)
                        1F else view.width * 0.5f / resource.width
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    val bmp = Bitmap.createBitmap(resource, 0, 0, resource.width, resource.height, matrix, false)

                    draw.bmp = bmp
                    // Bounds are set after scaling so the span reserves the scaled size.
                    draw.setBounds(0, 0, draw.bmp.width, draw.bmp.height)

                    // Reassigning the text on the main looper makes the TextView lay out the spans
                    // again with the new bounds.
                    Handler(Looper.getMainLooper()).post {
                        view.invalidateOutline()
                        view.text = view.text
                    }
                    return true
                }
            }).submit()

            return draw
        }

        class DrawableEntity : BitmapDrawable() {
            lateinit var bmp: Bitmap

            override fun draw(canvas: Canvas) {
                // Until a bitmap is assigned, nothing is drawn.
                if (::bmp.isInitialized) canvas.drawBitmap(bmp, 0F, 0F, null)
            }
        }
    }

    class ClickableImage(var imgURL: String, var cb: ((String) -> Unit) = {}) : ClickableSpan() {

        override fun onClick(widget: View) {
            cb(imgURL)
        }

    }

    class RichTextTagHandler(var cb: ((String) -> Unit) = {}) : Html.TagHandler {

        override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader?) {

            // Covers the last character of the output with a ClickableImage built from the
            // ImageSpan found there.
            if ("img" == tag.lowercase(Locale.getDefault())) {
                val len: Int = output.length
                val imageSpan =
                    output.getSpans(len - 1, len, ImageSpan::class.java)[0]

                val imgURL = imageSpan.source
                output.setSpan(
                    ClickableImage(imgURL ?: "", cb),
                    len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        }

    }

}
