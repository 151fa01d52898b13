package com.telnoren.coroutine

/**
 * The main-thread half of ZbjCoroutine.asyncFunction: takes the result.
 */
interface ZbjCoroutineOutFun<T> {
    fun evoke(paramT: T)
}
