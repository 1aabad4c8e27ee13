package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs.PairsFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

/**
 * Maps a pairs result to exactly one action. Unhandled subtypes throw.
 */
public final class PairsActionMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<PairsFeature.PairsResult, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    public static final PairsActionMapper INSTANCE = new PairsActionMapper();

    public PairsActionMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(PairsFeature.PairsResult it) {
        DcaBotTerminalFeature.Action action;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof PairsFeature.PairsResult.PairsFeatureDataUpdated) {
            PairsFeature.PairsResult.PairsFeatureDataUpdated pairsSelection = (PairsFeature.PairsResult.PairsFeatureDataUpdated) it;
            // A selection forwards account, accumulated pair, the number of pairs and the balance together.
            action = new DcaBotTerminalFeature.Action.AccountPairAction(pairsSelection.getAccount(), pairsSelection.getAccumulatedPair(), pairsSelection.getPairsCount(), pairsSelection.getBalance());
        } else if (it instanceof PairsFeature.PairsResult.AccountDataLoadingFinished) {
            // A finished load surfaces as an error action carrying the result's error (null when
            // it succeeded), not as a selection change.
            action = new DcaBotTerminalFeature.Action.ErrorAction(((PairsFeature.PairsResult.AccountDataLoadingFinished) it).getEx());
        } else if (it instanceof PairsFeature.PairsResult.AccountDataLoadingStarted) {
            // A new load clears the previous loading error.
            action = new DcaBotTerminalFeature.Action.ErrorAction(null);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return action.toObservable();
    }
}
