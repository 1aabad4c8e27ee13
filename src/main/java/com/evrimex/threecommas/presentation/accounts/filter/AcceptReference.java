package com.evrimex.threecommas.presentation.accounts.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bound reference to accept on the given receiver. That receiver must be a PublishRelay, or every call
 * throws ClassCastException.
 */
public final class AcceptReference extends FunctionReferenceImpl implements Function1 {
    public AcceptReference(Object obj) {
        super(1, obj, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void accept(AccountsFilterAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }

    @Override
    public Object invoke(Object obj) {
        accept((AccountsFilterAction) obj);
        return Unit.INSTANCE;
    }
}
