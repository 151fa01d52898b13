/*
 * Declares three callbacks: an untyped value, completion, and a nullable error message.
 */
package com.calraria.app.mvp.exam.view

interface Callback {
    fun onNext(t: Any?)
    fun onDone()
    fun onError(msg: String?)
}
