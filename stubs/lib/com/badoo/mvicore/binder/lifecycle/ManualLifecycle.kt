// Stand-in for Badoo MVICore's ManualLifecycle (served by no registry): begin() and end() are called by hand.
package com.badoo.mvicore.binder.lifecycle

import io.reactivex.Observer
import io.reactivex.subjects.BehaviorSubject

class ManualLifecycle : Lifecycle {
    private val events = BehaviorSubject.create<Lifecycle.Event>()

    fun begin() = events.onNext(Lifecycle.Event.BEGIN)

    fun end() = events.onNext(Lifecycle.Event.END)

    override fun subscribe(observer: Observer<in Lifecycle.Event>) = events.subscribe(observer)
}
