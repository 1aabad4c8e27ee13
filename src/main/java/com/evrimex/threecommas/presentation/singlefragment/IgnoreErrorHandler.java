/*
 * A stateless error callback that accepts a Throwable, does nothing with it and returns Unit. The
 * activity passes the shared INSTANCE as the error handler of its rating-popup subscription, so
 * failures there are dropped.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Error callback that deliberately ignores the throwable
public final class IgnoreErrorHandler extends Lambda implements Function1 {
    public static final IgnoreErrorHandler INSTANCE = new IgnoreErrorHandler();

    public IgnoreErrorHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // The generic entry point casts its argument to Throwable, so any other argument type
        // throws ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable error) {
    }
}
