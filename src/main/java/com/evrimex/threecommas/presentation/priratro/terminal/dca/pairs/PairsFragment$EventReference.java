/*
 * Bound function reference that forwards each PairsAction to accept on its receiver, which must be
 * an RxRelay PublishRelay.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.pairs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PairsFragment$EventReference extends FunctionReferenceImpl implements Function1 {
    public PairsFragment$EventReference(Object receiver) {
        // Arity, owner class, name and JVM signature describe the referenced accept method for
        // Kotlin's reference metadata.
        super(1, receiver, com.jakewharton.rxrelay2.PublishRelay.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    public final void invoke(PairsAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((com.jakewharton.rxrelay2.PublishRelay) this.receiver).accept(p0);
    }

    @Override
    public Object invoke(Object p0) {
        // The erased invoke casts to PairsAction, forwards it and returns Unit as a Function1
        // must.
        invoke((PairsAction) p0);
        return Unit.INSTANCE;
    }
}
