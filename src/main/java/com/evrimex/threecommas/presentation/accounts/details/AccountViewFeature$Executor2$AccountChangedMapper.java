/*
 * Builds the AccountChanged effect from an Account; the result is an executor effect rather than
 * an action, and the mapper keeps no state.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AccountChangedMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Account, AccountViewFeature.Effect> {
    /**
     * Stateless, so one shared instance serves every call.
     */
    public static final AccountViewFeature$Executor2$AccountChangedMapper INSTANCE = new AccountViewFeature$Executor2$AccountChangedMapper();

    public AccountViewFeature$Executor2$AccountChangedMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Account it) {
        // A null Account throws before the effect is created.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AccountChanged(it);
    }
}
