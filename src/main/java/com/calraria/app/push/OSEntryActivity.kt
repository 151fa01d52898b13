/*
 * Handles the notification-click message from the push SDK. It takes the "extra" object out of the
 * message body as a JSON string and routes it through PushEntryActivity's helpers. The activity
 * finishes after routing, whatever the outcome.
 */
package com.calraria.app.push

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.calraria.app.SiboApp
import com.calraria.app.push.utils.PushUtils
import com.umeng.message.UmengNotifyClickActivity

class OSEntryActivity: UmengNotifyClickActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onMessage(intent: Intent) {
        super.onMessage(intent)
        val body: String? = intent.getStringExtra("body")
        var jumpParam: String? = null
        if (!TextUtils.isEmpty(body)) {
            // For a body like {"extra":{"type":1,"value":"5"}}, the jump parameter becomes
            // {"type":1,"value":"5"}.
            jumpParam = JSON.parseObject(body).getJSONObject("extra").toJSONString()
        }
        if (!TextUtils.isEmpty(jumpParam)) {
            val data = PushEntryActivity.getParam(jumpParam!!)
            if (data != null) {
                // When the app is running, type 0 jumps at once and other types need a non-empty
                // token. Without a token, the parameter is stored for later.
                if (PushUtils.isStarted(this)) {
                    if (data.type == 0) {
                        PushEntryActivity.jump(this, jumpParam ?: "")
                    } else {
                        if (isLogin()) {
                            PushEntryActivity.jump(this, jumpParam ?: "")
                        } else {
                            PushUtils.savePushJumpParam(this, jumpParam)
                        }
                    }
                } else {
                    // When the app is not started, non-zero types are stored before the app is
                    // launched, while type 0 only launches it.
                    if (data.type != 0) {
                        PushUtils.savePushJumpParam(this, jumpParam)
                    }
                    PushUtils.launchApp(this)
                }
            }
        }
        finish()
    }
    private fun isLogin() = SiboApp.token.isNotEmpty()
}
