/*
 * Returns an ObservableSource for each app event: only GridBotProfitPerGridLessCommission emits a
 * single ProfitChanged action, and every other event completes without emitting anything.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid

import com.evrimex.threecommas.models.AppEvent

import io.reactivex.Observable
import io.reactivex.ObservableSource

object AppEventFilter : Function1<AppEvent, ObservableSource<out GridTerminalFeature.Action>> {
    override fun invoke(p1: AppEvent): ObservableSource<out GridTerminalFeature.Action> = when (p1) {
        is AppEvent.GridBotProfitPerGridLessCommission -> Observable.just(GridTerminalFeature.Action.ProfitChanged)
        else -> Observable.empty()
    }
}
