/*
 * Binds three kinds of search result into one recycler list: shops, live sessions and services.
 * Each Entity's searchType picks both the row layout (through getItemViewType and getItemLayoutId)
 * and the filler that bindData calls. All three fillers read different fields of the same
 * ServiceItemDto and pass names and descriptions through matchHighLightWord. Service rows send
 * clicks through goInfo, which opens the detail screen and then calls stat to record analytics
 * based on the from source. The mutable properties are read at bind or click time, so set them
 * before rows are bound, or rebind the list after changing them.
 */
package com.calraria.app.mvp.mallsearch.adapter

import android.app.Activity
import android.content.Context
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import com.calraria.app.Config
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.SearchDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.school.adapter.SchoolLiveAdapter
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toFullDate

/**
 * The from value chooses the source label that goInfo passes to the detail screen (4 gives the
 * shop-home label, any other value the search label). It also chooses which analytics event stat
 * records (1, 2 or 3). The adapter starts with an empty list.
 */
class SearchServiceAdapter(context: Context,val from: Int= 3) : BaseRecyclerAdapter<SearchServiceAdapter.Entity>(
    context, ArrayList()
) {

    /**
     * 是否来自店铺页面
     */
    var fromShop: Boolean = false

    /**
     * These two ids are forwarded by goInfo only for non-package items whose marketType is not 3;
     * those market-type-3 items get null for both instead.
     */
    var siteId: Int? = null
    var pageId: Int? = null

    /**
     * When true, service rows hide the shop type icon, shop name and shop panel. When false, only
     * the icon and name are made visible again; the panel keeps whatever visibility it already
     * had.
     */
    var disableShopName: Boolean = false
    /**
     * This is the term highlighted by matchHighLightWord. Null or empty turns highlighting off,
     * and matching is a case-sensitive plain substring replace.
     */
    var keyWord: String? = null


    /**
     * The view type is the entity's searchType itself, so getItemLayoutId maps the same number
     * straight to a layout.
     */
    override fun getItemViewType(position: Int): Int {
        return getDataList()[position]!!.searchType
    }


    /**
     * One list row: searchType defaults to 3, the service kind, and serviceItemDto carries the
     * data for whichever kind the row is.
     */
    class Entity {
        var searchType: Int = 3
        var serviceItemDto: SearchDto.ServiceItemDto? = null

    }

    /**
     * Types outside 1 to 3 bind nothing. A null serviceItemDto also binds nothing, so a recycled
     * row keeps its previous content.
     */
    override fun bindData(
        holder: RecyclerViewHolder,
        position: Int,
        item: Entity
    ) {
        val it = item
        // 1:店铺 2:直播 3:服务
        when (it.searchType) {
            1 -> {
                it.serviceItemDto?.let {fillShopItem(holder, position, it)}

            }
            2 -> {
                it.serviceItemDto?.let {fillLiveItem(holder, position, it)}
            }
            3 -> {
                it.serviceItemDto?.let {fillServiceItem(holder, position, it)}
            }
        }
    }

    private fun fillShopItem(holder: RecyclerViewHolder,position: Int,item: SearchDto.ServiceItemDto){

        // The image is loaded only when the context is an Activity that is not destroyed; any
        // other context skips the image.
        if (mContext is Activity && !(mContext as Activity).isDestroyed){
            item.imgUrl?.let {
                loadImage(it,mContext,holder.getImageView(R.id.item_mall_shop_img), R.mipmap.ic_avatar_default)
            }
        }

        // A null nickName becomes an empty string before highlighting, because matchHighLightWord
        // takes a non-null String.
        holder.getTextView(R.id.item_mall_shop_name).text = Html.fromHtml(matchHighLightWord(item.nickName ?: ""))
        holder.getTextView(R.id.item_mall_shop_count).text = "${item.goodsNums}"
        holder.getTextView(R.id.item_mall_shop_score).text = "${item.score}"
        holder.getTextView(R.id.item_mall_shop_year).text = "${item.workExperience}年"

        // The deposit badge is shown only when hasDeposit is exactly 1.
        if (item.hasDeposit == 1) {
            holder.getView(R.id.item_mall_shop_protected).visibility = View.VISIBLE
        } else {
            holder.getView(R.id.item_mall_shop_protected).visibility = View.GONE
        }
        // providerType 1 gets the person icon; any other value, null included, gets the enterprise
        // icon.
        when (item.providerType) {
            1 -> {
                holder.getImageView(R.id.item_mall_shop_type).setImageResource(R.mipmap.ic_person)
            }
            else -> {
                holder.getImageView(R.id.item_mall_shop_type).setImageResource(R.mipmap.ic_enterprise)

            }
        }

        // The container is cleared before tags are added, so a recycled row does not pile up tags
        // from its earlier binding. Each field string becomes one inflated tag view.
        if (item.fields == null || item.fields!!.isEmpty()) {
            holder.getView(R.id.item_mall_shop_tag_panel).visibility = View.GONE
        } else {
            holder.getView(R.id.item_mall_shop_tag_panel).visibility = View.VISIBLE
            val container = holder.getView(R.id.item_mall_shop_tag_container) as LinearLayout
            container.removeAllViews()
            for (it in item.fields!!) {
                container.addView(getTag(it))
            }
        }

        holder.itemView.setOnClickListener {
            // A null shop id is passed as 0.
            ShopActivity.open(mContext, item.id ?: 0,"搜索")
        }
    }

    private fun fillLiveItem(holder: RecyclerViewHolder,position: Int,item: SearchDto.ServiceItemDto){

        if (mContext is Activity && !(mContext as Activity).isDestroyed){
            item.promotionImg?.let{
                loadImage(it,mContext,holder.getImageView(R.id.school_live_item_img), R.mipmap.ic_avatar_default)

            }
        }

        holder.getTextView(R.id.school_live_item_title).text =Html.fromHtml(matchHighLightWord(item.theme))

        holder.getTextView(R.id.school_live_item_content).text = Html.fromHtml(matchHighLightWord(item.introduction))

        holder.getTextView(R.id.school_live_item_time).text = item.openTime.toFullDate().toString()

        val tvStatus = holder.getTextView(R.id.school_live_item_status)
        val tvCount = holder.getTextView(R.id.school_live_item_count)
        val bottomLayout = holder.getView(R.id.school_live_item_bottom_panel)
        // The bottom panel is reset to visible on every bind because the live-status branch hides
        // it. Without the reset, a recycled row that once showed a live session would stay hidden.
        bottomLayout.visibility = View.VISIBLE

        // 4:直播中 6:回看 其余:未开始
        when (item.status) {
            4 -> {
                tvStatus.text = "直播中"
                // Only the live status enables the status view; replay and not-started disable it.
                tvStatus.isEnabled = true
                // The count template has {re} replaced by the number, so a visitCount of 120 puts
                // "120" into the text. Live and replay show visits, while every other status shows
                // applyCount.
                tvCount.text = Html.fromHtml(SchoolLiveAdapter.WATCH_STRING.replace("{re}", "${item.visitCount}"))
                bottomLayout.visibility = View.GONE

            }
            6 -> {
                tvStatus.text = "回看"
                tvStatus.isEnabled = false
                tvCount.text = Html.fromHtml(SchoolLiveAdapter.WATCH_STRING.replace("{re}", "${item.visitCount}"))

            }
            else -> {
                tvStatus.text = "未开始"
                tvStatus.isEnabled = false
                tvCount.text = Html.fromHtml(SchoolLiveAdapter.APPLY_STRING.replace("{re}", "${item.applyCount}"))
            }

        }

        holder.itemView.setOnClickListener {
            LiveDetailActivity.open(mContext, item.liveInfoId,"搜索")
        }
    }

    /**
     * Looks up every view of the service layout first; the marketType branches below then toggle
     * these views on and off.
     */
    private fun fillServiceItem(holder: RecyclerViewHolder,position: Int,item: SearchDto.ServiceItemDto){
        val iconImageView = holder.getImageView(R.id.iv_icon)
        val pkgLabelImageView = holder.getImageView(R.id.iv_pkg_label)
        val nameTextView = holder.getTextView(R.id.tv_title)
        val descTextView = holder.getTextView(R.id.tv_content)
        val priceTextView = holder.getTextView(R.id.tv_price)
        val priceTagView = holder.getTextView(R.id.tv_price_tag)
        val unitTextView = holder.getTextView(R.id.tv_price_unit)
        val scoreTextView = holder.getTextView(R.id.tv_eval)
        val buyBtn = holder.getTextView(R.id.qrb_buy)
        val scorePanel1 = holder.getView(R.id.layout_grade1)
        val scorePanel2 = holder.getView(R.id.layout_score1)
        val shopPanel1 = holder.getView(R.id.tv_shop_panel)
        val shopTypeImageView1 = holder.getImageView(R.id.tv_shop_type1)
        val shopNameTextView1 = holder.getTextView(R.id.tv_shop_name1)
        val salesTextView1 = holder.getTextView(R.id.tv_sales1)
        val scoreTextView1 = holder.getTextView(R.id.tv_score1)
        val ratingBar1 = holder.getView(R.id.rb_star1) as RatingBar
        val shopPanel2 = holder.getView(R.id.layout_score2)
        val salesTextView2 = holder.getTextView(R.id.tv_sales2)
        val scoreTextView2 = holder.getTextView(R.id.tv_score2)
        val ratingBar2 = holder.getView(R.id.rb_star2) as RatingBar
        val serviceProvideNum = holder.getTextView(R.id.tv_service_provider_num)
        val starPlanView = holder.getView(R.id.star_plan)
        val clickNumTextView = holder.getTextView(R.id.tv_clickNum)


        nameTextView.text = Html.fromHtml(matchHighLightWord(item.goodsName ?: ""))
        descTextView.text = Html.fromHtml(matchHighLightWord(item.description ?: ""))
        priceTextView.text = item.price?.toString()

        // A price equal to zero (for example 0.00) shows the free label and hides the price tag. A
        // null price takes the else branch, and the text becomes empty.
        if (item.price != null && item.price!!.toFloat() == 0F) {
            priceTextView.text = "免费"
            priceTagView.visibility = View.GONE
        } else {
            priceTextView.text = item.price?.toString()
            priceTagView.visibility = View.VISIBLE
        }

        scoreTextView1.text = "${item.score}评分"
        salesTextView1.text = Html.fromHtml(mContext.getString(R.string.service_info_sell_num, item.orderNum))
        // With a null score the rating bar falls back to 4.5. Indicator mode stops the user from
        // changing it.
        ratingBar1.rating = item.score?.toFloat() ?: 4.5f
        ratingBar1.setIsIndicator(true)
        clickNumTextView.text = "浏览量" + item.clickNum
        shopNameTextView1.text = item.freeShopProvider?.nickName

        // When freeShopProvider is null the type icon is not reloaded, so it keeps what the
        // recycled view last showed.
        item.freeShopProvider?.let {
            when (it.providerType) {
                1 -> {
                    loadImage(R.mipmap.ic_person, mContext, shopTypeImageView1)
                }
                else -> {
                    loadImage(R.mipmap.ic_enterprise, mContext, shopTypeImageView1)
                }
            }
        }
        // The package label is hidden by default; only marketType 3 with goodsType 2 shows it
        // again below.
        pkgLabelImageView.visibility = View.GONE
        // marketType values other than 1, 2 or 3 skip this block, leaving these views as the
        // recycled row had them.
        when (item.marketType) {
            1 -> {
                if (TextUtils.isEmpty(item.comment)) {
                    scorePanel1.visibility = View.GONE
                } else {
                    scorePanel1.visibility = View.VISIBLE
                    scoreTextView.text = item.comment
                }
                starPlanView.visibility = View.VISIBLE
                clickNumTextView.visibility = View.GONE
                serviceProvideNum.visibility = View.GONE
            }
            2 -> {
                // For marketType 2, the fixed shop label and icon override the provider name and
                // icon set just above. The provider count is shown only outside the shop page.
                shopNameTextView1.text = "严选商品"
                loadImage(R.mipmap.ic_yan, mContext, shopTypeImageView1)
                starPlanView.visibility = View.VISIBLE
                clickNumTextView.visibility = View.GONE
                unitTextView.text = item.unit
                unitTextView.visibility = View.VISIBLE
                if (fromShop){
                    serviceProvideNum.visibility = View.GONE
                }else{
                    serviceProvideNum.visibility = View.VISIBLE
                    serviceProvideNum.text = Html.fromHtml(mContext.getString(R.string.service_provider_num, item.providerNum))
                }
                scorePanel1.visibility = View.GONE
            }
            3 -> {
                serviceProvideNum.visibility = View.GONE
                if (TextUtils.isEmpty(item.comment)) {
                    scorePanel1.visibility = View.GONE
                } else {
                    scorePanel1.visibility = View.VISIBLE
                    scoreTextView.text = item.comment
                }

                // 套餐
                if (item.goodsType == 2) {
                    pkgLabelImageView.visibility = View.VISIBLE
                    if (item.price != null && item.price!!.toFloat() == 0F) {
                        buyBtn.text = "免费观看"
                    } else {
                        buyBtn.text = "立即购买"
                    }
                    starPlanView.visibility = View.GONE
                    scorePanel1.visibility = View.GONE
                    clickNumTextView.visibility = View.VISIBLE
                    unitTextView.visibility = View.GONE
                } else {
                    pkgLabelImageView.visibility = View.GONE
                }
            }
        }

        if (disableShopName) {
            shopTypeImageView1.visibility = View.GONE
            shopNameTextView1.visibility = View.GONE
            shopPanel1.visibility = View.GONE
        }else{
            shopTypeImageView1.visibility = View.VISIBLE
            shopNameTextView1.visibility = View.VISIBLE
        }

        // Any exception from the image load is discarded, so the click handlers below are still
        // attached.
        try {
            if (mContext is Activity && !(mContext as Activity).isDestroyed){
                item.imgUrl?.let {
                    loadImage(it, mContext, iconImageView, R.mipmap.ic_avatar_default)
                }
            }
        }catch (e: Exception) {
        }

        // The buy button and the whole row lead to the same goInfo call.
        buyBtn.setOnClickListener {
            goInfo(item,position)
        }
        holder.itemView.setOnClickListener {
            goInfo(item,position)
        }

    }

    /**
     * Packages (goodsType 2) open by packageId; everything else opens by goodsId. The !! makes a
     * missing id throw before anything opens. After navigation a click event carrying the id is
     * inserted, and then stat runs. When from is 1, stat inserts a second click event with
     * goodsId, so that click is recorded twice.
     */
    fun goInfo(item: SearchDto.ServiceItemDto,position: Int){
        if (item.goodsType == 2) {
            ServiceInfoActivity.open4Package(mContext, item.packageId!!,"搜索")
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:" + item.packageId)
        } else {
            if (item.marketType == 3) {
                ServiceInfoActivity.open(mContext, item.goodsId!!, null, null,when (from) {
                    4 -> {
                        "店铺首页"
                    }
                    else -> {
                        "搜索"
                    }
                })
            } else {
                ServiceInfoActivity.open(mContext, item.goodsId!!, siteId, pageId,when (from) {
                    4 -> {
                        "店铺首页"
                    }
                    else -> {
                        "搜索"
                    }
                })
            }
            ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:" + item.goodsId)
        }
        stat(item, position,from)
    }

    /**
     * First Html.fromHtml(msg).toString() strips existing markup and decodes entities, so the
     * keyword is matched against plain text. Then every occurrence is wrapped in a font tag, and
     * callers pass the result back through Html.fromHtml to render it. Example: msg "Logo design"
     * with keyWord "Logo" gives "<font color='…'>Logo</font> design".
     */
    private fun matchHighLightWord(msg: String): String {
        var string = Html.fromHtml(msg).toString()
        if (!TextUtils.isEmpty(keyWord)) {
            string = string.replace(keyWord!!, "<font color='#F94821'>" + keyWord + "</font>")
        }
        return string
    }

    private fun getTag(msg: String): View {
        // The tag is inflated without a parent, so the root's layout attributes from XML are not
        // applied. The caller adds the view to the container.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_mall_shop_tag, null)
        val text = view.findViewById<TextView>(R.id.txt)
        text.text = msg
        return view
    }


    override fun getItemLayoutId(viewType: Int): Int {
        // Any type without a match, for example 0, gets the interval layout.
        return when (viewType) {
            1 -> R.layout.item_mall_shop
            3 -> R.layout.item_mall_service
            2 -> R.layout.fragment_school_live_item
            else -> R.layout.item_mall_interval
        }
    }

    /**
     * Package items add a suffix to the type label for from 2, and for from 3 when marketType is 1
     * or 2. From 3 with any other marketType uses the school label without the suffix. Any from
     * value other than 1 to 3, such as 4, records nothing here. The page is computed as the
     * zero-based position divided by Config.PAGE_SIZE, plus 1. With a page size of 20, position 45
     * gives 45 / 20 = 2, so page 3.
     */
    fun stat(item :SearchDto.ServiceItemDto,position: Int,from :Int){
        var suffix = ""
        if (item.goodsType == 2) {
            suffix = "-套餐"
        }
        when(from){
            1 ->{
                ZBJStat.insert(ZBJStatConfig.EN_CLICK, "商品id:" + item.goodsId)
                UdidManager.stat(mContext, UdidManager.CLICK_MALL_INDEX_GOODS) {
                    mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "商城"), Pair(UdidManager.ATTRIBUTE_ITEM, "${item.goodsId},${item.goodsName}"), Pair(UdidManager.ATTRIBUTE_PAGE, "${position / Config.PAGE_SIZE + 1}"))
                }
            }
            2 ->{
                UdidManager.stat(mContext, UdidManager.CLICK_SCHOOL_INDEX_GOODS) {
                    mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "学院" + suffix), Pair(UdidManager.ATTRIBUTE_ITEM, "${item.goodsId},${item.goodsName}"), Pair(UdidManager.ATTRIBUTE_PAGE, "${position / Config.PAGE_SIZE + 1}"))
                }
            }
            3 ->{
                UdidManager.stat(mContext, UdidManager.CLICK_SEARCH_GOODS) {
                    when (item.marketType) {
                        2, 1 -> {
                            mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "商城" + suffix), Pair(UdidManager.ATTRIBUTE_ITEM, "${item.goodsId},${item.goodsName}"), Pair(UdidManager.ATTRIBUTE_PAGE, "${position / Config.PAGE_SIZE + 1}"))
                        }
                        else -> {
                            mutableMapOf(Pair(UdidManager.ATTRIBUTE_TYPE, "学院"), Pair(UdidManager.ATTRIBUTE_ITEM, "${item.goodsId},${item.goodsName}"), Pair(UdidManager.ATTRIBUTE_PAGE, "${position / Config.PAGE_SIZE + 1}"))
                        }
                    }
                }
            }
        }

    }
}
