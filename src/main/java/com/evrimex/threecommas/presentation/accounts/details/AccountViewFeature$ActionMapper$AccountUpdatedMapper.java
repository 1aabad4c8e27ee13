/*
 * Converts an Account into the AccountUpdated action, so that it can be passed wherever a
 * Function1 from Account to Action is expected.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AccountViewFeature$ActionMapper$AccountUpdatedMapper extends Lambda<AccountViewFeature.Action> implements Function1<Account, AccountViewFeature.Action> {
    public static final AccountViewFeature$ActionMapper$AccountUpdatedMapper INSTANCE = new AccountViewFeature$ActionMapper$AccountUpdatedMapper();

    public AccountViewFeature$ActionMapper$AccountUpdatedMapper() {
        // Arity 1 tells the Kotlin Lambda base how many arguments invoke takes.
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final AccountViewFeature.Action invoke(Account it) {
        // The Account is passed through unchanged; only null is refused.
        Intrinsics.checkNotNullParameter(it, "it");
        return new AccountViewFeature.Action.AccountUpdated(it);
    }
}
