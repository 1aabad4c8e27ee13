/*
 * Maps a load failure to a DepositDataLoadingError effect; the shared instance is the
 * onErrorReturn step of the deposit load stream, so a failed request ends in one effect instead of
 * an error.
 */
package com.evrimex.threecommas.presentation.transactions.deposit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ErrorMapper extends Lambda<DepositFeature.Effect> implements Function1<Throwable, DepositFeature.Effect> {
    public static final ErrorMapper instance = new ErrorMapper();

    public ErrorMapper() {
        super(1);
    }

    @Override
    public final DepositFeature.Effect invoke(Throwable error) {
        return new DepositFeature.Effect.DepositDataLoadingError(error);
    }
}
