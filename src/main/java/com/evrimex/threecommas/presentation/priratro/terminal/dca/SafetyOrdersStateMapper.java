/*
 * Turns each SafetyOrdersFeature state into a validation action for the terminal. The action
 * reports, for the SAFETY_ORDERS page, whether its list of safety orders is empty.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dca.terminal.DcaBotTerminalPage;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class SafetyOrdersStateMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<SafetyOrdersFeature.State, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    /**
     * Shared instance. invoke reads nothing but its argument.
     */
    public static final SafetyOrdersStateMapper INSTANCE = new SafetyOrdersStateMapper();

    public SafetyOrdersStateMapper() {
        // Arity one, for the single state parameter.
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(SafetyOrdersFeature.State it) {
        // A null state fails here with an exception, before any action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        // Same shape as the other page checks: true when the safety-order list is empty. Two
        // orders give (SAFETY_ORDERS, false).
        return new DcaBotTerminalFeature.Action.ValidationAction(TuplesKt.to(DcaBotTerminalPage.SAFETY_ORDERS, it.getSafetyOrders().isEmpty())).toObservable();
    }
}
