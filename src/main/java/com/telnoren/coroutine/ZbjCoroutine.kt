package com.telnoren.coroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.Executors

/**
 * Work off the main thread: launchFunction runs a job in the background; asyncFunction runs a job
 * in the background and hands its result to a second one on the main thread. The background halves
 * of asyncFunction run one after another, in the order they were given.
 */
class ZbjCoroutine {
    companion object {
        private val serial = Executors.newSingleThreadExecutor().asCoroutineDispatcher()

        fun launchFunction(function: ZbjCoroutineVoidFun) {
            GlobalScope.launch(Dispatchers.IO) {
                function.evoke()
            }
        }

        fun <T> asyncFunction(inFun: ZbjCoroutineInFun<T>, outFun: ZbjCoroutineOutFun<T>) {
            GlobalScope.launch(Dispatchers.Main) {
                val result = withContext(serial) { inFun.evoke() }
                outFun.evoke(result)
            }
        }
    }
}
