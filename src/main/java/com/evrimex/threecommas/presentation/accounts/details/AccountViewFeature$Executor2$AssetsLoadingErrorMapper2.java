/*
 * Builds the same AssetsLoadingError effect as AssetsLoadingErrorMapper from a Throwable, as its
 * own function object that captures nothing.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AssetsLoadingErrorMapper2 extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * One instance serves every call.
     */
    public static final AccountViewFeature$Executor2$AssetsLoadingErrorMapper2 INSTANCE = new AccountViewFeature$Executor2$AssetsLoadingErrorMapper2();

    public AccountViewFeature$Executor2$AssetsLoadingErrorMapper2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        // Rejects null, then wraps the exception object itself.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AssetsLoadingError(it);
    }
}
