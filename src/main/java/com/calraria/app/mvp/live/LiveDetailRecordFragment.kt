/*
 * Lists the replay entries of a live event in a vertical RecyclerView. It uses the same layout and
 * RecyclerView id as the goods tab. The adapter is created in onActivityCreated, and setValue
 * swaps in a whole new list.
 */
package com.calraria.app.mvp.live

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.live.adapter.LiveDetailRecordAdapter
import com.calraria.domin.entity.live.Live

class LiveDetailRecordFragment : MVPBaseFragment<Live, LiveDetailContract.View<List<LiveDetailDto.Relook>?>, LiveDetailNullPresenter<List<LiveDetailDto.Relook>?>>(), LiveDetailContract.View<List<LiveDetailDto.Relook>?> {
    /**
     * This requires initView to have run, or the lateinit adapter throws. A null list reaches
     * reset as null.
     */
    override fun setValue(t: List<LiveDetailDto.Relook>?) {
        adapter.reset(t?.toMutableList())
        adapter.notifyDataSetChanged()
    }

    /**
     * This is the goods tab's layout, which is why initView looks up live_detail_goods_re.
     */
    override fun getLayoutId() = R.layout.activity_live_detail_goods_record

    lateinit var adapter: LiveDetailRecordAdapter

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView(){
        adapter = LiveDetailRecordAdapter(context!!)
        view!!.findViewById<RecyclerView>(R.id.live_detail_goods_re).layoutManager = LinearLayoutManager(context)
        view!!.findViewById<RecyclerView>(R.id.live_detail_goods_re).adapter = adapter
        // The empty listener on the RecyclerView itself makes it clickable but does nothing when
        // clicked.
        view!!.findViewById<RecyclerView>(R.id.live_detail_goods_re).setOnClickListener {  }
    }

}
