/*
 * Binds collected goods rows and implements batch delete by goods id. In edit mode each row shows
 * a checkbox whose clicks add the row to delMap, or remove it, under its position. getSelected
 * maps the selected rows to goodsId values, and deleteDone removes every row whose goodsId is in
 * the given list before refreshing. Tapping a row opens the service detail screen and records a
 * click stat.
 */
package com.calraria.app.mvp.mine.collect.adapter

import android.content.Context
import android.view.View
import com.calraria.app.R
import com.calraria.app.dto.CollectGoodsDto
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage

class MyCollectGoodsAdapter(context: Context) : MyCollectBaseAdapter<CollectGoodsDto>(context) {
    override fun bindData(holder: RecyclerViewHolder, position: Int, item: CollectGoodsDto) {
        loadImage(item.imgUrl, mContext, holder.getImageView(R.id.iv_icon), R.mipmap.ic_avatar_default)
        holder.getTextView(R.id.tv_name).text = item.goodsName
        holder.getTextView(R.id.tv_content).text = item.description
        holder.getTextView(R.id.tv_price).text = item.price.toString()
        holder.getTextView(R.id.tv_unit).visibility = View.GONE
        val tv_shop_name1 = holder.getTextView(R.id.tv_shop_name1)
        tv_shop_name1.text = item.goodsName
        val tv_sales1 = holder.getTextView(R.id.tv_sales1)
        tv_sales1.text = mContext.getString(R.string.service_sell_num, item.orderNum  )
        val tv_clickNum = holder.getTextView(R.id.tv_clickNum)
        tv_clickNum.text = "浏览量" + item.clickNum

        val delete_blank = holder.getView(R.id.delete_blank)
        val delete_ck = holder.getCheckBox(R.id.delete_ck)
        if (this.edit) {
            // 开始编辑
            delete_blank.visibility = View.VISIBLE
            delete_ck.visibility = View.VISIBLE
            delete_ck.setOnClickListener {
                // The click listener runs after the checkbox has toggled, so isChecked is already
                // the new state. The key is the position captured when the row was bound.
                if (delete_ck.isChecked) delMap[position] = item else delMap.remove(position)
            }
            // 初始化
            delete_ck.isChecked = delMap.containsKey(position)
        } else {
            delete_blank.visibility = View.GONE
            delete_ck.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            ServiceInfoActivity.open(mContext, item.goodsId, null, null, "收藏")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:" + item.goodsId.toString())
        }
    }

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.fragment_collect_goods_item
    }

    override fun getSelected(): MutableList<Int> {
        return delMap.values.map { it.goodsId }.toMutableList()
    }

    override fun deleteDone(delList: List<Int>) {
        // Walks backwards so that removeAt never shifts indices still to be visited; for example,
        // removing index 3 leaves indices 0 to 2 unchanged.
        for (i in this.mData.size - 1 downTo 0) {
            val goodsId = this.mData[i].goodsId
            if (delList.contains(goodsId)) {
                this.mData.removeAt(i)
            }
        }
        this.notifyDataSetChanged()
    }
}
