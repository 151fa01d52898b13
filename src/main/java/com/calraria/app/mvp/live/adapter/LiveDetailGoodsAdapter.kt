/*
 * Lists the goods promoted on a live detail screen, binding an image, a name and two prices into
 * one fixed row layout. Tapping a row opens ServiceInfoActivity for that item's goodsId and passes
 * a fixed source label.
 */
package com.calraria.app.mvp.live.adapter

import android.content.Context

import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.architecture.extensions.loadImage

class LiveDetailGoodsAdapter(context: Context) : BaseRecyclerAdapter<LiveDetailDto.Goods>(context, emptyList<LiveDetailDto.Goods>().toMutableList()) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: LiveDetailDto.Goods?) {
        // A null item leaves the recycled row's earlier content in place.
        if (item == null) return
        val img = holder.getImageView(R.id.live_detail_goods_item_img)
        val title = holder.getTextView(R.id.live_detail_goods_item_title)
        val content = holder.getTextView(R.id.live_detail_goods_item_content)
        val price = holder.getTextView(R.id.live_detail_goods_item_price)
        val oPrice = holder.getTextView(R.id.live_detail_goods_item_old_price)
        // With no mainImg, the load shows the placeholder and drops the row's earlier image.
        loadImage(item.mainImg, mContext, img, R.mipmap.ic_avatar_default)
        title.text = item.goodsName
        // The content line repeats the goods name.
        content.text = item.goodsName
        // Both prices use their default string form, with no currency or number formatting.
        price.text = "${item.sellingPrice}"
        oPrice.text = "${item.oldPrice}"

        holder.itemView.setOnClickListener {
            jump(item)
        }
    }

    private fun jump(item: LiveDetailDto.Goods) {
        // goodsId must be set, because the !! throws a NullPointerException when it is null. The
        // two null arguments and the label pass straight through to ServiceInfoActivity.open.
        ServiceInfoActivity.open(mContext,item.goodsId!!,null,null,"直播推荐")
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.activity_live_detail_goods_item
    }

}
