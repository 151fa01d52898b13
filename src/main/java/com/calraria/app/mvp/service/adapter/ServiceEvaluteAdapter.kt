/*
 * Fills each row of the item_service_evalute review list from one RecomEvaluate. BaseQuickAdapter
 * calls convert once for each row it binds. The row shows the reviewer's avatar, name, comment
 * text, service type and time, plus the star score both as stars and as text. The adapter starts
 * with an empty list.
 */
package com.calraria.app.mvp.service.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.calraria.app.R
import com.calraria.app.mvp.service.model.RecomEvaluate

class ServiceEvaluteAdapter(context: Context) : BaseQuickAdapter<RecomEvaluate, BaseViewHolder>(R.layout.item_service_evalute, ArrayList<RecomEvaluate>()) {

    override fun convert(helper: BaseViewHolder, data: RecomEvaluate) {
        val iv_logo = helper.getView<ImageView>(R.id.iv_logo)
        val tv_name = helper.getView<TextView>(R.id.tv_name)
        val tv_contnet = helper.getView<TextView>(R.id.tv_contnet)
        val ratingBar = helper.getView<RatingBar>(R.id.ratingBar)
        val tv_rate = helper.getView<TextView>(R.id.tv_rate)
        val tv_time = helper.getView<TextView>(R.id.tv_time)
        val tv_type = helper.getView<TextView>(R.id.tv_type)
        try {
            // The !! turns a null avatar into a NullPointerException, so the catch branch below
            // handles it.
            Glide.with(context).load(data.avatar!!).placeholder(R.mipmap.ic_avatar_default).into(iv_logo)
        } catch (e: Exception) {
            // a missing avatar cancels any earlier load and shows the default image
            Glide.with(context).clear(iv_logo)
            iv_logo.setImageResource(R.mipmap.ic_avatar_default)
        }
        tv_name.text = data.nickName
        tv_contnet.text = data.comment
        // The stars only display the score, so a tap cannot change the review's rating.
        ratingBar.setIsIndicator(true)
        ratingBar.rating = data.starsNum
        // A starsNum of 4.5 gives "4.5评分", and 4 gives "4.0评分", because the Float is printed as it
        // is.
        tv_rate.text = data.starsNum.toString() + "评分"

        tv_time.text = data.time
        tv_type.text = data.serviceType
    }

}
