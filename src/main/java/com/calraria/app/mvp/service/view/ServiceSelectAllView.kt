/*
 * Builds the content of a purchase-option dialog from a ServiceHead: a price header, a coupon tip
 * line, a pick list of either areas or providers depending on marketType, a service-type pick
 * list, and a quantity stepper. Every pick updates a field on the view, fires the matching
 * listener, and posts an adapter refresh so rebinding shows the new selection. Picking a type, or
 * changing the quantity, reprices the header and the buy button through getFinalPrice. The buy
 * button checks the required picks, passes them and the count to onBuy, then dismisses the dialog.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.calraria.app.R
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.app.mvp.service.ServiceHead
import com.calraria.app.mvp.service.ServiceType
import com.calraria.app.mvp.service.model.Area
import com.calraria.architecture.extensions.loadImage
import kotlinx.android.synthetic.main.dialog_service_select_all.view.*
import java.math.BigDecimal
import java.util.ArrayList

/**
 * areaId and providerId use -1 and serviceType uses null to mean nothing picked yet; the buy
 * handler rejects values of 0 or below and null.
 */
class ServiceSelectAllView(
    context: Context,
    var dialog: Dialog,
    var data : ServiceHead,
    var areaId : Int = -1,
    var serviceType : ServiceType?=null,
    var providerId : Int = -1,
    var availableGovCoupon : Boolean = false, //可使用政府券
    var commonCouponTips : String? = null,    //其他优惠券提示
    var marketType : Int = 1,
    var onSelectedAreaListener : (areaId: Int)->Unit = {},
    var onSelectedTypeListener : (serviceType: ServiceType)->Unit = {},
    var onSelectedProviderListener : ( providerId: Int)->Unit = {},
    var onBuy : ( areaId: Int, serviceType: ServiceType,  providerId : Int, numCount : Int )->Unit = {_,_,_,_->}) : FrameLayout(context) {
    // Holds the inflated layout; createView assigns it before initView touches any child view.
    lateinit var root : View

    init {
        // createView must run first, because the synthetic view accessors in initView look up
        // children of this FrameLayout and find nothing until the layout is added.
        createView()
        initView()
    }

    private fun createView(){
        // Inflating with a null parent drops the layout root's own layout params, so addView
        // supplies MATCH_PARENT in both directions.
        root = LayoutInflater.from(context).inflate(R.layout.dialog_service_select_all, null)
        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun initView(){
        // swallow clicks so they don't reach the views underneath
        setOnClickListener { }
        activity_service_info_comfire_num_count.text = data.numCount.toString()
        data.icon.loadImage(context, dialog_service_select_img, R.mipmap.ic_avatar_default)
        dialog_service_select_price.text = "¥${data.price}"
        dialog_service_select_price_unit.text = data.unit

        // When both tips apply, the government-coupon text set below overwrites the common tip.
        if(commonCouponTips != null){
            dialog_service_select_tips.text = commonCouponTips
            dialog_service_select_tips.visibility = View.VISIBLE
        }
        if(availableGovCoupon) {
            dialog_service_select_tips.text = "当前商品可使用政府券"
            dialog_service_select_tips.visibility = View.VISIBLE
        }

        // A marketType of 1 shows the area panel. Any other value shows the provider panel, but
        // the buy check only requires a provider when marketType is 2.
        if(marketType == 1) {
            dialog_service_select_area_recycler.layoutManager = getFixLayout()
            dialog_service_select_area_recycler.adapter = object : BaseRecyclerAdapter<Area>(context, ArrayList()) {
                override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_service_select_item
                override fun bindData(holder: RecyclerViewHolder, position : Int, item: Area) {
                    val txt = holder.getTextView(R.id.dialog_service_select_item_name)
                    txt.text = item.name
                    // A disabled item marks the current selection, so the selected area cannot be
                    // clicked again.
                    txt.isEnabled = areaId != item.id
                    txt.setOnClickListener {
                        areaId = item.id
                        onSelectedAreaListener(areaId)
                        // Posting the refresh defers the rebind until the click dispatch has
                        // finished. The rebind recomputes isEnabled for every item against the new
                        // areaId.
                        Handler(Looper.getMainLooper()).post {
                            dialog_service_select_area_recycler.adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }.apply { reset(data.area) }
            dialog_service_select_area_panel.visibility = View.VISIBLE
            dialog_service_select_servicer_panel.visibility = View.GONE
        }
        else{
            dialog_service_select_provider_recycler.layoutManager = LinearLayoutManager(context).apply{ orientation = RecyclerView.HORIZONTAL }
            dialog_service_select_provider_recycler.adapter = object : BaseRecyclerAdapter<GetRecommendProviderDto>(context, ArrayList()) {
                override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_service_provider_item
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: GetRecommendProviderDto){
                    val panel = holder.getView(R.id.dialog_service_provider_item_panel)
                    val allow = holder.getImageView(R.id.dialog_service_provider_item_allow)
                    item.imgUrl.loadImage(context, holder.getImageView(R.id.dialog_service_provider_item_img), R.mipmap.ic_avatar_default)
                    // The selected provider gets the highlighted background and the allowed icon.
                    // The icon is shown only when the provider has a government coupon.
                    if(providerId == item.id) {
                        allow.setImageResource( R.mipmap.ic_coupon_allow)
                        panel.setBackgroundResource( R.drawable.corner_standpoint_00cc9a)
                    }
                    else{
                        panel.setBackgroundResource( R.drawable.corner_solid_white)
                        allow.setImageResource( R.mipmap.ic_coupon_unallow)
                    }

                    if(item.hasGovCoupon == 1) allow.visibility = View.VISIBLE
                    else allow.visibility = View.GONE


                    holder.getTextView(R.id.dialog_service_provider_item_name).text = item.nickName
                    (holder.getView(R.id.dialog_service_provider_item_star) as RatingBar).rating = item.score
                    holder.getTextView(R.id.dialog_service_provider_item_score).text = "${item.score}评分"
                    holder.itemView.setOnClickListener {
                        providerId = item.id
                        onSelectedProviderListener(providerId)

                        // The provider's coupon status replaces the tip text. When there is no
                        // government coupon and commonCouponTips is null, the tip keeps whatever
                        // it showed before.
                        if(item.hasGovCoupon == 1){
                            dialog_service_select_tips.text = "当前商品可使用政府券"
                            dialog_service_select_tips.visibility = View.VISIBLE
                        }
                        else if(commonCouponTips != null){
                            dialog_service_select_tips.text = commonCouponTips
                            dialog_service_select_tips.visibility = View.VISIBLE
                        }

                        Handler(Looper.getMainLooper()).post { dialog_service_select_provider_recycler.adapter?.notifyDataSetChanged() }
                    }
                }
            }.apply { reset(data.providers) }

            dialog_service_select_area_panel.visibility = View.GONE
            dialog_service_select_servicer_panel.visibility = View.VISIBLE
        }

        dialog_service_select_servicetype_recycler.layoutManager = getFixLayout()
        dialog_service_select_servicetype_recycler.adapter = object : BaseRecyclerAdapter<ServiceType>(context, ArrayList()) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.dialog_service_select_item
            override fun bindData(holder: RecyclerViewHolder, position : Int, item: ServiceType) {
                val txt = holder.getTextView(R.id.dialog_service_select_item_name)
                txt.text = item.title
                txt.isEnabled = true

                // The type matching serviceType is bound disabled and priced right away. This also
                // prices a type passed to the constructor on the first bind, before any click.
                if(serviceType != null) {
                    txt.isEnabled = serviceType?.typeId != item.typeId
                    if(!txt.isEnabled) getFinalPrice(item)
                }
                txt.setOnClickListener {
                    // Only the field changes here. The price updates when the posted refresh
                    // rebinds the selected item and calls getFinalPrice.
                    serviceType = item
                    onSelectedTypeListener(item)
                    Handler(Looper.getMainLooper()).post {dialog_service_select_servicetype_recycler.adapter?.notifyDataSetChanged()}
                }
            }
        }.apply { reset(data.types) }

        dialog_service_select_buy.setOnClickListener {
            // The checks run in order area, then type, then provider. The first one that fails
            // shows its toast and stops the purchase.
            if(marketType == 1 && areaId <= 0){ Toast.makeText(context, "请选择一个地区", Toast.LENGTH_SHORT).show(); return@setOnClickListener }
            if(serviceType == null){ Toast.makeText(context, "请选择一个服务类型", Toast.LENGTH_SHORT).show(); return@setOnClickListener }
            if(marketType == 2 && providerId <= 0){ Toast.makeText(context, "请选择服务商", Toast.LENGTH_SHORT).show(); return@setOnClickListener }
            // The count comes from the label text, which the stepper keeps equal to data.numCount.
            onBuy( areaId, serviceType!!, providerId, activity_service_info_comfire_num_count.text.toString().toInt())
            dialog.dismiss()
        }

        activity_service_info_comfire_num_sub.setOnClickListener {
            // The stepper keeps the count between 1 and 99, but an initial numCount outside that
            // range is shown as it is. The count is written back into data, so the shared
            // ServiceHead holds the new value.
            if(data.numCount > 1) {
                data.numCount--
                activity_service_info_comfire_num_count.text = data.numCount.toString()
                // This passes the serviceType field. If no type is picked, getFinalPrice does
                // nothing and the button text keeps its old total.
                getFinalPrice(serviceType)
            }
        }
        activity_service_info_comfire_num_add.setOnClickListener {
            if(data.numCount < 99) {
                data.numCount++
                activity_service_info_comfire_num_count.text = data.numCount.toString()
                getFinalPrice(serviceType)
            }
        }
    }

    // The parameter shadows the field of the same name, and the default of null makes the call a
    // no-op. The header shows the unit price, and the button shows that price times the count,
    // done in BigDecimal: a price of 20 with a count of 3 gives 60.
    internal fun getFinalPrice(serviceType : ServiceType? = null){
        serviceType?.let {
            dialog_service_select_price.text = "¥${it.price}"
            dialog_service_select_buy.text = "立即购买  ¥${ BigDecimal(serviceType.price).multiply(BigDecimal(data.numCount)) }"
        }
    }

    // Each call builds a new manager, because a RecyclerView layout manager can be attached to
    // only one RecyclerView. The area and type lists therefore each get their own. Items run left
    // to right, wrap onto new lines, and start at the leading edge.
    private fun getFixLayout() = FlexboxLayoutManager(context).apply {
        flexWrap = FlexWrap.WRAP
        flexDirection = FlexDirection.ROW
        alignItems = AlignItems.STRETCH
        justifyContent = JustifyContent.FLEX_START
    }
}
