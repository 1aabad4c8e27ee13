/*
 * Turns a list of accounts into a WriteAccounts action, exposed as a singleton one-argument Kotlin
 * function.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WriteAccountsMapper extends Lambda implements Function1 {
    public static final WriteAccountsMapper INSTANCE = new WriteAccountsMapper();

    public WriteAccountsMapper() {
        super(1);
    }

    public final SmartTradesFilterFeature.Action invoke(List<Account> it) {
        // Null lists are rejected before the action is built.
        Intrinsics.checkNotNullParameter(it, "it");
        return new SmartTradesFilterFeature.Action.WriteAccounts(it);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((List) o);
    }
}
