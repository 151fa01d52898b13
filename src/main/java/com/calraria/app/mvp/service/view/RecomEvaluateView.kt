/*
 * Inflates a review row into this LinearLayout and fills it from a RecomEvaluate. buildWith
 * returns the same view, so a caller can chain it after construction. The constructor takes an
 * AttributeSet, so the view can also be declared in XML.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView
import com.bumptech.glide.Glide
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.calraria.app.R
import com.calraria.app.mvp.service.model.RecomEvaluate

class RecomEvaluateView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    init {
        // Attaches the inflated children directly to this view, so the findViewById calls in
        // buildWith find them.
        LayoutInflater.from(context).inflate(R.layout.view_recomm_evalute, this, true)
    }


    fun buildWith(data: RecomEvaluate): RecomEvaluateView {
        // Any exception from the avatar load is swallowed, so the name, comment and rating below
        // still get filled.
        try {
            Glide.with(context)
                    .load(data.avatar)
                    .placeholder(R.mipmap.ic_avatar_default)
                    .into(findViewById<QMUIRadiusImageView>(R.id.civ_service_face))
        } catch (e: Exception) {

        }
        findViewById<TextView>(R.id.tv_name).text = data.nickName
        findViewById<TextView>(R.id.tv_content).text = data.comment
        findViewById<RatingBar>(R.id.rb_star).apply {
            // Indicator mode makes the stars display-only, so the user cannot change the rating.
            this.setIsIndicator(true)
            this.rating = data.starsNum
        }
        // Shows the raw float followed by the suffix, e.g. starsNum 4.5f shows "4.5" and then the
        // suffix.
        findViewById<TextView>(R.id.tv_score).text = "${data.starsNum}评分"
        return this
    }
}
