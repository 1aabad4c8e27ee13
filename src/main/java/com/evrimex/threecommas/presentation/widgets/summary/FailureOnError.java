/*
 * Fallback for onErrorResumeNext that turns any throwable into a Single emitting Result.failure(),
 * so the work ends as failed instead of erroring. A single stateless instance is shared, and
 * clear() uses it.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import androidx.work.ListenableWorker;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FailureOnError extends Lambda<SingleSource<? extends ListenableWorker.Result>>
        implements Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> {
    public static final FailureOnError INSTANCE = new FailureOnError();

    public FailureOnError() {
        super(1);
    }

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(Throwable it) {
        // A null throwable makes this check throw before the failure result is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return Single.just(ListenableWorker.Result.failure());
    }
}
