/*
 * Shows one shop's profile, a grid of tags and a follow button, with ShopPresenter doing the
 * fetching. The companion open packs shopId and marketType into the intent, and onCreate reads
 * them back. onCreate then wires the views, shows progress and asks the presenter for the shop
 * details. loadShopDatas caches the response in data and fills the header, licence panel and tag
 * grid from it. Follow taps go through presenter.attendShop, and attendShopSuccess flips the
 * cached hasCare flag so the button keeps matching what was last sent.
 */
package com.calraria.app.mvp.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.dto.AttentionCouponDto
import com.calraria.app.dto.SchoolLiveDto
import com.calraria.app.dto.SearchDto
import com.calraria.app.dto.ShopDetailDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.ad.AttentionCouponActivity
import com.calraria.architecture.extensions.clearDraw
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.setDrawLeft
import com.calraria.domin.entity.StubInfo

class ShopDetailActivity : MVPBaseActivity<StubInfo, ShopContract.View, ShopPresenter>(), ShopContract.View, IShop {
    /**
     * -1 is the fallback when the intent carries no shopId extra, and it is passed to the
     * presenter unchanged.
     */
    var shopId: Int = -1
    /**
     * Read from the intent, but the tag label uses data.marketType from the response instead.
     */
    var marketType: Int = 1

    /**
     * Assigned only in loadShopDatas, so any read before the response arrives throws; the follow
     * click guards against this with isInitialized.
     */
    lateinit var data: ShopDetailDto

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        shopId = intent.getIntExtra("shopId", -1)
        marketType = intent.getIntExtra("marketType", 1)
        // Views are wired before the request goes out, so the adapter already exists when fillTags
        // casts and resets it.
        initView()
        initData()
    }

    private fun initView() {
        findViewById<ImageView>(R.id.activity_shop_detail_back).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.activity_shop_detail_attention).setOnClickListener {
            // Taps are ignored until the detail response has been cached.
            if (!::data.isInitialized) return@setOnClickListener
            // When hasCare is 1 the shop is already followed, so 2 is sent to unfollow; any other
            // value sends 1 to follow.
            if (data.providerInfo.hasCare == 1) {
                presenter.attendShop(shopId, 2)
            } else {
                presenter.attendShop(shopId, 1)
            }
        }
        findViewById<RecyclerView>(R.id.activity_shop_detail_recycler).run {
            // Two-column grid of icon-and-label tags that stays empty until fillTags supplies the
            // list.
            layoutManager = GridLayoutManager(this@ShopDetailActivity, 2)
            adapter = object : BaseRecyclerAdapter<Tag>(this@ShopDetailActivity, arrayListOf()) {
                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.activity_shop_detail_item
                }

                override fun bindData(holder: RecyclerViewHolder, position: Int, item: Tag) {
                    holder.getImageView(R.id.activity_shop_detail_item_img).setImageResource(item.rId)
                    holder.getTextView(R.id.activity_shop_detail_item_name).run {
                        text = item.value
                    }
                }

            }
        }
    }

    private fun initData() {
        // Shows the loading indicator before requesting details for shopId.
        showProgress()
        presenter.getShopDetail(shopId)
    }

    private fun fillDetail() {
        findViewById<ImageView>(R.id.activity_shop_detail_img).run {
            data.providerInfo.imgUrl.loadImage(this@ShopDetailActivity, this, R.mipmap.ic_avatar_default)
        }
        findViewById<TextView>(R.id.activity_shop_detail_name).run {
            text = data.providerInfo.nickName
        }
        findViewById<TextView>(R.id.activity_shop_detail_goods_count).run {
            text = data.providerInfo.goodsNum.toString()
        }
        findViewById<TextView>(R.id.activity_shop_detail_sale_count).run {
            text = data.providerInfo.orderNum.toString()
        }
        findViewById<TextView>(R.id.activity_shop_detail_fans).run {
            text = data.providerInfo.careNum.toString()
        }
        findViewById<TextView>(R.id.activity_shop_detail_score).run {
            text = data.providerInfo.score.toString()
        }
        findViewById<TextView>(R.id.activity_shop_detail_desc).run {
            // An empty or null introduction falls back to the fixed placeholder text.
            text = if (TextUtils.isEmpty(data.providerInfo.introduction)) {
                "没有介绍"
            } else {
                data.providerInfo.introduction
            }
        }
        // Any hasCare other than 1 gets the unfollowed style, and the gift suffix appears only
        // when hasCareCoupon is 1.
        if (data.providerInfo.hasCare == 1) {
            setCaredBtn()
        } else {
            setUnCaredBtn(data.providerInfo.hasCareCoupon == 1)
        }
        // The licence panel is hidden when there is no licence image. City and scope lines are
        // each written only when non-empty; otherwise the layout's own text stays.
        if (TextUtils.isEmpty(data.realInfo.licensePic)) {
            findViewById<LinearLayout>(R.id.activity_shop_detail_license_panel).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.activity_shop_detail_license_panel).visibility = View.VISIBLE
            (findViewById<ImageView>(R.id.activity_shop_detail_license_img)).run {
                data.realInfo.licensePic.loadImage(this@ShopDetailActivity, this)
            }
            if (!TextUtils.isEmpty(data.realInfo.city)) {
                findViewById<TextView>(R.id.activity_shop_detail_license_area).run {
                    text = "经营所在地:${data.realInfo.city}"
                }
            }
            if (!TextUtils.isEmpty(data.realInfo.licenseScope)) {
                findViewById<TextView>(R.id.activity_shop_detail_license_scope).run {
                    text = "经营范围:${data.realInfo.licenseScope}"
                }
            }
        }
    }

    /**
     * Builds three or four tags: market type, certification kind, deposit only when hasDeposit is
     * 1, and work years. For example, workYear 3 gives the label 3年经验.
     */
    private fun fillTags() {
        val tags = arrayListOf<Tag>()
        tags.add(Tag().apply {
            rId = R.mipmap.ic_provider
            // Uses the response's marketType, not the intent's. Values 1 and 2 have their own
            // labels, and every other value falls to the third.
            value = when (data.marketType) {
                1 -> {
                    "服务商家"
                }
                2 -> {
                    "严选商家"
                }
                else -> {
                    "学院商家"
                }
            }
        })
        tags.add(Tag().apply {
            rId = R.mipmap.ic_confirm
            // providerType 1 picks the first label; any other value, including 0, picks the
            // second.
            value = if (data.providerInfo.providerType == 1) "个人认证" else "企业认证"
        })
        if (data.providerInfo.hasDeposit == 1) {
            tags.add(Tag().apply {
                rId = R.mipmap.ic_deposit
                value = "已缴保证金"
            })
        }
        tags.add(Tag().apply {
            rId = R.mipmap.ic_exp
            value = "${data.providerInfo.workYear}年经验"
        })
        (findViewById<RecyclerView>(R.id.activity_shop_detail_recycler).adapter as BaseRecyclerAdapter<Tag>).reset(tags)
    }

    /**
     * Followed style: the left drawable is cleared and the background switches to the translucent
     * white shape.
     */
    private fun setCaredBtn() {
        findViewById<TextView>(R.id.activity_shop_detail_attention).run {
            text = "已关注"
            clearDraw()
        }
        findViewById<TextView>(R.id.activity_shop_detail_attention).setBackgroundResource(R.drawable.corner_white_transparency)
    }

    /**
     * Unfollowed style with a left icon. hasCoupon appends the gift suffix to the label and
     * defaults to true when omitted.
     */
    private fun setUnCaredBtn(hasCoupon: Boolean = true) {
        findViewById<TextView>(R.id.activity_shop_detail_attention).run {
            text = "关注${if (hasCoupon) "送好礼" else ""}"
            setDrawLeft(R.mipmap.ic_unattention)
        }
        findViewById<TextView>(R.id.activity_shop_detail_attention).setBackgroundResource(R.drawable.live_apply_btn_bg)
    }

    override fun hideRefreshing() {
        super.hideRefreshing()
    }


    /**
     * Caches the response before filling, because fillDetail and fillTags both read this.data.
     */
    override fun loadShopDatas(data: ShopDetailDto) {
        this.data = data
        fillDetail()
        fillTags()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shop_detail
    }

    override fun openCategoryPanel() {
    }

    override fun getLiveList(page: Int) {
    }

    override fun loadLiveList(page: Int, datas: List<SchoolLiveDto.SchoolLiveItemDto>) {
    }


    override fun getGoodsList(page: Int, sortBy: Int) {
    }

    override fun loadGoodsList(page: Int, datas: List<SearchDto.ServiceItemDto>) {
    }


    /**
     * Ignores status and toggles from the cached flag: 1 becomes 2 with the unfollowed style, and
     * anything else becomes 1 with the followed style. Reads data without an isInitialized check,
     * relying on the click guard that runs before the request.
     */
    override fun attendShopSuccess(status: Boolean) {
        if (data.providerInfo.hasCare == 1) {
            data.providerInfo.hasCare = 2
            setUnCaredBtn(data.providerInfo.hasCareCoupon == 1)
        } else {
            setCaredBtn()
            data.providerInfo.hasCare = 1
        }
    }

    /**
     * Hands the presenter's coupon result to AttentionCouponActivity.open, using this activity as
     * the context.
     */
    override fun attendCouponSuccess(data: AttentionCouponDto) {
        AttentionCouponActivity.open(this, data)
    }

    /**
     * Fields are mutable so fillTags can set them inside apply; rId is a drawable resource id
     * shown by the grid item.
     */
    data class Tag(var rId: Int = 0, var value: String = "")

    companion object {
        /**
         * Launch point that writes shopId and marketType under the same keys onCreate reads.
         */
        fun open(context: Context, shopId: Int, marketType: Int) {
            context.startActivity(Intent(context, ShopDetailActivity::class.java).apply {
                putExtra("shopId", shopId)
                putExtra("marketType", marketType)
            })
        }
    }
}
