/*
 * Holds the screen's event relay as its bound receiver, forwards each event it is invoked with to
 * that relay's accept, and returns Unit.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.stats;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

/** Function reference to the accept method of the bound event consumer. */
public final class EventForwarder extends FunctionReferenceImpl implements Function1 {
    public EventForwarder(Object p1) {
        // The receiver must be a PublishRelay, because forwardEvent casts it back to one.
        super(1, p1, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void forwardEvent(DcaBotsStatsEvent dcaBotsStatsEvent) {
        Intrinsics.checkNotNullParameter(dcaBotsStatsEvent, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) receiver).accept(dcaBotsStatsEvent);
    }

    @Override
    public Object invoke(Object p1) {
        // An argument that is not a DcaBotsStatsEvent fails here with a ClassCastException, and
        // null fails the check in forwardEvent.
        forwardEvent((DcaBotsStatsEvent) p1);
        return Unit.INSTANCE;
    }
}
