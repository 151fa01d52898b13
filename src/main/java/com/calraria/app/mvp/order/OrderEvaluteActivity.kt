/*
 * Shows a rating form for a finished order and submits the scores and review text through the
 * presenter. Order data comes in through Intent extras written by the companion open functions,
 * and onCreate fills the header from them in initView. For package orders it also requests the
 * package detail, then builds one rating row per sub-order. getSubEvalution later reads those rows
 * back into a JSON array. The presenter reports back through loadEvaluateData for the coupon
 * progress panel and through orderEval for the submit result.
 */
package com.calraria.app.mvp.order

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.view.children
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.EvaluateCouponDto
import com.calraria.app.dto.OrderDetailDto
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.zbjstat.ZBJStat
import com.calraria.app.zbjstat.ZBJStatConfig
import com.calraria.architecture.dto.DataWrapperDto
import com.calraria.architecture.extensions.loadImage
import com.calraria.architecture.extensions.toast
import com.calraria.domin.entity.order.OrderFrame
import com.tianpeng.client.tina.Tina
import kotlinx.android.synthetic.main.activity_order_evalute.*
import java.math.BigDecimal

class OrderEvaluteActivity : MVPBaseActivity<OrderFrame, OrderContract.OrderEvalView, OrderEvalPresenter>(), OrderContract.OrderEvalView {


  var orderId = 0
  var marketType = 1
  /**
   * Stays -1 when the extra is absent; initView hides the quantity label unless this is above
   * zero.
   */
  var num = -1
  var serviceName = ""
  var serviceImg = ""
  var serviceType = ""
  var price = ""

  var isPackage = false

  /**
   * Assigned only in loadOrderDetail(OrderDetailDto) before fillSubGoods runs, so reading it
   * before a package detail arrives throws UninitializedPropertyAccessException.
   */
  lateinit var orderDetail: OrderDetailDto

  override fun getLayoutId(): Int {
    return R.layout.activity_order_evalute
  }

  override fun loadOrderDetail(data: OrderDetail) {

  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    QMUIStatusBarHelper.setStatusBarLightMode(this)
    val bundle = this.intent.extras
    if (bundle != null) {
      orderId = bundle.getInt("PARAM_ORDER_ID", 0)
      num = bundle.getInt("num", -1)
      // The extra's default is 3, unlike the field's default of 1. An open4Package launch, which
      // never sets this key, therefore still counts as marketType 3 and requests the coupon data.
      marketType = bundle.getInt("marketType", 3)
      serviceName = bundle.getString("PARAM_SERVICE_NAME", "")
      serviceImg = bundle.getString("serviceImg", "")
      serviceType = bundle.getString("PARAM_SERVICE_TYPE", "")
      price = bundle.getString("price", "")
      isPackage = bundle.getBoolean("isPackage", false)
    }
    // Runs before initView, with 0 as the id when no extras were passed.
    ZBJStat.setPI(orderId.toString())
    initView()
    // initView has already written the plain order-number label, so this branch overwrites it with
    // the package wording.
    if (isPackage) {
      tv_order_id.text = "套餐订单号：$orderId"
      tv_service_type.visibility = View.GONE
      showProgress()
      // The endCallBack dismisses the progress dialog that showProgress opened just above. The
      // detail reaches loadOrderDetail only through onSuccessd.
      Tina.build()
          .endCallBack { dismissProgress() }
          .call(OrderDetailDto.RequestPackingOrderDetail(orderId))
          .callBack(object : SiboTinaCallBack<DataWrapperDto<OrderDetailDto>>() {
            override fun onSuccessd(response: DataWrapperDto<OrderDetailDto>) {
              loadOrderDetail(response.data)
            }

          })
          .request()
    }
    // The presenter's reply arrives in loadEvaluateData.
    if (marketType == 3) {
      presenter.getEvaluateCoupon()
    }
  }

  private fun initView() {
    tv_back.setOnClickListener { onBackPressed() }
    tv_evalue.setOnClickListener { view ->
      if (TextUtils.isEmpty(et_content.text.toString())) {
      }
      val len = et_content.text.toString().length
      // An empty comment is accepted (a default text is sent); 1 to 5 characters are rejected.
      if (1 <= len && len <= 5) {
        toast("请至少输入6个字")
        return@setOnClickListener
      }
      if (isPackage) {
        // Each score is the star rating times 20, truncated, so 3.5 stars becomes 70 and 5 stars
        // becomes 100. Sub-order ratings are added as JSON only on this path.
        presenter.orderEvalute4Package(orderId,
            (rb_star.rating * 20).toInt().toString(),
            (rb_star_1.rating * 20).toInt().toString(),
            (rb_star_2.rating * 20).toInt().toString(),
            if (TextUtils.isEmpty(et_content.text)) "此用户未录入文字评价" else et_content.text.toString(),
            getSubEvalution())
      } else {
        presenter.orderEvalute(orderId,
            (rb_star.rating * 20).toInt().toString(),
            (rb_star_1.rating * 20).toInt().toString(),
            (rb_star_2.rating * 20).toInt().toString(),
            if (TextUtils.isEmpty(et_content.text)) "此用户未录入文字评价" else et_content.text.toString())
      }
      // Runs only after the presenter call has been made, so a rejected short comment is not
      // recorded.
      ZBJStat.insert(ZBJStatConfig.EN_CLICK, "评论")
    }
    rb_star.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
      tv_score.text = rating.toString() + "评分"
    }
    rb_star_1.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
      tv_score_1.text = rating.toString() + "评分"
    }
    rb_star_2.onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
      tv_score_2.text = rating.toString() + "评分"
    }
    tv_order_id.text = "订单号：$orderId"
    // Any exception thrown while setting up the image load is caught, so the text fields below are
    // still filled.
    try {
      Glide.with(this)
          .load(serviceImg)
          .into(iv_service_icon)
    } catch (e: Exception) {
    }
    tv_service_name.text = serviceName
    tv_price.text = price
    tv_service_type.text = "服务类型：$serviceType"
    // The quantity label shows only when both conditions hold, for example marketType 1 with num 2
    // shows "x2". marketType 3 always hides it.
    if (marketType != 3) {
      if (num > 0) {
        tv_num.text = "x$num"
        tv_num.visibility = View.VISIBLE
      } else {
        tv_num.visibility = View.GONE
      }
    } else {
      tv_num.visibility = View.GONE
    }
  }

  /**
   * Each call appends rows without clearing the container, so every call adds one more row per
   * sub-order.
   */
  private fun fillSubGoods() {
    activity_order_evalute_sub_goods_container.visibility = View.VISIBLE
    if (!orderDetail.orderList.isNullOrEmpty()) {
      for (info in orderDetail.orderList!!) {
        // Inflated without a parent, so the layout params are supplied at addView instead.
        val view = layoutInflater.inflate(R.layout.activity_order_evalute_item, null, false)
        view.findViewById<TextView>(R.id.activity_order_evalute_item_title).text = info.goodsName
        view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star)
            .onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
          view.findViewById<TextView>(R.id.activity_order_evalute_item_score).text = rating.toString() + "评分"
        }
        view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star_1)
            .onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
          view.findViewById<TextView>(R.id.activity_order_evalute_item_score_1).text = rating.toString() + "评分"
        }
        view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star_2)
            .onRatingBarChangeListener = RatingBar.OnRatingBarChangeListener { ratingBar, rating, fromUser ->
          view.findViewById<TextView>(R.id.activity_order_evalute_item_score_2).text = rating.toString() + "评分"
        }
        activity_order_evalute_sub_goods_container.addView(view, LinearLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The tag is the only link from a row back to its sub-order, and getSubEvalution depends
        // on it to find the caseId.
        view.tag = info
      }
    }
  }

  /**
   * Every child of the container must be a row from fillSubGoods, because the tag is cast without
   * a check.
   */
  private fun getSubEvalution(): String {
    if (activity_order_evalute_sub_goods_container.childCount > 0) {
      val array = JSONArray()
      activity_order_evalute_sub_goods_container.children.forEach { view ->
        val info = view.tag as OrderDetailDto.SubOrderInfo
        val obj = JSONObject()
        obj["caseId"] = info.caseId
        val star = view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star)
        val star1 = view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star_1)
        val star2 = view.findViewById<RatingBar>(R.id.activity_order_evalute_item_star_2)
        val content = view.findViewById<EditText>(R.id.activity_order_evalute_item_content)
        // The same times-20 scaling as the main ratings, for example 4 stars gives score1 = 80.
        obj["score1"] = (star.rating * 20).toInt()
        obj["score2"] = (star1.rating * 20).toInt()
        obj["score3"] = (star2.rating * 20).toInt()
        // Empty row text falls back to the same default text as the main comment.
        obj["content"] = if (TextUtils.isEmpty(content.text)) "此用户未录入文字评价" else content.text.toString()
        array.add(obj)
      }
      return array.toJSONString()
    } else {
      // With no rows, as for non-package orders or an empty orderList, an empty JSON array is
      // sent.
      return "[]"
    }
  }

  /**
   * On null only the toast shows. orderDetail stays unset and no rows are built.
   */
  fun loadOrderDetail(data: OrderDetailDto?) {
    if (data == null) {
      toast("数据错误")
    } else {
      this.orderDetail = data
      tv_service_name.text = orderDetail.baseOrderInfoDTO?.goodsName ?: ""
      // The discountAmount string replaces the price passed in through the Intent.
      tv_price.text = orderDetail.baseOrderInfoDTO?.discountAmount ?: ""
      orderDetail.baseOrderInfoDTO?.mainImgUrl?.let { url ->
        loadImage(url, this, iv_service_icon, R.mipmap.ic_avatar_default)
      }
      fillSubGoods()
    }
  }

  override fun loadEvaluateData(data: EvaluateCouponDto) {
    // Only the value 1 shows the panel; any other value hides it.
    if (data.hasPlatformActivity == 1) {
      activity_order_evalute_coupon_progress_panel.visibility = View.VISIBLE
      val strBuf = StringBuilder()
      // discountType 1 shows the amount as is. Any other type divides by 10, so couponAmount 85
      // reads 8.5 followed by the discount unit text.
      val unit = if (data.discountType == 1) {
        strBuf.append(data.couponAmount)
        "元优惠券"
      } else {
        strBuf.append(data.couponAmount.divide(BigDecimal(10)))
        "折优惠券"
      }
      // Passes the user's completed participation count, the count required, two fixed labels, the
      // coupon text built above and an icon.
      activity_order_evalute_coupon_progress_nodeview.fill(data.alParticipateTimes,
          data.singleParticipateTimes,
          "已完成",
          "本单5星评价可完成",
          strBuf.append(unit).toString(),
          R.mipmap.ic_progress_icon
      )
    } else {
      activity_order_evalute_coupon_progress_panel.visibility = View.GONE
    }
  }

  /**
   * Called by the presenter after submission. The screen closes only on success, so on failure the
   * entered ratings stay for a retry.
   */
  override fun orderEval(result: Boolean) {
    if (result) {
      toast("评价成功")
      finish()
    } else {
      toast("评价失败，请重试")
    }
  }


  companion object {
    /**
     * skuName is written under two keys, and onCreate reads only PARAM_SERVICE_TYPE. The defaults
     * open a marketType 3 order with quantity 1, which hides the quantity label.
     */
    fun open(context: Context, orderId: Int, goodsName: String, mainImgUrl: String, price: String, skuName: String, num: Int = 1, marketType: Int = 3) {
      val intent = Intent()
      intent.setClass(context, OrderEvaluteActivity::class.java)
      intent.putExtra("PARAM_ORDER_ID", orderId)
      intent.putExtra("PARAM_SERVICE_NAME", goodsName)
      intent.putExtra("num", num)
      intent.putExtra("marketType", marketType)
      intent.putExtra("serviceImg", mainImgUrl)
      intent.putExtra("price", price)
      intent.putExtra("productType", skuName)
      intent.putExtra("PARAM_SERVICE_TYPE", skuName)
      context.startActivity(intent)
    }

    /**
     * Only the id and flag are passed, so the name, image and price stay empty until the package
     * detail loads.
     */
    fun open4Package(context: Context, orderId: Int) {
      val intent = Intent(context, OrderEvaluteActivity::class.java)
      intent.putExtra("PARAM_ORDER_ID", orderId)
      intent.putExtra("isPackage", true)
      context.startActivity(intent)
    }
  }

}
