package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.ObservableSource;

import kotlin.NoWhenBranchMatchedException;

public final class BelreDorActionMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<BelreDorFeature.BelreDorResult, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    public static final BelreDorActionMapper INSTANCE = new BelreDorActionMapper();

    public BelreDorActionMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(BelreDorFeature.BelreDorResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Only BelreDorChanged is handled, and it forwards just the rules. Any other subtype
        // reaches the throw below, so new subtypes need a branch here.
        if (it instanceof BelreDorFeature.BelreDorResult.BelreDorChanged) {
            return new DcaBotTerminalFeature.Action.BelreDorRulesAction(((BelreDorFeature.BelreDorResult.BelreDorChanged) it).getRules()).toObservable();
        }
        throw new NoWhenBranchMatchedException();
    }
}
