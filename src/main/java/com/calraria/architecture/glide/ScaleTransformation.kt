/*
 * Glide target that shows the loaded bitmap, then resizes its ImageView so the view's height keeps
 * the bitmap's aspect ratio at the view's current width.
 */
package com.calraria.architecture.glide

import android.graphics.Bitmap
import android.widget.ImageView
import android.widget.RelativeLayout

import com.bumptech.glide.request.target.ImageViewTarget

class ScaleTransformation(private val target: ImageView) : ImageViewTarget<Bitmap>(target) {

    override fun setResource(resource: Bitmap?) {
        view.setImageBitmap(resource)
        resource?.let {
            val bili = 0.1//预设的比例
            val scaleWidth = (target.width * bili).toFloat()//imageview宽度
            val realWidth = (it.width * bili).toFloat()//图片实际宽度
            // The 0.1 factor cancels out, so scale is view width over bitmap width: a 1080-wide
            // view and a 540x300 bitmap give 2, so the height is 600.
            val scale = scaleWidth / realWidth
            val realHeight = (it.height * scale).toInt()

            val relativeParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, realHeight)
            relativeParams.bottomMargin = 10
            target.layoutParams = relativeParams
        }
    }
}
