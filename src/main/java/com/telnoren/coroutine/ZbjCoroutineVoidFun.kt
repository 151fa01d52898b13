package com.telnoren.coroutine

/**
 * A background job with no result (ZbjCoroutine.launchFunction).
 */
interface ZbjCoroutineVoidFun {
    fun evoke()
}
