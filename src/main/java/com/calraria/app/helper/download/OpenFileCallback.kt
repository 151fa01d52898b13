/*
 * Singleton string ValueCallback that discards every value it receives.
 */
package com.calraria.app.helper.download

import com.tencent.smtt.sdk.ValueCallback

/**
 * 打开文件地址的回调
 */
internal object OpenFileCallback : ValueCallback<String> {
    override fun onReceiveValue(s: String) {
        // 打开结果无需处理
    }
}
