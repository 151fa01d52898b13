/*
 * Fills each BGABanner page with an image and turns a tap into navigation chosen by the item's
 * linkType. Link types 1 to 4 open an in-app screen by linkId and type 5 opens linkUrl in a web
 * view. Each matched branch then records a ZBJStat click event. The caller's statCB runs on every
 * tap that passes the null checks, before the branch is chosen.
 */
package com.calraria.app.mvp.mall.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import cn.bingoogolapple.bgabanner.BGABanner
import com.calraria.app.R
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

/**
 * statCB defaults to a no-op, so callers that do not need their own tracking can leave it out.
 */
class BannerAdapter(
    val context: Context, val statCB: (SchoolHomeDto.CmsImgDataDto) -> Unit = {}
) : BGABanner.Adapter<View, SchoolHomeDto.CmsImgDataDto> {

    override fun fillBannerItem(
        banner: BGABanner?,
        itemView: View?,
        model: SchoolHomeDto.CmsImgDataDto?,
        position: Int
    ) {
        val image = itemView?.findViewById<ImageView>(R.id.fragment_school_banner_item_img)!!
        // imgUrl is the receiver of loadImage, so a null URL starts no load for this page.
        model?.imgUrl?.apply {
            loadImage(context, image, R.mipmap.ic_avatar_default)
        }
        itemView.setOnClickListener {
            // A null model or null linkId makes the tap do nothing, not even statCB. This also
            // applies to type 5, which reads linkUrl rather than linkId.
            if (model != null && model.linkId != null) {
                // This runs before the when, so it fires even for an unmatched linkType such as 6,
                // and even when the navigation below throws.
                statCB(model)
                try {
                    // Each branch opens its screen before inserting the stat, so an exception from
                    // the open call skips the stat for that tap.
                    when (model.linkType) {

                        1 -> {
                            ServiceInfoActivity.open(
                                context,
                                model.linkId!!.toInt(),
                                source = "商城banner"
                            )
                            // For example, linkType 1 with linkId 42 records "跳转类型:1;id:42".
                            ZBJStat.insert(
                                ZBJStatConfig.EN_CLICK_BANNER,
                                "跳转类型:${model.linkType};id:${model.linkId}"
                            )
                        }
                        2 -> {
                            BBSDetailActivity.open(
                                context,
                                model.linkId,
                                false,
                                "",
                                "商城首页-banner"
                            )
                            ZBJStat.insert(
                                ZBJStatConfig.EN_CLICK_BANNER,
                                "跳转类型:${model.linkType};id:${model.linkId}"
                            )
                        }
                        3 -> {
                            LiveDetailActivity.open(
                                context,
                                model.linkId!!.toInt(),
                                "商城banner"
                            )
                            ZBJStat.insert(
                                ZBJStatConfig.EN_CLICK_BANNER,
                                "跳转类型:${model.linkType};id:${model.linkId}"
                            )
                        }
                        4 -> {
                            ShopActivity.open(context, model.linkId!!.toInt(), "商城banner")
                            ZBJStat.insert(
                                ZBJStatConfig.EN_CLICK_BANNER,
                                "跳转类型:${model.linkType};id:${model.linkId}"
                            )
                        }
                        5 -> {
                            // A null linkUrl is passed as an empty string, and the stat records
                            // only the link type, with no id.
                            Navigator.toWeb(context, null, model.linkUrl ?: "")
                            ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER, "跳转类型:${model.linkType}")
                        }
                    }
                } catch (e: Exception) {
                    // The failure is only printed, and the tap otherwise has no effect.
                    e.printStackTrace()


                }

            }

        }
    }
}
