/*
 * Supplies the first key for the ascending balance order in Actor.sortWith: the account's
 * primary-coin amount, compared through compareBy. BalanceKeySelector breaks ties by lowercased
 * name.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.Account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BalanceAmountKeySelector extends Lambda<Comparable<?>> implements Function1<Account, Comparable<?>> {
    public static final BalanceAmountKeySelector INSTANCE = new BalanceAmountKeySelector();

    @Override
    public final Comparable<?> invoke(Account it) {
        return it.getAmountPrimaryCoin().getAmount();
    }

    public BalanceAmountKeySelector() {
        super(1);
    }
}
