package com.evrimex.threecommas.presentation.priratro.bots.filter;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to accept, bound to the object given to the constructor. Each action is
 * passed on unchanged. The receiver must be a PublishRelay, or the cast in acceptEvent fails.
 */
public final class EventAcceptor extends FunctionReferenceImpl implements Function1 {
    public EventAcceptor(Object obj) {
        super(1, obj, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(Object botsFilterAction) {
        acceptEvent((BotsFilterAction) botsFilterAction);
        return Unit.INSTANCE;
    }

    public final void acceptEvent(BotsFilterAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }
}
