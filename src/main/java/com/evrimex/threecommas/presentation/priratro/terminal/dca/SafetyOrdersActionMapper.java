/*
 * Turns each SafetyOrdersFeature result into terminal actions: a change of safety orders becomes a
 * single SafetyOrdersRulesAction that carries the new rules. The action is handed back as an
 * ObservableSource for the terminal to consume.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.SafetyOrdersFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class SafetyOrdersActionMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<SafetyOrdersFeature.SafetyOrdersResult, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    /**
     * One shared instance. The mapper keeps no state, so every caller can reuse it.
     */
    public static final SafetyOrdersActionMapper INSTANCE = new SafetyOrdersActionMapper();

    public SafetyOrdersActionMapper() {
        // Declares an arity of one, matching the single result parameter of invoke.
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(SafetyOrdersFeature.SafetyOrdersResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only SafetyOrdersChanged is handled, and it forwards just the rules. Any other subtype
        // reaches the throw below, so new subtypes need a branch here.
        if (it instanceof SafetyOrdersFeature.SafetyOrdersResult.SafetyOrdersChanged) {
            // The rules are passed on unchanged, and no other part of the result is read.
            return new DcaBotTerminalFeature.Action.SafetyOrdersRulesAction(((SafetyOrdersFeature.SafetyOrdersResult.SafetyOrdersChanged) it).getRules()).toObservable();
        }
        throw new NoWhenBranchMatchedException();
    }
}
