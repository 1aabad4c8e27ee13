/*
 * Fallback for onErrorResumeNext that turns any throwable into a Single emitting Result.retry(),
 * so WorkManager schedules the work again instead of failing it. Shared stateless instance, used
 * by loadData.
 */
package com.evrimex.threecommas.presentation.widgets.summary;

import androidx.work.ListenableWorker;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RetryOnError extends Lambda<SingleSource<? extends ListenableWorker.Result>>
        implements Function1<Throwable, SingleSource<? extends ListenableWorker.Result>> {
    public static final RetryOnError INSTANCE = new RetryOnError();

    public RetryOnError() {
        super(1);
    }

    @Override
    public final SingleSource<? extends ListenableWorker.Result> invoke(Throwable it) {
        Intrinsics.checkNotNullParameter(it, "it");
        // No inspection of the throwable: every error kind leads to a retry.
        return Single.just(ListenableWorker.Result.retry());
    }
}
