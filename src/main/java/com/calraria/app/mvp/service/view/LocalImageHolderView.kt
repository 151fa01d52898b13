package com.calraria.app.mvp.service.view

import android.view.View
import android.widget.ImageView
import com.bigkoo.convenientbanner.holder.Holder
import com.calraria.app.R
import com.calraria.architecture.extensions.loadImage

/**
 * One page of the service banner (item_service_info_banner): loads the image url into the page.
 */
class LocalImageHolderView(val topView: ServiceTopView, itemView: View) : Holder<String>(itemView) {

    lateinit var imageView: ImageView

    override fun initView(itemView: View) {
        imageView = itemView.findViewById(R.id.item_service_info_banner_img)
    }

    override fun updateUI(data: String) {
        data.loadImage(topView.context, imageView, R.mipmap.ic_avatar_default)
    }
}
