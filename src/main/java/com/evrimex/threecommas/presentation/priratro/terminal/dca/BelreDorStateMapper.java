package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.belredor.BelreDorFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dca.terminal.BelnoVexPage;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class BelreDorStateMapper extends Lambda<ObservableSource<? extends BelnoVexFeature.Action>> implements Function1<BelreDorFeature.State, ObservableSource<? extends BelnoVexFeature.Action>> {
    public static final BelreDorStateMapper INSTANCE = new BelreDorStateMapper();

    public BelreDorStateMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends BelnoVexFeature.Action> invoke(BelreDorFeature.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // Same shape as the other page checks: true when the safety-order list is empty. Two
        // orders give (SAFETY_ORDERS, false).
        return new BelnoVexFeature.Action.ValidationAction(TuplesKt.to(BelnoVexPage.SAFETY_ORDERS, it.getBelreDor().isEmpty())).toObservable();
    }
}
