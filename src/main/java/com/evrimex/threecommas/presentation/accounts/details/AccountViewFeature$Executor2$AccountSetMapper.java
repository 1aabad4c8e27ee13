/*
 * Lifts an Account into the AccountSet effect so that it fits a Function1 from Account to Effect.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$Executor2$AccountSetMapper extends Lambda<AccountViewFeature.Effect> implements Function1<Account, AccountViewFeature.Effect> {
    /**
     * Shared instance; invoke performs no side effects.
     */
    public static final AccountViewFeature$Executor2$AccountSetMapper INSTANCE = new AccountViewFeature$Executor2$AccountSetMapper();

    public AccountViewFeature$Executor2$AccountSetMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Effect invoke(Account it) {
        // Checks for null, then hands the Account to the AccountSet constructor.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Effect.AccountSet(it);
    }
}
