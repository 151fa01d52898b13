/*
 * Renders a recommendation block: bindData clears the layout_service container and appends one
 * inflated row per ServiceItem in the ServiceRecomend's data list, unless the new value passes the
 * `same` check against the last one bound. addview fills each row's image, texts, price and
 * rating, and wires both the row and its buy button to goInfo, which opens ServiceInfoActivity.
 * goInfo reads siteId only when it is called, so a siteId set after binding still applies to later
 * taps.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.bumptech.glide.Glide
import com.calraria.app.R
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.service.ServiceRecomend
import com.calraria.app.utils.same
import com.calraria.domin.entity.mall.ServiceItem

/**
 * 推荐条目
 */
class ServiceRecomendView(context: Context) : ServiceBaseView(context) {
    override fun getLayoutRid(): Int {
        return R.layout.item_service_recomend
    }

    /**
     * Holds the last bound value and stays uninitialized until the first bindData call, which is
     * why the check below uses isInitialized first.
     */
    lateinit var lastData: ServiceRecomend
    var siteId : Int? = null

    /**
     * Returns this for chaining. data.data must be non-null or the !! throws; an empty list just
     * leaves the container empty.
     */
    fun bindData(data: ServiceRecomend): ServiceBaseView {
        if(this::lastData.isInitialized){
            if(data.same(lastData)){
                return this
            }
        }
        lastData = data
        // The container is cleared first because addview only appends, so rows from a previous
        // bind would otherwise pile up.
        findViewById<LinearLayout>(R.id.layout_service).removeAllViews()
        data.data!!.forEach {
            addview(findViewById(R.id.layout_service), it)
        }
        return this
    }

    fun addview(root: LinearLayout, item: ServiceItem) {
        // With a null parent the row's own root layout attributes are not applied; addView at the
        // end gives it the container's default params instead.
        val child = View.inflate(context, R.layout.item_search_service, null)
        val ivIcon = child.findViewById<ImageView>(R.id.iv_icon)
        val tvName = child.findViewById<TextView>(R.id.tv_title)
        val tvContent = child.findViewById<TextView>(R.id.tv_content)
        val tv_price_label = child.findViewById<TextView>(R.id.tv_price_label)
        val tvPrice = child.findViewById<TextView>(R.id.tv_price)
        val tvUnit = child.findViewById<TextView>(R.id.tv_unit)
        val tvEval = child.findViewById<TextView>(R.id.tv_eval)
        val qrbBuy = child.findViewById<TextView>(R.id.qrb_buy)
        val layoutEval = child.findViewById<LinearLayout>(R.id.layout_eval)
        val layoutScore1 = child.findViewById<LinearLayout>(R.id.layout_score1)
        val tvShopName1 = child.findViewById<TextView>(R.id.tv_shop_name1)
        val tvSales1 = child.findViewById<TextView>(R.id.tv_sales1)
        val tvScore1 = child.findViewById<TextView>(R.id.tv_score1)
        val rbStar1 = child.findViewById<RatingBar>(R.id.rb_star1)
        val layoutscore2 = child.findViewById<LinearLayout>(R.id.layout_score2)
        val tvSales2 = child.findViewById<TextView>(R.id.tv_sales2)
        val tvScore2 = child.findViewById<TextView>(R.id.tv_score2)
        val rbStar2 = child.findViewById<RatingBar>(R.id.rb_star2)
        val tvProvider = child.findViewById<TextView>(R.id.tv_provider)

        try {
            Glide.with(context).load(item.avatar).placeholder(R.mipmap.ic_avatar_default)
                .into(ivIcon)
        }catch (e: Exception){}

        tvPrice.text = item.price
        tvUnit.text = item.unit
        // For marketType 3 the unit is hidden, and a price that does not parse as a float or
        // parses to zero, e.g. "", "0" or "0.00", hides the price label and shows the price and
        // button as free. Other types keep the unit visible and show the raw price.
        when(item.marketType){
            3 -> {
                tvUnit.visibility = View.GONE
                item.price.toFloatOrNull().let {
                    if (it == null || it == 0f) {
                        // 隐藏
                        tv_price_label.visibility = View.GONE
                        tvPrice.text = "免费"
                        qrbBuy.text = "免费观看"
                    }
                }
            }
            else -> tvUnit.visibility = View.VISIBLE

        }
        tvName.text = item.title
        tvContent.text = item.content

        // A null or empty comment hides the whole evaluation block.
        if(TextUtils.isEmpty(item.comment)){
            layoutEval.visibility = View.GONE
        }else{
            layoutEval.visibility = View.VISIBLE
            tvEval.text = item.comment
        }

        // Only the first score layout is used: the provider text and the second score layout are
        // always hidden, and the rating bar is display-only.
        tvProvider.visibility = View.GONE
        layoutScore1.visibility = View.VISIBLE
        layoutscore2.visibility = View.GONE
        rbStar1.rating = item.score.toFloat()
        rbStar1.setIsIndicator(true)
        tvScore1.text = (item.score).toString()+"评分"

        tvSales1.text = context.getString(R.string.service_sell_num, item.sales)

        tvShopName1.text = item.providerName

        // The buy button and the whole row lead to the same detail screen.
        qrbBuy.setOnClickListener {
            goInfo(item)
        }

        child.setOnClickListener {
            goInfo(item)
        }

        root.addView(child)
    }

    /**
     * Opens the detail screen with a fixed title. siteId is read at call time and may be null.
     */
    fun goInfo(item: ServiceItem) {
        ServiceInfoActivity.open(
            context = context,
            id = item.id,
            marketType = item.marketType,
            siteId = siteId,
            title = "商品详情"
        )
    }
}
