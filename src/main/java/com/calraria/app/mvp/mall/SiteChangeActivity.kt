/*
 * Shows a list of sites passed in by the caller and returns the tapped site's name to it. `open`
 * packs the list into the intent under "list". `onCreate` reads it back before `initView` binds it
 * to the RecyclerView. Tapping a row records a stat, sets a result carrying "siteName" and closes
 * the screen.
 */
package com.calraria.app.mvp.mall

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.UdidManager
import com.calraria.app.dto.SiteInfoDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.MVPBaseActivity
import com.calraria.app.mvp.NullPresenter
import com.calraria.app.mvp.RecyclerViewHolder
import com.calraria.architecture.mvp.BaseView
import com.calraria.domin.entity.StubInfo

class SiteChangeActivity : MVPBaseActivity<StubInfo, BaseView, NullPresenter>(), BaseView {
    override fun getLayoutId(): Int {
        return R.layout.activity_site_change
    }

    companion object {
        /**
         * Starts the screen for a result with request code 9999, so the calling Activity's
         * onActivityResult gets the chosen site.
         */
        fun open(context: Activity, list: ArrayList<SiteInfoDto>) {
            var intent = Intent(context, SiteChangeActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            context.startActivityForResult(intent, 9999)
        }
    }

    lateinit var list: ArrayList<SiteInfoDto>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra falls back to an empty list, so the lateinit field is always set before
        // initView reads it and the list simply shows no rows.
        list = intent.getParcelableArrayListExtra("list") ?: ArrayList()
        initView()

    }

    private fun initView() {
        // Going back finishes without setResult, so the caller gets Android's default cancelled
        // result and no "siteName".
        findViewById<TextView>(R.id.iv_back).setOnClickListener {
            finish()
        }

        findViewById<RecyclerView>(R.id.recyclerview).layoutManager = LinearLayoutManager(this@SiteChangeActivity)
        findViewById<RecyclerView>(R.id.recyclerview).adapter = object :
            BaseRecyclerAdapter<SiteInfoDto>(this@SiteChangeActivity, list) {
            override fun bindData(holder: RecyclerViewHolder, position: Int, item: SiteInfoDto) {
                var textView = holder.getTextView(R.id.activity_site_change_item_text)
                textView.text = item.siteName
                holder.getTextView(R.id.activity_site_change_item_text).setOnClickListener {
                    UdidManager.stat(this@SiteChangeActivity.context!!,UdidManager.CLICK_MALL_INDEX_SITE){
                        mutableMapOf( UdidManager.ATTRIBUTE_ITEM to item.siteName)
                    }
                    // The result code is 9999 rather than RESULT_OK, so the caller must check for
                    // 9999 on resultCode before reading "siteName".
                    setResult(9999, Intent().also {
                        it.putExtra("siteName", item.siteName)
                    })
                    finish()
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.activity_site_change_item
            }

        }
    }


}
