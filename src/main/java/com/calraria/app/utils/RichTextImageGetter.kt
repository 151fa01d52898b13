/*
 * Supplies images for Html.fromHtml into a TextView. Each image tag gets an empty DrawableEntity
 * at once while Glide loads the source. When the bitmap arrives, it is scaled down to the view
 * width if it is wider, and stored in the entity with matching bounds. The TextView text is then
 * set again on the main thread so layout makes room and draws the image. A failed load leaves the
 * entity empty.
 */
package com.calraria.app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class RichTextImageGetter(var view: TextView) : Html.ImageGetter {

    override fun getDrawable(source: String?): Drawable {
        val myBitmap = DrawableEntity()
        Glide.with(view.context)
            .asBitmap()
            .load(source)
            .listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }


                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    myBitmap.bmp = resource!!
                    // Example: a 540 px view and a 1080 px image give 0.5. A 400 px image gives 1
                    // through the next line. A view of width 0 gives a ratio of 0, so 1 is used.
                    var scale =
                        if (view.width.toFloat() / resource.width > 0) view.width.toFloat() / resource.width else 1f
                    scale = if (view.width.toFloat() >= resource.width) 1f else scale //图片小于view宽高时不缩放
                    val matrix = Matrix()
                    matrix.postScale(scale, scale)
                    val temp = resource
                    val dstbmp = Bitmap.createBitmap(
                        temp, 0, 0, temp.width, temp.height, matrix,
                        false
                    )
                    myBitmap.bmp = dstbmp
                    myBitmap.setBounds(0, 0, myBitmap.bmp.width, myBitmap.bmp.height)
                    val handler = Handler(Looper.getMainLooper())
                    handler.post(object : Runnable {
                        override fun run() {
                            view.invalidateOutline()
                            // Setting the same text again re-runs layout, so the image span picks
                            // up the new bounds.
                            view.text = view.text
                        }

                    })
                    // Returning true marks the result as handled, so Glide does not also deliver
                    // it to the target.
                    return true
                }
            })
            .submit(300, 300)
        return myBitmap
    }

    class DrawableEntity : BitmapDrawable() {
        lateinit var bmp: Bitmap
        override fun draw(canvas: Canvas) {
            // Draws nothing until the bitmap arrives, so the placeholder stays blank while
            // loading.
            if (::bmp.isInitialized)
                canvas.drawBitmap(bmp, 0f, 0f, null)
        }
    }
}
