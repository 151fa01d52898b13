/*
 * Builds the content view of a coupon-picking dialog: a full-size frame holding an inflated card
 * with a close icon and a recycler list of GovCouponDto. The constructor inflates the card first,
 * then wires the listeners and the adapter. Tapping the frame around the card or the close icon
 * dismisses the supplied dialog. The coupon list is filled once from datas while the view is being
 * built. A claim click in a row calls onSelected, which is read at click time, so reassigning it
 * later still takes effect.
 */
package com.calraria.app.mvp.service.view

import android.app.Dialog
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundRelativeLayout
import com.calraria.app.R
import com.calraria.app.dto.GovCouponDto

/**
 * datas is read only during init, so assigning a new list afterwards does not refresh the
 * displayed coupons.
 */
class ServiceGovCouponView(
    context: Context,
    var dialog: Dialog,
    var datas: List<GovCouponDto>,
    var onSelected: (GovCouponDto) -> Unit = CouponListNoopListener
) : FrameLayout(context) {

    lateinit var root: View

    /**
     * Shrinks only the first character to half size; for "¥50", only "¥" is drawn smaller.
     */
    private fun getScaleString(originString: String): SpannableString {
        val spannableString = SpannableString(originString)
        spannableString.setSpan(RelativeSizeSpan(0.5f), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannableString
    }

    /**
     * createView must run first because initView looks up views that exist only after the layout
     * is inflated and added.
     */
    init {
        this.createView()
        this.initView()
    }

    private fun createView() {
        val inflater = LayoutInflater.from(context)
        // Inflated without a parent, so the MATCH_PARENT params given to addView decide the card
        // container's size.
        root = inflater.inflate(R.layout.dialog_service_coupon_list, null)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root, layoutParams)
    }

    private fun initView() {
        setOnClickListener {
            dialog.dismiss()
        }
        findViewById<QMUIRoundRelativeLayout>(R.id.dialog_root).setOnClickListener(DialogRootClickListener)
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dialog.dismiss()
        }
        val recycle_view= findViewById<RecyclerView>(R.id.dialog_service_coupon_list_recycler)
        recycle_view.layoutManager = LinearLayoutManager(context)

        findViewById<RecyclerView>(R.id.dialog_service_coupon_list_recycler).run {
            // The adapter starts empty and reset fills it with datas; passing this view lets rows
            // reach onSelected and the context.
            adapter=  CouponAdapter2(this@ServiceGovCouponView,context, mutableListOf()).apply {
                reset(datas)
            }
        }
    }
}
