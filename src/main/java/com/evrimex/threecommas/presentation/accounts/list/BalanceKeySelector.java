/*
 * Returns an account's name lowercased with Locale.ROOT. Actor.sortWith uses it as the tie-breaker
 * after BalanceAmountKeySelector, so equal balances are ordered by name regardless of case.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
    public static final BalanceKeySelector INSTANCE = new BalanceKeySelector();

    @Override
    public final Comparable<?> invoke(Account it) {
        return it.getName().toLowerCase(Locale.ROOT);
    }

    public BalanceKeySelector() {
        super(1);
    }
}
