/*
 * Turns each stop-loss state into a one-item stream of validation actions for the DCA terminal.
 * The stream pairs the STOP_LOSS page with a flag, so the terminal's page validation follows the
 * stop-loss form.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.stoploss.StopLossFeature;

import io.reactivex.Observable;

import kotlin.TuplesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dca.terminal.DcaBotTerminalPage;

public final class StopLossTabMapper extends Lambda<Observable<? extends DcaBotTerminalFeature.Action>>
        implements Function1<StopLossFeature.State, Observable<? extends DcaBotTerminalFeature.Action>> {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final StopLossTabMapper INSTANCE = new StopLossTabMapper();

    public StopLossTabMapper() {
        // Declares an arity of one to the Kotlin Lambda base, matching the single state argument.
        super(1);
    }

    // The stop-loss page is valid when its state holds no errors
    @Override
    public final Observable<? extends DcaBotTerminalFeature.Action> invoke(StopLossFeature.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // An empty error collection gives (STOP_LOSS, true), and any error gives (STOP_LOSS,
        // false).
        return new DcaBotTerminalFeature.Action.ValidationAction(TuplesKt.to(DcaBotTerminalPage.STOP_LOSS, Boolean.valueOf(it.getErrors().isEmpty()))).toObservable();
    }
}
