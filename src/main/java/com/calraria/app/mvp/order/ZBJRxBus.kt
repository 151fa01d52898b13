package com.calraria.app.mvp.order

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * A small event bus: send posts an action to everyone who listens at that moment.
 */
object ZBJRxBus {
    private val bus = PublishSubject.create<Any>().toSerialized()

    fun send(action: Any) {
        bus.onNext(action)
    }

    fun toObservable(): Observable<Any> = bus
}
