/*
 * Maps an Account to the AccountLoaded effect, producing one effect per call.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AccountLoadedMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Account, AccountViewFeature.Effect> {
    /**
     * A reused singleton; nothing is captured from the executor.
     */
    public static final AccountViewFeature$Executor2$AccountLoadedMapper INSTANCE = new AccountViewFeature$Executor2$AccountLoadedMapper();

    public AccountViewFeature$Executor2$AccountLoadedMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Account it) {
        // The effect receives the same Account reference that was passed in; null is rejected.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AccountLoaded(it);
    }
}
