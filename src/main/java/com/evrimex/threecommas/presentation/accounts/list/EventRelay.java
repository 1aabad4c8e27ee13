/*
 * Function wrapper around a PublishRelay's accept, given to the full-screen error delegate so its
 * actions go onto the fragment's UI event relay.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class EventRelay extends FunctionReferenceImpl implements Function1 {
    
    public EventRelay(Object eventConsumer) {
        super(1, eventConsumer, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }
    
    public final void accept(AccountsListAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }
    
    @Override
    public Unit invoke(Object p0) {
        // The argument is cast to AccountsListAction, and the receiver must be a PublishRelay.
        accept((AccountsListAction) p0);
        return Unit.INSTANCE;
    }
}
