package com.evrimex.threecommas.presentation.priratro.deals.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Callable reference to accept on the given consumer. The receiver must be a PublishRelay, or accept
 * fails with ClassCastException.
 */
public final class EventAcceptReference extends FunctionReferenceImpl implements Function1 {
    public EventAcceptReference(Object eventConsumer) {
        super(1, eventConsumer, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void accept(DealsFilterEvent p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay)this.receiver).accept(p0);
    }

    @Override
    public Object invoke(Object p1) {
        this.accept((DealsFilterEvent)p1);
        return Unit.INSTANCE;
    }
}
