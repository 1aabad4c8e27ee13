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
public final class PairsActionMapper extends Lambda<ObservableSource<? extends BelnoVexFeature.Action>> implements Function1<PairsFeature.PairsResult, ObservableSource<? extends BelnoVexFeature.Action>> {
    public static final PairsActionMapper INSTANCE = new PairsActionMapper();

    public PairsActionMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends BelnoVexFeature.Action> invoke(PairsFeature.PairsResult it) {
        BelnoVexFeature.Action action;
        Intrinsics.checkNotNullParameter(it, "it");
        if (it instanceof PairsFeature.PairsResult.PairsSelection) {
            PairsFeature.PairsResult.PairsSelection pairsSelection = (PairsFeature.PairsResult.PairsSelection) it;
            // A selection forwards account, pair, the full pairs list and market name together.
            action = new BelnoVexFeature.Action.AccountPairAction(pairsSelection.getAccount(), pairsSelection.getPair(), pairsSelection.getPairs(), pairsSelection.getMarketName());
        } else if (it instanceof PairsFeature.PairsResult.PairsRemoved) {
            // Removed pairs surface as an error action carrying the result's error, not as a
            // selection change.
            action = new BelnoVexFeature.Action.ErrorAction(((PairsFeature.PairsResult.PairsRemoved) it).getError());
        } else if (it instanceof PairsFeature.PairsResult.PairsEmpty) {
            // When no pairs remain, the shared CloseAction is emitted.
            action = BelnoVexFeature.Action.CloseAction.INSTANCE;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return action.toObservable();
    }
}
