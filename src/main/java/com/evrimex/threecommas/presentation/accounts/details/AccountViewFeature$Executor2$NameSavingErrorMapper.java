/*
 * Wraps a Throwable into the NameSavingError effect without the attempted name;
 * ConnectableAccountsMapper builds the same effect type directly when no account matches.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$NameSavingErrorMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Throwable, AccountViewFeature.Effect> {
    /**
     * Shared because nothing is captured.
     */
    public static final AccountViewFeature$Executor2$NameSavingErrorMapper INSTANCE = new AccountViewFeature$Executor2$NameSavingErrorMapper();

    public AccountViewFeature$Executor2$NameSavingErrorMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Throwable it) {
        // Null is refused before the effect is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.NameSavingError(it);
    }
}
