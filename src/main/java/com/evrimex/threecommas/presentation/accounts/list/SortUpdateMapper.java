/*
 * Wraps each debounced sort preference value in a SortChanged action for
 * AccountsSource.sortUpdates. The Actor turns it into SortUpdated, and once the reducer has stored
 * it a LoadAccounts reload follows.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SortUpdateMapper extends Lambda<Action> implements Function1<AccountsSort, Action> {
    public static final SortUpdateMapper INSTANCE = new SortUpdateMapper();

    @Override
    public final Action invoke(AccountsSort it) {
        return new Action.SortChanged(it);
    }

    public SortUpdateMapper() {
        super(1);
    }
}
