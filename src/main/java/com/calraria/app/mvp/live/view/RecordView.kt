/*
 * Shows a list of live-detail record entries inside a FrameLayout by inflating a layout that holds
 * a RecyclerView, giving it a vertical LinearLayoutManager and a LiveDetailRecordAdapter, and
 * adding the inflated root to fill the frame. Each constructor calls init, so the adapter is ready
 * before setValue passes data to it.
 */
package com.calraria.app.mvp.live.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calraria.app.R
import com.calraria.app.dto.LiveDetailDto
import com.calraria.app.mvp.live.adapter.LiveDetailRecordAdapter

class RecordView : FrameLayout {
    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        init()
    }

    /**
     * Assigned in init, which every constructor runs, so it is set before setValue or outside code
     * can read it.
     */
    lateinit var adapter: LiveDetailRecordAdapter

    private fun init() {
        // Inflated with no parent, so the root's own layout params are dropped; addView below
        // gives it MATCH_PARENT in both directions instead.
        val root = LayoutInflater.from(context).inflate(R.layout.activity_live_detail_goods_record, null)
        val rvPlayingRecord = root.findViewById<RecyclerView>(R.id.rv_playing_record)

        adapter = LiveDetailRecordAdapter(context!!)
        rvPlayingRecord.layoutManager = LinearLayoutManager(context)
        rvPlayingRecord.adapter = adapter

        addView(root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setValue(t: List<LiveDetailDto.Relook>?) {

        // A null list reaches reset as null; otherwise reset gets a new mutable copy, not the
        // caller's list.
        adapter.reset(t?.toMutableList())
    }

    interface Callback {
        fun onRefesh(liveInfoId: Int?)
    }

    companion object {
        fun create(context: Context) =
            RecordView(context)

    }
}
