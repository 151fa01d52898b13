/*
 * Shows a single image full screen in a popup that dims whatever is behind it. The image source
 * decides the loader: text starting with "http" is fetched as a remote URL, and anything else is
 * treated as a local path. A tap on the image or on its container closes the popup.
 */
package com.calraria.app.popup

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RelativeLayout
import com.github.chrisbanes.photoview.PhotoView
import com.calraria.app.R
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.loadImage4Local

class ScaleImageWindow(val context: Context, val url: String) : PopupWindow() {

    val containerView: View

    init {
        containerView = LayoutInflater.from(context).inflate(R.layout.popup_image_preview, null)
        // The inflated layout becomes the popup's content before the image is looked up inside it.
        contentView = containerView
        setStyle()

        // Remote images are loaded by URL, anything else as a local file
        val imgPreview = containerView.findViewById<PhotoView>(R.id.img_preview)
        // The prefix test also matches "https", so both schemes take the remote path.
        if (url.startsWith("http")) {
            url.loadImage(context, imgPreview)
        } else {
            url.loadImage4Local(context, imgPreview)
        }


        // Together with the listener on the image, this makes a tap anywhere on the popup close
        // it.
        containerView.findViewById<RelativeLayout>(R.id.rl_image_container).setOnClickListener {
            dismiss()
        }

        imgPreview.setOnClickListener {
            dismiss()
        }
    }

    private fun setStyle() {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        // Focusable and outside-touchable, so the back key and touches outside the content also
        // dismiss it.
        isFocusable = true
        this.isOutsideTouchable = true
        // As an ARGB int, -0x50000000 is 0xB0000000: black with alpha 176 of 255, a dark
        // translucent backdrop.
        setBackgroundDrawable(ColorDrawable(-0x50000000))
    }
}
