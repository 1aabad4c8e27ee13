/*
 * Wraps an account list in a BotsFilterFeature WriteAccounts action. AccountsActionSource applies
 * the shared INSTANCE to each emission from the accounts repository, and the Object overload casts
 * its argument to List.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WriteAccountsMapper extends Lambda implements Function1 {
    public static final WriteAccountsMapper INSTANCE = new WriteAccountsMapper();

    public WriteAccountsMapper() {
        super(1);
    }

    public final BotsFilterFeature.Action invoke(List<Account> it) {
        return new BotsFilterFeature.Action.WriteAccounts(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
