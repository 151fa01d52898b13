/*
 * Lists the goods of a live event in a vertical RecyclerView. The adapter is created in
 * onActivityCreated, and setValue later replaces its whole list.
 */
package com.calraria.app.mvp.live

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.live.adapter.LiveDetailGoodsAdapter
import com.calraria.domin.entity.live.Live

class LiveDetailGoodsFragment : MVPBaseFragment<Live, LiveDetailContract.View<List<LiveDetailDto.Goods>?>, LiveDetailNullPresenter<List<LiveDetailDto.Goods>?>>(), LiveDetailContract.View<List<LiveDetailDto.Goods>?> {

    /**
     * This must not run before onActivityCreated, because the lateinit adapter would throw. A null
     * list reaches reset as null, not as an empty list.
     */
    override fun setValue(t: List<LiveDetailDto.Goods>?) {
        adapter.reset(t?.toMutableList())
        // Every row is redrawn after the swap, with no per-item change events.
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutId() = R.layout.activity_live_detail_goods_record

    lateinit var adapter: LiveDetailGoodsAdapter
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView(){
        adapter = LiveDetailGoodsAdapter(context!!)
        // The same RecyclerView id is also used by LiveDetailRecordFragment, which inflates the
        // same layout.
        view!!.findViewById<RecyclerView>(R.id.live_detail_goods_re).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.live_detail_goods_re).adapter = adapter
    }

}
