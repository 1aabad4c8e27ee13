/*
 * Produces the same AccountLoadingError effect as AccountLoadingErrorMapper from a Throwable, as a
 * separate stateless function object.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AccountLoadingErrorMapper2 extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * A singleton, because no outer value is captured.
     */
    public static final AccountViewFeature$Executor2$AccountLoadingErrorMapper2 INSTANCE = new AccountViewFeature$Executor2$AccountLoadingErrorMapper2();

    public AccountViewFeature$Executor2$AccountLoadingErrorMapper2() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        // Null input throws; any other Throwable is stored as it is.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AccountLoadingError(it);
    }
}
