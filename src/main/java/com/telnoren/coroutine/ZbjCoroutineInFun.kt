package com.telnoren.coroutine

/**
 * The background half of ZbjCoroutine.asyncFunction: gives the result.
 */
interface ZbjCoroutineInFun<T> {
    fun evoke(): T
}
