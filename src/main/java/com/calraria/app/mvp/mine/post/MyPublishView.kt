/*
 * Presents a BBSListView as a full-size pager page, inside an inflated layout that also has a
 * count label. The list's callback writes the total it reports into that label as formatted HTML
 * text. The init block builds the layout and then the list, so both exist before the pager calls
 * attachTo and initData.
 */
package com.calraria.app.mvp.mine.post

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.calraria.app.R
import com.calraria.app.mvp.IBaseView
import com.calraria.app.mvp.ICallbackView
import com.calraria.app.mvp.home.view.BBSListView

class MyPublishView (context: Context):FrameLayout(context),IBaseView{
    lateinit var root:View
    private fun create() {
        // Inflated without a parent, so the root takes the match-parent params given below when it
        // is added to this frame.
        root = LayoutInflater.from(context).inflate(R.layout.view_my_publish,null,false)
        var params = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        addView(root,params)
    }

    override fun attachTo(group: ViewGroup) {
        var params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        group.addView(this,params)
    }
    lateinit var bbsListView: BBSListView
    var page:Int = 1

    /**
     * Needs create to have run first, because findViewById looks up the container and the count
     * label inside the inflated layout.
     */
    private fun initView() {
        bbsListView= BBSListView(4,context)
        bbsListView.forceRefreshEnable = true
        bbsListView.forceUserName = null
        findViewById<RelativeLayout>(R.id.view_post_container).addView(bbsListView)

        bbsListView.callback = (object : ICallbackView() {
            override fun attention(flag: Boolean){

            }

            override fun showLoading(show: Boolean) {

            }

            override fun refresh() {

            }

            override fun setCount(count: Int) {
                findViewById<TextView>(R.id.view_post_count).text =getCountTxt(count)
            }
        })
    }

    override fun initData() {
        bbsListView.initData()
    }
    
    /**
     * Builds the label from HTML with the number colored; for example, a count of 12 gives 共12条
     * with 12 in that color. API 24 and up use the overload with a mode flag; older versions use
     * the single-argument one.
     */
    private fun getCountTxt(count:Int):Spanned{
        var txt = "共<font color='#00CC9A'>$count</font>条"
        if(Build.VERSION.SDK_INT>=24){
            return Html.fromHtml(txt,Html.FROM_HTML_MODE_LEGACY)
        }else{
            return Html.fromHtml(txt)
        }
    }

    override fun fillCache() {

    }

    override fun refresh() {

    }

    /**
     * Declared last, so it runs after the property initializers above; create must come before
     * initView.
     */
    init {
        create()
        initView()
    }
}
