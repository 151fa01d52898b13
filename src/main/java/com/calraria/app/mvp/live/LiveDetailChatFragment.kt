/*
 * Shows a chat panel for a live event: a cover panel stays on screen until initChatRoomView hides
 * it and adds a chat view built elsewhere to the container. startChat creates a LiveChatController
 * once and passes it the fragment's context and root view. setValue ignores its argument, so no
 * data reaches this tab through the contract. Every method here uses view!!, so it must run while
 * the fragment's view exists.
 */
package com.calraria.app.mvp.live

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.calraria.app.R
import com.calraria.app.mvp.MVPBaseFragment
import com.calraria.app.mvp.live.adapter.LiveDetailChatAdapter
import com.calraria.app.mvp.live.control.LiveChatController
import com.calraria.domin.entity.live.Live

class LiveDetailChatFragment : MVPBaseFragment<Live, LiveDetailContract.View<String?>, LiveDetailNullPresenter<String?>>(), LiveDetailContract.View<String?> {

    override fun setValue(t: String?) {}

    lateinit var adapter:LiveDetailChatAdapter

    lateinit var liveChatController: LiveChatController

    override fun getLayoutId() = R.layout.activity_live_detail_chat

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView(){
        // The empty listener makes the cover panel clickable, so taps on it are consumed and do
        // nothing.
        view!!.findViewById<LinearLayout>(R.id.live_detail_chat_cover_panel).setOnClickListener {  }
    }

    /**
     * Nothing removes an earlier child, so a second call adds a second chat view to the container.
     */
    fun initChatRoomView(view: View) {
        this.view!!.findViewById<LinearLayout>(R.id.live_detail_chat_cover_panel).visibility = View.GONE
        this.view!!.findViewById<FrameLayout>(R.id.live_detail_chat_container).addView(view)
    }

    // Forces the chat container to re-layout once a second, indefinitely.
    private fun test(){
        Handler(Looper.getMainLooper()).postDelayed({
            view!!.findViewById<FrameLayout>(R.id.live_detail_chat_container).requestLayout()
            view!!.findViewById<FrameLayout>(R.id.live_detail_chat_container).invalidate()
            test()
        },1000)
    }

    fun startChat(){
        // Create the controller on first use.
        if(!this::liveChatController.isInitialized)
        liveChatController = LiveChatController()
        // init runs on every call, including when an existing controller is reused, and it
        // receives the current context and root view each time.
        liveChatController.init(context,view)
    }

}
