package com.evrimex.threecommas.presentation.obviren.filter;

import com.jakewharton.rxrelay2.PublishRelay;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Function reference to the UI event relay's {@code accept}.
 */
public final class ViewModelAcceptor extends FunctionReferenceImpl implements Function1 {
    /**
     * relay must be a PublishRelay. accept casts the stored receiver and fails with ClassCastException
     * otherwise.
     */
    public ViewModelAcceptor(Object relay) {
        super(1, relay, PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void accept(SmartTradesFilterAction action) {
        Intrinsics.checkNotNullParameter(action, "p0");
        ((PublishRelay) this.receiver).accept(action);
    }

    @Override
    public Object invoke(Object action) {
        // Anything other than a SmartTradesFilterAction fails the cast before reaching the relay.
        accept((SmartTradesFilterAction) action);
        return Unit.INSTANCE;
    }
}
