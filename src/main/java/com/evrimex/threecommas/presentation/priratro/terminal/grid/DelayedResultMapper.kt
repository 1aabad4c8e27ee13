/*
 * Adds a 7-second timeout to the observable: if the wait for its next item exceeds that, the
 * stream errors with TimeoutException.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import io.reactivex.Observable
import io.reactivex.ObservableSource

import java.util.concurrent.TimeUnit

object DelayedResultMapper : Function1<Observable<Any>, ObservableSource<*>> {
    override fun invoke(handler: Observable<Any>): ObservableSource<*> = handler.timeout(7, TimeUnit.SECONDS)
}
