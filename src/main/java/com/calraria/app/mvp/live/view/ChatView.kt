/*
 * Hosts the chat area of the live detail screen by inflating a layout with a cover panel over a
 * container. setValue later swaps the real chat view into that container. Until then, the cover
 * panel takes clicks so taps don't reach what lies beneath it. One second after setValue, the
 * panel is hidden and the container holds only the given view.
 */
package com.calraria.app.mvp.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.calraria.app.R
import com.calraria.app.mvp.live.adapter.LiveDetailRecordAdapter

class ChatView :FrameLayout{
    var live_detail_chat_cover_panel: LinearLayout? = null
    var live_detail_chat_container: FrameLayout? = null
    lateinit var adapter: LiveDetailRecordAdapter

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
        // Inflating with a null root drops the layout's own root params. That is why addView below
        // supplies MATCH_PARENT for both sides.
        val v = LayoutInflater.from(context).inflate(
                R.layout.activity_live_detail_chat,
                null
        )

        live_detail_chat_cover_panel = v.findViewById(R.id.live_detail_chat_cover_panel)
        // 防止穿透
        live_detail_chat_cover_panel?.setOnClickListener {
        }
        live_detail_chat_container = v.findViewById(R.id.live_detail_chat_container)

        addView(v, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

    }

    fun setValue( t: View ){
        // Each call posts its own runnable, so two calls within a second both run and the later
        // view replaces the earlier one. The given view must have no parent, because addView
        // throws IllegalStateException for a view that is already attached elsewhere.
        postDelayed(object: Runnable {
            override fun run(){
                live_detail_chat_cover_panel?.visibility = View.GONE
                live_detail_chat_container?.removeAllViews()
                live_detail_chat_container?.addView(t)
            }
        }
            , 1000)
    }
    companion object {
        fun create(context: Context):ChatView{
            return ChatView(context)
        }
    }
}
