/*
 * Error callback passed to doOnError in updateQuote. It accepts the throwable and returns Unit, so
 * it never changes what the stream emits.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import androidx.work.ListenableWorker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IgnoreError extends Lambda implements Function1 {
    public static final IgnoreError INSTANCE = new IgnoreError();

    public IgnoreError() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Untyped bridge entry point; an argument that is not a Throwable throws
        // ClassCastException.
        invoke((Throwable) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Throwable it) {
        ListenableWorker.Result.failure();
    }
}
