/*
 * Wraps an Android CountDownTimer and passes each tick and the finish to a CDCallback, together
 * with the extra value given to start.
 */
package com.calraria.app.utils

import android.os.CountDownTimer

class CountDown(cdCallback: CDCallback) {
    interface CDCallback {
        fun update(millisUntilFinished: Long,any: Any?)
        fun finish(any: Any?)
        fun cancel()
    }

    private var cdCallback: CDCallback? = cdCallback

    private var countDown: CountDownTimer? = null

    fun start(duration: Long, interval: Long = 1000,any: Any? = null) {
        // The timer is built only on the first start; later starts cancel and restart it with the
        // first call's duration, interval and value.
        if (countDown == null) {
            countDown = object : CountDownTimer(duration, interval) {
                override fun onTick(millisUntilFinished: Long) {
                    cdCallback?.update(millisUntilFinished,any)
                }

                override fun onFinish() {
                    cdCallback?.finish(any)
                }
            }
        }else {
            countDown?.cancel()
        }
        countDown?.start()
    }

    fun stop() {
        countDown?.cancel()
        // Clearing the reference makes the next start build a fresh timer from its own arguments.
        countDown = null
        cdCallback?.cancel()
    }
}
