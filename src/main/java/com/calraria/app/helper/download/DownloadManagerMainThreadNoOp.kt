/*
 * A zero-argument function object whose invoke does nothing at all.
 */
package com.calraria.app.helper.download

import kotlin.jvm.internal.Lambda

// 主线程
private object DownloadManagerMainThreadNoOp : Lambda<Unit>(0), () -> kotlin.Unit {
    override fun invoke() {
    }

}
