package com.calraria.architecture.subcribers

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.plugins.RxJavaPlugins

/**
 * An Observer of a request: onNext gets each result, and onDone runs once the request is over,
 * after its completion or its error. An error goes to the app's error handler (the one set with
 * RxJavaPlugins.setErrorHandler), which tells the user; a subclass that overrides onError without
 * calling super handles the error alone.
 */
abstract class CompletionObserver<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(t: T) {
    }

    override fun onComplete() {
        onDone()
    }

    override fun onError(t: Throwable) {
        val handler = RxJavaPlugins.getErrorHandler()
        if (handler != null) {
            try {
                handler.accept(t)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        } else {
            t.printStackTrace()
        }
        onDone()
    }

    open fun onDone() {
    }
}
