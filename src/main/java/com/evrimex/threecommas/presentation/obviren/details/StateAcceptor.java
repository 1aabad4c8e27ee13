/*
 * Adapts a PublishRelay into a one-argument Kotlin function. Each invoke casts its argument to a
 * trade-details event, rejects null, calls the relay's accept and returns Unit. The constructor's
 * receiver must be a PublishRelay, or dispatch fails with ClassCastException.
 */
package com.evrimex.threecommas.presentation.obviren.details;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Reference to the relay's accept method, forwarding each event to it.
public final class StateAcceptor extends FunctionReferenceImpl implements Function1 {
    public StateAcceptor(Object receiver) {
        super(1, receiver, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void dispatch(TradeDetailsEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }

    @Override
    public Object invoke(Object p0) {
        dispatch((TradeDetailsEvent) p0);
        return Unit.INSTANCE;
    }
}
