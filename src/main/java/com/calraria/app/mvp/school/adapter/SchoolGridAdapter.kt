/*
 * Shows category tiles as an image-and-title grid and, on a tap, sends the user to a screen chosen
 * by the item's numeric type. bindData fills each tile and routes its click to goInfo. goInfo
 * first passes the item to statCB, then opens the matching screen and logs a click with ZBJStat.
 * siteId and marketType are set by the caller and are read only for type 6.
 */
package com.calraria.app.mvp.school.adapter

import android.content.Context
import com.calraria.app.R
import com.calraria.app.dto.SchoolHomeDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.mallsearch.MallSearchActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

/**
 * statCB defaults to a no-op lambda, so callers that need no extra tracking can leave it out.
 */
class SchoolGridAdapter(context: Context,
                         val statCB: ((SchoolHomeDto.CategoryConfigDto) -> Unit) = {item ->} ):BaseRecyclerAdapter<SchoolHomeDto.CategoryConfigDto>(context, ArrayList()){
    var siteId:Int? = null
    // Passed unchanged to MallSearchActivity.openAndSearch as the comma-joined market filter.
    var marketType = "1,2"
    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.fragment_school_grid_item
    }

    override fun bindData(holder: RecyclerViewHolder, position: Int, item: SchoolHomeDto.CategoryConfigDto) {
        val img = holder.getImageView(R.id.fragment_school_grid_item_img)
        val name = holder.getTextView(R.id.fragment_school_grid_item_name)
        item.imgUrl?.let {
            it.loadImage(mContext, img, R.mipmap.ic_avatar_default)
        }
        name.text = item.title
        holder.itemView.setOnClickListener {
            goInfo(item)
        }
    }

    fun goInfo(item:SchoolHomeDto.CategoryConfigDto){
        statCB(item)
        // Types 1, 3 and 4 read link as an Int, with 0 when it is null. Types 2 and 5 pass link as
        // a string, with "" when it is null. Any other type opens nothing and logs no ZBJStat
        // event, although statCB has already run.
        when(item.type){
            1->{
                ServiceInfoActivity.open(mContext!!, item.link?.toInt()?:0, referer = "学院首页")
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type};id:${item.link}")
            }
            2->{
                BBSDetailActivity.open(mContext!!, item.link?:"",false,"","学院首页")
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type};id:${item.link}")
            }
            3->{
                LiveDetailActivity.open(mContext!!, item.link?.toInt()?:0,"学院首页")
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type};id:${item.link}")
            }
            4-> {
                ShopActivity.open(mContext!!,item.link?.toInt()?:0,"学院首页")
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type};id:${item.link}")
            }
            5->{
                Navigator.toWeb(mContext!!, null, item.link?: "")
                // Unlike the other branches, this event records only the type and leaves out the
                // id.
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type}")
            }
            6->{
                // linkId is forwarded only when it is positive: a linkId of 12 becomes "12", while
                // 0 or a negative value becomes null.
                MallSearchActivity.openAndSearch(mContext,item.linkId?.takeIf { it > 0 }?.toString(),marketType, false,siteId)
                ZBJStat.insert(ZBJStatConfig.EN_CLICK_BANNER,"跳转类型:${item.type};id:${item.link}")
            }
            else->{}
        }
    }
}
