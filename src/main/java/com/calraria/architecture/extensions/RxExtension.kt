/*
 * Extends RxJava streams in three ways: moving work to the io scheduler with delivery on the
 * Android main thread, turning BaseDto responses whose status is not the success code into
 * exceptions, and mapping each state to a non-null sub-state. The response check and the sub-state
 * mapping both run inside filter.
 */
package com.calraria.architecture.extensions

import com.calraria.architecture.dto.BaseDto
import com.calraria.architecture.exceptions.InvalidAuthException
import com.calraria.architecture.exceptions.ServerException
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * description : rx扩展
 */

/**
 * 请求切线程
 */
fun <T> Observable<T>.asyncAssign(): Observable<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 请求切线程
 */
fun <T> Flowable<T>.asyncAssign(): Flowable<T> {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.asyncAssign(): Completable {
    return subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}

/**
 * 请求切线程 (called as asyncAssign(observable))
 */
@JvmName("asyncAssignOf")
fun <T> asyncAssign(observable: Observable<T>): Observable<T> = observable.asyncAssign()



/**
 * 过滤错误result
 */
fun <T : BaseDto> Observable<T>.filterResult(success: Int = 200): Observable<T> {
    // An exception thrown inside filter reaches subscribers as onError and ends the stream, so
    // only responses whose status equals success are emitted downstream.
    return filter {
        when (it.status) {
            success -> return@filter true
            // Status 112 is reported as InvalidAuthException, so subscribers can handle it apart
            // from other server errors.
            112 -> throw InvalidAuthException(it.msg)
            else -> if(it.msg.isNullOrEmpty()){
                throw ServerException("服务器错误, msg = null")
            }else{
                throw ServerException(it.msg)
            }
        }
    }
}

/**
 * 过滤错误result
 */
fun <T : BaseDto> Flowable<T>.filterResult(success: Int = 200): Flowable<T> {
    return filter {
        when (it.status) {
            success -> return@filter true
            112 -> throw InvalidAuthException(it.msg)
            else -> throw ServerException(it.msg)
        }
    }
}

/**
 * 监听一个状态中某个子状态的变化，丢弃null值
 *
 * @param distinct 是否需要去重
 * @param map 将状态值直接转换成SUB类型值
 *
 * <code>
 *         subcribeSubState<SettingViewState, String>(true) { pushToken }
 *                 .subscribe {
 *
 *                 }
 * </code>
 */
fun <T, SUB> Observable<T>.subcribeSubState( distinct: Boolean = true, map: T.() -> SUB?): Observable<SUB> {
    // map runs twice for each item, once for the null test and once to emit the value, and items
    // whose sub-state is null are dropped.
    val observable = filter { (map(it) != null) }.map { map(it)!! }
    // distinctUntilChanged drops sub-states equal to the previous one, so changes elsewhere in the
    // state emit nothing.
    return if (distinct) {
        observable
                .distinctUntilChanged()
    } else observable
}
