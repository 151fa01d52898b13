/*
 * Builds the content of a provider picker dialog: on construction it inflates
 * dialog_service_provider into itself and sets up a horizontal RecyclerView over the datas list.
 * Tapping a card records it in temp and selectedId, then posts a full adapter refresh to the main
 * looper so each card re-renders as selected or not. The confirm button passes temp to onSelected
 * and dismisses the dialog, but only after a card has been tapped; a preset selectedId only
 * highlights a card. Reassigning datas later does not refresh the list, because it is read only
 * once, when reset is called in initView.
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
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.dto.GetRecommendProviderDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.architecture.extensions.loadImage

class ServiceSelectProviderView(
     context: Context,
     var dialog: Dialog,
     var selectedId: Int? = null,
     var datas: List<GetRecommendProviderDto> = listOf(),
     var onSelected:(teacher: GetRecommendProviderDto) -> Unit = {}
) : FrameLayout(context) {
    // Set in createView. It is lateinit because it is assigned from the init block rather than by
    // an initializer.
    lateinit var root: View

    // This block runs before the temp initializer below, since Kotlin runs initializers and init
    // blocks in declaration order. That is harmless because initView only reads temp inside click
    // listeners.
    init {
        createView()
        initView()
    }

    private fun createView() {

        root =
            LayoutInflater.from(context).inflate(R.layout.dialog_service_provider, null)
        // Matching the parent in both directions makes the inflated layout fill this FrameLayout.
        addView(root, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    // Holds the card tapped in this view. It stays null until the first tap, so the confirm button
    // does nothing until then.
    var temp: GetRecommendProviderDto?  = null
    private fun initView() {
        // An empty listener makes the view clickable, so taps on blank areas are consumed here.
        setOnClickListener {  }
        findViewById<TextView>(R.id.dialog_service_provider_ok).setOnClickListener {
            if(temp != null) {
                onSelected(temp!!)
                dialog.dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.dialog_service_provider_recycler).apply {
            layoutManager = LinearLayoutManager(this@ServiceSelectProviderView.context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            adapter = object: BaseRecyclerAdapter<GetRecommendProviderDto>(this@ServiceSelectProviderView.context, ArrayList()) {
                override fun bindData(holder: RecyclerViewHolder, position: Int, item: GetRecommendProviderDto) {
                    val root = holder.getView<View>(R.id.dialog_service_provider_item_panel)
                    val allow = holder.getImageView(R.id.dialog_service_provider_item_allow)
                    item.imgUrl.loadImage(
                        this@ServiceSelectProviderView.context,
                        holder.getImageView(R.id.dialog_service_provider_item_img),
                        R.mipmap.ic_avatar_default
                    )
                    // Copied to a local so the null check and the comparison use a single read of
                    // the mutable property. A null selectedId shows every card as unselected.
                    val id = selectedId
                    if(id == null || id != item.id){
                        root.setBackgroundResource(R.drawable.corner_solid_white)
                        allow.setImageResource(R.mipmap.ic_coupon_unallow)
                    }else{
                        allow.setImageResource(R.mipmap.ic_coupon_allow)
                        root.setBackgroundResource(R.drawable.corner_standpoint_00cc9a)
                    }
                    // The allow icon's image reflects selection, but the icon is shown only for
                    // providers with hasGovCoupon == 1.
                    if(item.hasGovCoupon == 1){
                        allow.visibility = VISIBLE
                    }else{
                        allow.visibility = GONE
                    }
                    holder.getTextView(R.id.dialog_service_provider_item_name).text= item.nickName
                    (holder.getView<View>(R.id.dialog_service_provider_item_star) as RatingBar).rating= item.score.toFloat()
                    holder.getTextView(R.id.dialog_service_provider_item_score).text= "${item.score}评分"
                    holder.itemView.setOnClickListener{
                        temp = item
                        selectedId = item.id
                        // Posting defers the refresh until after this click handler returns.
                        // notifyDataSetChanged rebinds every card, so the previously selected one
                        // loses its highlight.
                        Handler(Looper.getMainLooper()).post {
                            this@ServiceSelectProviderView.findViewById<RecyclerView>(R.id.dialog_service_provider_recycler).adapter?.notifyDataSetChanged()
                        }
                    }
                }

                override fun getItemLayoutId(viewType: Int): Int {
                    return R.layout.dialog_service_provider_item
                }

            }.apply { reset(datas) }
        }
    }
}
