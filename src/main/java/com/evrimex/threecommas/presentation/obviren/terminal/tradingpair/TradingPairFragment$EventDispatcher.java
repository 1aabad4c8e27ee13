/*
 * Function reference to the accept method of a PublishRelay given as its receiver. Invoking it
 * with a TradingPairAction pushes that action into the relay and returns Unit. A receiver that is
 * not a PublishRelay makes the cast fail with ClassCastException on first use.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.tradingpair;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class TradingPairFragment$EventDispatcher extends FunctionReferenceImpl implements Function1 {
    public TradingPairFragment$EventDispatcher(Object eventConsumer) {
        super(1, eventConsumer, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void dispatch(TradingPairAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }

    @Override
    public Object invoke(Object o) {
        dispatch((TradingPairAction) o);
        return Unit.INSTANCE;
    }
}
