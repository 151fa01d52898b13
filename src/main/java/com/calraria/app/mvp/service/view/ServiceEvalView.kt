/*
 * Binds a ServiceEval to the evaluation card: a link to the full evaluation screen for serviceId,
 * either one evaluation entry or an empty-state label, and the shop's name, count, score and
 * image. Rebinding identical data returns early, so listeners and texts are set only when the data
 * changes.
 */
package com.calraria.app.mvp.service.view

import android.content.Context
import android.content.Intent
import android.view.View
import com.bumptech.glide.Glide
import com.calraria.app.R
import com.calraria.app.mvp.service.ServiceEval
import com.calraria.app.mvp.service.ServiceEvaluteActivity
import com.calraria.app.utils.same
import kotlinx.android.synthetic.main.item_service_eval.view.*

/**
 * 评价
 */
class ServiceEvalView(context: Context, var serviceId: Int) : ServiceBaseView(context) {

    lateinit var lastData: ServiceEval

    override fun getLayoutRid(): Int = R.layout.item_service_eval

    fun bindData(data: ServiceEval): ServiceBaseView {

        if (this::lastData.isInitialized && data.same(lastData)) {
            return this
        } else
            lastData = data

        // The listener captures this call's data, so isPackage comes from the latest bound value.
        // The extra is added only when it is true and is absent otherwise.
        tv_all_eval.setOnClickListener {
            val intent = Intent(context, ServiceEvaluteActivity::class.java)
            intent.putExtra("PARAM_SERVICE_ID", serviceId)
            if (data.isPackage)
                intent.putExtra("isPackage", data.isPackage)
            context.startActivity(intent)
        }


        // A null data.data also counts as empty here, so the non-null assertion in the else branch
        // cannot fail.
        if (data.data?.nickName.isNullOrEmpty()) {
            layout_eval.visibility = View.GONE
            tv_eval_no.visibility = View.VISIBLE
        } else {
            tv_eval_no.visibility = View.GONE
            layout_eval.visibility = View.VISIBLE
            layout_eval.buildWith(data.data!!)
        }

        //店铺
        try {
            // A null shopImg makes Glide show the placeholder in iv_shop_face.
            Glide.with(context).load(data.shopImg).placeholder(R.mipmap.ic_avatar_default).into(iv_shop_face)
        } catch (e: Exception) {
        }
        tv_shop_name.text = data.shopName
        tv_num.text = "${data.serviceNum}"
        tv_shop_score.text = "${data.score}"
        if (data.marketType == 2) {
            layout_shop.visibility = View.GONE
        } else {
            layout_shop.visibility = View.VISIBLE
        }
        layout_shop.visibility = View.GONE

        return this
    }

}
