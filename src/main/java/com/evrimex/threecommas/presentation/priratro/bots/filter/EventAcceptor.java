package com.evrimex.threecommas.presentation.priratro.bots.filter;

import cu.t_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Function reference to accept, bound to the object given to the constructor. Each action is
 * passed on unchanged. The receiver must be an fp.c_2, or the cast in acceptEvent fails.
 */
public final class EventAcceptor extends FunctionReferenceImpl implements Function1<DaldeVoAction, Object> {
    public EventAcceptor(Object obj) {
        super(1, obj, fp.c_2.class, "accept", "accept(Ljava/lang/Object;)V", 0);
    }

    @Override
    public Unit invoke(DaldeVoAction daldeVoAction) {
        acceptEvent(daldeVoAction);
        return Unit.INSTANCE;
    }

    public final void acceptEvent(DaldeVoAction p0) {
        t_2.i(p0, "p0");
        ((fp.c_2) this.receiver).accept(p0);
    }
}
