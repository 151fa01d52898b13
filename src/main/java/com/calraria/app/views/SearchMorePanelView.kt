package com.calraria.app.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.config.http.SiboTinaCallBack
import com.calraria.app.dto.HotKeywordDto
import com.calraria.app.mvp.BaseRecyclerAdapter
import com.calraria.app.mvp.mallsearch.adapter.HotSearchAdapter
import com.calraria.app.mvp.mallsearch.utils.SearchCache
import com.calraria.architecture.dto.DataWrapperDto
import com.tianpeng.client.tina.Tina

/**
 * Panel under a search box: the search history as tags and the hot keywords as a list. The history
 * lives in SearchCache; the hot keywords come from the server, cached so the last ones show while
 * the request runs. A tapped tag or keyword goes to the callback.
 */
class SearchMorePanelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface Callback {
        fun onTagClick(text: String)
        fun onHotKeywordClick(text: String)
    }

    private var callback: Callback? = null
    private val historyTitle: View
    private val historyLayout: FlowLayout
    private val hotTitle: View
    private val hotAdapter = HotSearchAdapter(context)

    init {
        orientation = VERTICAL
        // The panel covers the results under it, so it needs a background of its own.
        if (background == null) setBackgroundColor(Color.WHITE)
        LayoutInflater.from(context).inflate(R.layout.view_search_more_panel, this, true)
        historyTitle = findViewById(R.id.view_search_more_panel_history_title)
        historyLayout = findViewById(R.id.view_search_more_panel_history)
        hotTitle = findViewById(R.id.view_search_more_panel_hot_title)
        findViewById<RecyclerView>(R.id.view_search_more_panel_hot).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = hotAdapter
        }
        hotAdapter.setOnItemClickListener(object : BaseRecyclerAdapter.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                hotAdapter.getItem(position).keyword?.let { callback?.onHotKeywordClick(it) }
            }
        })
    }

    fun init(callback: Callback) {
        this.callback = callback
        fillHistory()
        fillHot()
        Tina.build().call(HotKeywordDto.Request())
            .callBack(object : SiboTinaCallBack<DataWrapperDto<List<HotKeywordDto>>>() {
                override fun onSuccessd(response: DataWrapperDto<List<HotKeywordDto>>) {
                    SearchCache.saveHotKeyord(context, response.data)
                    fillHot()
                }
            }).request()
    }

    /**
     * Shows or hides the panel; showing it reloads the history, which may have grown meanwhile.
     */
    fun show(show: Boolean) {
        if (show) fillHistory()
        visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Puts the keyword first in the history (an empty keyword is not kept).
     */
    fun saveKeyword(keyword: String) {
        SearchCache.saveHistory(context, keyword)
        fillHistory()
    }

    private fun fillHistory() {
        val history = SearchCache.getHistory(context)
        historyLayout.removeAllViews()
        val margin = dp(5)
        for (keyword in history) {
            val tag = TextView(context).apply {
                text = keyword
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setTextColor(ContextCompat.getColor(context, R.color.color_666666))
                setBackgroundResource(R.drawable.bg_search_more_panel_tag)
                setPadding(dp(12), dp(5), dp(12), dp(5))
                setSingleLine()
                setOnClickListener { callback?.onTagClick(keyword) }
            }
            val lp = MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            lp.setMargins(margin, margin, margin, margin)
            historyLayout.addView(tag, lp)
        }
        val visible = if (history.isEmpty()) View.GONE else View.VISIBLE
        historyTitle.visibility = visible
        historyLayout.visibility = visible
    }

    private fun fillHot() {
        val hot = SearchCache.getHotKeyord(context)
        hotAdapter.reset(hot)
        hotTitle.visibility = if (hot.isEmpty()) View.GONE else View.VISIBLE
    }

    private fun dp(value: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), resources.displayMetrics).toInt()
}
