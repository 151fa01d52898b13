/*
 * Turns a push or link payload into a PushDto and opens the matching screen. onCreate reads the
 * payload from the "jump_param" extra. When that extra is absent, it reads an "externalParam"
 * query parameter instead, which getExternalParam rebuilds as PushDto JSON. parse then chooses,
 * based on whether the app is started and a token exists, to jump now, store the payload with
 * PushUtils, or launch the app. The companion's getParam and jump are also used by
 * OSEntryActivity, and jump records a click stat before opening anything.
 */
package com.calraria.app.push

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.google.gson.Gson
import com.calraria.app.SiboApp
import com.calraria.app.UdidManager
import com.calraria.app.dto.PushDto
import com.calraria.app.mvp.authentication.AuthenticationActivity
import com.calraria.app.mvp.exam.ExamPaperDetailActivity
import com.calraria.app.mvp.home.BBSDetailActivity
import com.calraria.app.mvp.live.LiveDetailActivity
import com.calraria.app.mvp.service.ServiceInfoActivity
import com.calraria.app.mvp.shop.ShopActivity
import com.calraria.app.navigation.Navigator
import com.calraria.app.push.utils.PushUtils
import org.greenrobot.eventbus.EventBus

class PushEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isExternalJump()) {
            var externalParam = ""
            val uri = intent.data
            // Without a non-empty externalParam, nothing is parsed and the activity just finishes.
            if (!TextUtils.isEmpty(uri?.getQueryParameter("externalParam"))) {
                externalParam = getExternalParam()
                parse(externalParam)
            }
        } else {
            val jumpParam = intent.getStringExtra("jump_param") ?: ""
            parse(jumpParam)
        }
        finish()
    }

    /**
     * Type 0 is acted on only when the app is not started, where it launches the app without
     * storing anything. Every other type needs a non-empty token before jumping.
     */
    private fun parse(jumpParam: String){
        val data = getParam(jumpParam)
        if (data != null) {
            if (PushUtils.isStarted(this)) {
                if (data.type != 0) {
                    if (isLogin()) {
                        // For external links, the PushDto JSON is rebuilt from the intent again,
                        // and it carries the same content that jumpParam holds here.
                        if(isExternalJump()){
                            jump(this, getExternalParam())
                        }else{
                            jump(this, jumpParam)
                        }
                    } else {
                        if(isExternalJump()){
                            PushUtils.savePushJumpParam(this, getExternalParam())
                        }else{
                            PushUtils.savePushJumpParam(this, jumpParam)
                        }
                    }
                }
            } else {
                if (data.type != 0) {
                    if(isExternalJump()){
                        PushUtils.savePushJumpParam(this, getExternalParam())
                    }else{
                        PushUtils.savePushJumpParam(this, jumpParam)
                    }
                }
                PushUtils.launchApp(this)
            }
        }
    }

    /**
     * Any intent without the "jump_param" extra counts as external, including one with no data
     * URI.
     */
    private fun isExternalJump() = !intent.hasExtra("jump_param")

    /**
     * Reads type, value and tab from the externalParam JSON and sets subEventType to 9, which lets
     * type 5 open its detail screen without the uid checks in jump. If the query parameter is
     * empty, an unfilled PushDto is serialized instead.
     */
    private fun getExternalParam(): String {
        //external
        val data = PushDto()
        val uri = intent.data
        val param = uri?.getQueryParameter("externalParam")
        if (!TextUtils.isEmpty(param)) {
            val ojb = JSON.parseObject(param)
            val type = ojb.getIntValue("type")
            val value = ojb.getString("value")
            val tab = ojb.getString("tab")
            data.subEventType = 9
            data.type = type
            data.value = value
            data.tab = tab
        }
        return JSON.toJSONString(data)
    }
    private fun isLogin() = SiboApp.token.isNotEmpty()

    companion object {
        fun getParam(jumpParam: String): PushDto? {
            // Empty input gives null, which every caller here treats as nothing to do.
            return if (TextUtils.isEmpty(jumpParam)) {
                null
            } else {
                Gson().fromJson(jumpParam, PushDto::class.java)
            }
        }

        // Dispatches on push.type and opens one screen per known type, while unknown types do
        // nothing beyond the stat. A value that is not a number makes toInt throw for the numeric
        // types, and the catch only prints the trace, so nothing opens although the stat is
        // already recorded.
        fun jump(context: Context, pushString: String, selectedTab: (Int) -> Unit = {}) {
            val push = getParam(pushString)
            push?.let {
                try {
                    stat(context, push.type, push.title, push.value)
                    when (push.type) {
                        1 -> {
                            ServiceInfoActivity.open(
                                context,
                                it.value.toInt(),
                                pushFrom = "推送"
                            )
                            if (!TextUtils.isEmpty(it.tab)) delayPost(it)
                        }
                        2 -> {
                            ShopActivity.open(context, it.value.toInt(), "推送")
                        }
                        3 -> {
                            // For subEventType 7 or 8, the live screen opens only if zbjUid
                            // matches SiboApp.zbjUid or mysipoUid matches SiboApp.siboUid. The tab
                            // event is posted either way.
                            if (it.subEventType == 7 || it.subEventType == 8) {
                                if (SiboApp.zbjUid == push.zbjUid) {
                                    LiveDetailActivity.open(context, it.value.toInt(), "推送")
                                } else if (SiboApp.siboUid == push.mysipoUid) {
                                    LiveDetailActivity.open(context, it.value.toInt(), "推送")
                                }
                            } else {
                                LiveDetailActivity.open(context, it.value.toInt(), "推送")
                            }
                            if (!TextUtils.isEmpty(it.tab)) delayPost(it)
                        }
                        4 -> {
                            Navigator.toWeb(context, null, it.value)
                        }
                        5 -> {
                            if (it.subEventType == 9) {
                                BBSDetailActivity.open(context, it.value, false, it.title, "推送")
                            } else if (SiboApp.zbjUid == push.zbjUid) {
                                BBSDetailActivity.open(context, it.value, false, it.title, "推送")
                            } else if (SiboApp.siboUid == push.mysipoUid) {
                                BBSDetailActivity.open(context, it.value, false, it.title, "推送")
                            }
                            if (!TextUtils.isEmpty(it.tab)) delayPost(it)
                        }
                        6 -> {
                            // The default selectedTab does nothing, so this has an effect only for
                            // callers that pass a handler.
                            selectedTab(1)
                            if (!TextUtils.isEmpty(it.tab)) delayPost(it)
                        }
                        7 -> {
                            ExamPaperDetailActivity.open(context, push.value.toInt())
                            if (!TextUtils.isEmpty(it.tab)) delayPost(it)
                        }
                        9 -> {
                            if (SiboApp.zbjUid == push.zbjUid)
                                AuthenticationActivity.open(context)
                        }
                        else -> {
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // Posts the same PushDto to the default EventBus on the main thread 500 ms later rather
        // than at once. Callers do this only when tab is non-empty.
        private fun delayPost(push: PushDto) {
            Handler(Looper.getMainLooper()).postDelayed({
                EventBus.getDefault().post(push)
            }, 500)
        }

        // Records a PUSH_CLICK event. For title "Sale" and value "42", the item attribute is "Sale
        // (42)".
        private fun stat(context: Context, type: Int, title: String, value: String) {
            UdidManager.stat(context, UdidManager.PUSH_CLICK) {
                mutableMapOf(
                    UdidManager.ATTRIBUTE_TYPE to type.toString(),
                    UdidManager.ATTRIBUTE_ITEM to "$title ($value)"
                )
            }
        }
    }
}
