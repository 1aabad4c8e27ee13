/*
 * Turns a Throwable into the AccountLoadingError effect, keeping the original exception object
 * inside the effect rather than only its message.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AccountLoadingErrorMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    public static final AccountViewFeature$Executor2$AccountLoadingErrorMapper INSTANCE = new AccountViewFeature$Executor2$AccountLoadingErrorMapper();

    public AccountViewFeature$Executor2$AccountLoadingErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        // Requires a non-null Throwable and wraps the exception itself.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AccountLoadingError(it);
    }
}
