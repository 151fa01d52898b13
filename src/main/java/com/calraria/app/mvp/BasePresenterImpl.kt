package com.calraria.app.mvp

import android.os.Bundle
import com.calraria.architecture.extensions.asyncAssign
import com.calraria.architecture.extensions.subcribeSubState
import com.calraria.architecture.mvp.BaseView
import com.calraria.architecture.subcribers.CompletionObserver
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.ScopeProvider
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

/**
 * The presenter of a screen. Its page state STATE lives in voObservable: initState sets the first
 * one from the screen's arguments, setState replaces it, and observeSubState reacts to a change of
 * one part of it. The presenter is the AutoDispose scope of its requests, which ends when the view
 * detaches.
 */
abstract class BasePresenterImpl<STATE, V : BaseView> : ScopeProvider {

    var mView: V? = null

    val voObservable: BehaviorSubject<STATE> = BehaviorSubject.create()

    private val scope = CompletableSubject.create()

    init {
        voObservable.subscribe { handleViewState(it) }
    }

    /**
     * 初始化页面状态
     */
    abstract fun initPageState(params: Bundle?): STATE

    /**
     * Called with every new page state.
     */
    open fun handleViewState(vo: STATE) {
    }

    fun initState(params: Bundle?) {
        voObservable.onNext(initPageState(params))
    }

    /**
     * The page state now; there is one once initState has run.
     */
    val state: STATE
        get() = voObservable.value ?: throw IllegalStateException("no page state before initState")

    /**
     * Replaces the page state with what reducer makes of it (given both as receiver and argument).
     */
    fun setState(reducer: STATE.(STATE) -> STATE) {
        val current = voObservable.value ?: return
        voObservable.onNext(current.reducer(current))
    }

    /**
     * Calls consumer with the part of the state that map picks, each time that part changes and is
     * not null.
     */
    fun <SUB> observeSubState(map: (STATE) -> SUB?, consumer: (SUB) -> Unit) {
        voObservable.subcribeSubState<STATE, SUB>(true) { map(this) }
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe { consumer(it) }
    }

    /**
     * Runs block; an exception it throws is printed and goes no further.
     */
    fun safeRun(block: () -> Unit) {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Subscribes to request on the io thread, with its results on the main thread, until the view
     * detaches. setup runs first and names what to do with each result (next) and once the request
     * is over (done); an error is reported as CompletionObserver reports it.
     */
    fun <T> withRequest(request: Observable<T>, setup: Request<T>.() -> Unit) {
        val callbacks = Request<T>().apply(setup)
        request.asyncAssign()
                .`as`(AutoDispose.autoDisposable(this))
                .subscribe(object : CompletionObserver<T>() {
                    override fun onNext(t: T) {
                        callbacks.onNext(t)
                    }

                    override fun onDone() {
                        callbacks.onDone()
                    }
                })
    }

    class Request<T> {
        internal var onNext: (T) -> Unit = {}
        internal var onDone: () -> Unit = {}

        fun next(block: (T) -> Unit) {
            onNext = block
        }

        fun done(block: () -> Unit) {
            onDone = block
        }
    }

    /**
     * 绑定View
     */
    open fun attachView(view: V) {
        mView = view
    }

    /**
     * 取消绑定View
     */
    open fun detachView() {
        mView = null
        scope.onComplete()
    }

    override fun requestScope(): CompletableSource = scope
}
