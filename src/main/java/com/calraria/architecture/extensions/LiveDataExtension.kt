/*
 * Adapts a LiveData into an RxJava Observable by delegating to RxJavaConvert.
 */
package com.calraria.architecture.extensions

import android.arch.convert.RxJavaConvert
import androidx.lifecycle.LiveData
import io.reactivex.Observable

fun <T> LiveData<T>.toObservable(): Observable<T> {
    return RxJavaConvert.toObservable(this)
}
