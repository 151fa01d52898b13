/*
 * Shows the live session's goods as a vertical list inside a frame. init inflates the layout that
 * holds the RecyclerView. setValue then builds a new LiveDetailGoodsAdapter, attaches it with a
 * LinearLayoutManager and loads the given goods.
 */
package com.calraria.app.mvp.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.live.adapter.LiveDetailGoodsAdapter

class GoodsView: FrameLayout {

    /**
     * Only setValue assigns this, so reading it before the first setValue throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: LiveDetailGoodsAdapter

    constructor(context: Context) : super(context) {
        init()

    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }
    private fun init() {
        addView(LayoutInflater.from(context).inflate(
                R.layout.activity_live_detail_goods_record,
                null
        ),LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT))

    }

    fun setValue( t: List<LiveDetailDto.Goods>? ){
        // Each call replaces the adapter and the layout manager, so earlier rows and the scroll
        // position are dropped rather than updated.
        adapter = LiveDetailGoodsAdapter(context!!)
        findViewById<RecyclerView>(R.id.live_detail_goods_re).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.live_detail_goods_re).adapter = adapter
        // The goods are copied into a new mutable list before reset, so later changes to the
        // caller's list don't reach the adapter. A null list passes null to reset.
        adapter.reset(t?.toMutableList())
        adapter.notifyDataSetChanged()
    }
    companion object {
        fun create(context: Context):GoodsView{
            return GoodsView(context)
        }
    }
}
