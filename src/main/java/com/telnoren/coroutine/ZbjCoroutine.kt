package com.telnoren.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Work off the main thread: launchFunction runs a job in the background; asyncFunction runs a job
 * in the background and hands its result to a second one on the main thread.
 */
class ZbjCoroutine {
    companion object {
        fun launchFunction(function: ZbjCoroutineVoidFun) {
            GlobalScope.launch(Dispatchers.IO) {
                function.evoke()
            }
        }

        fun <T> asyncFunction(inFun: ZbjCoroutineInFun<T>, outFun: ZbjCoroutineOutFun<T>) {
            GlobalScope.launch(Dispatchers.Main) {
                val result = withContext(Dispatchers.IO) { inFun.evoke() }
                outFun.evoke(result)
            }
        }
    }
}
