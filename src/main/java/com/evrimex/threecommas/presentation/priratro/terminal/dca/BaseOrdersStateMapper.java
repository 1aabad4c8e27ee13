/*
 * Reports the base-orders page's validity to the DCA terminal on every base-orders state, as a
 * ValidationAction that pairs the page with a boolean.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.dca.terminal.DcaBotTerminalPage;

import io.reactivex.ObservableSource;

import kotlin.TuplesKt;

public final class BaseOrdersStateMapper extends Lambda<ObservableSource<? extends DcaBotTerminalFeature.Action>> implements Function1<BaseOrdersFeature.State, ObservableSource<? extends DcaBotTerminalFeature.Action>> {
    /**
     * Stateless, so a single shared instance is reused.
     */
    public static final BaseOrdersStateMapper INSTANCE = new BaseOrdersStateMapper();

    public BaseOrdersStateMapper() {
        super(1);
    }

    @Override
    public final ObservableSource<? extends DcaBotTerminalFeature.Action> invoke(BaseOrdersFeature.State it) {
        // Rejects a null state before its errors are read.
        Intrinsics.checkNotNullParameter(it, "it");
        // The page is valid when its validator reported no errors: (BASE_ORDERS, true), and any
        // error gives false.
        return new DcaBotTerminalFeature.Action.ValidationAction(TuplesKt.to(DcaBotTerminalPage.BASE_ORDERS, it.getErrors().isEmpty())).toObservable();
    }
}
