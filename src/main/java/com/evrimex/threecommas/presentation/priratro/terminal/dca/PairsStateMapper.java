/*
 * Reports the pairs page's validity to the DCA terminal as a ValidationAction. Validity is judged
 * only by the committed pair selection.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dca.terminal.DcaBotTerminalPage;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class PairsStateMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<PairsFeature.State, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    /**
     * Stateless shared instance.
     */
    public static final PairsStateMapper INSTANCE = new PairsStateMapper();

    public PairsStateMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(PairsFeature.State it) {
        // Rejects a null state before the committed selection is read. No other part of the state
        // affects the result.
        Intrinsics.checkNotNullParameter(it, "it");
        // Reports the PAIRS page with true when the pair list is not empty. No selected pairs gives
        // (PAIRS, false).
        return new DcaBotTerminalFeature.Action.ValidationAction(TuplesKt.to(DcaBotTerminalPage.PAIRS, !it.getSelectedPairsCommitted().isEmpty())).toObservable();
    }
}
