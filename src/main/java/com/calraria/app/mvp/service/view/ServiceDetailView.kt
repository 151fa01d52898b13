/*
 * Renders a service's detail section as a vertical list of tappable images or, when there are no
 * image URLs, as HTML text built from the content entries. bindData returns early when the
 * incoming ServiceDetail matches the last one. Otherwise it clears the image list and rebuilds it
 * through addImageView, which sizes each image, attaches a zoom handler and starts the load.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calraria.app.R
import com.calraria.app.mvp.service.ServiceDetail
import com.calraria.app.popup.ScaleImageWindow
import com.calraria.app.utils.same
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.utils.SysInfo
import kotlinx.android.synthetic.main.item_service_detail2.view.*

/**
 * 详情
 */
class ServiceDetailView(context: Context) : ServiceBaseView(context) {

    lateinit var lastData: ServiceDetail

    override fun getLayoutRid(): Int = R.layout.item_service_detail2

    fun bindData(data: ServiceDetail): ServiceBaseView {

        // lastData is lateinit, so the isInitialized check stops the first bind from reading it
        // before it is assigned. A later bind that same treats as equal returns without touching
        // the views.
        if (this::lastData.isInitialized && data.same(lastData)) {
            return this
        } else
            lastData = data

        // Cleared on each real rebind so images from the previous data do not pile up.
        layout_detail.removeAllViews()

        if (data.imgUrls.isNullOrEmpty()) {
            layout_detail_container.visibility = View.VISIBLE
            // Joins each entry's content with newlines; a null data list yields an empty string.
            layout_detail_container.setHTMLText4ClickImage(
                lastData.data?.map { it.content }?.joinToString("\n") ?: ""
            )
        } else
            data.imgUrls!!.forEach {
                layout_detail.visibility = View.VISIBLE
                addImageView(it, layout_detail)
            }
        return this
    }

    private fun addImageView(url: String, parentLayout: LinearLayout) {
        //图片融入 layout
        val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = 5
            bottomMargin = 10
        }
        val imageView = ImageView(context).apply {
            // Minimum height is 0.66 of the screen width, truncated: a 1080-pixel-wide screen
            // gives 712.
            minimumHeight = (SysInfo.screenWidth.toDouble() * 0.66).toInt()
            scaleType = ImageView.ScaleType.CENTER_CROP
            cropToPadding = true
            // Tapping shows ScaleImageWindow for this same url, centred over the tapped view.
            setOnClickListener { ScaleImageWindow(this@ServiceDetailView.context, url).showAtLocation(it, Gravity.CENTER, 0, 0) }
        }
        parentLayout.addView(imageView, params)
        url.loadImage(context, imageView, R.mipmap.ic_avatar_default)//这里设置了占位图
    }

}
