/*
 * Function object run with the provider picked in the selection dialog. It stores the pick in the
 * activity's serviceTopView, then loads that provider's imgUrl into the shop image view, passing
 * the default avatar resource to loadImage.
 */
package com.calraria.app.mvp.service

import android.widget.ImageView
import com.calraria.app.R
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.architecture.extensions.loadImage

class ProviderSelectCallback(private val listener: ShopClickListener) : (GetRecommendProviderDto) -> Unit {
    override fun invoke(it: GetRecommendProviderDto) {
        // Storing the pick first means ShopClickListener's next click finds it through
        // getSelectProvider.
        listener.activity.serviceTopView.setSelectProvider(it)
        it.imgUrl.loadImage(listener.activity, listener.activity.findViewById<ImageView>(R.id.activity_service_info_new_shop_img), R.mipmap.ic_avatar_default)
    }
}
