/*
 * Wraps each debounced filter preference value in a FilterChanged action for
 * AccountsSource.filterUpdates. The Actor passes it on as FilterUpdated, and the reducer stores it
 * before a reload is posted.
 */
package com.evrimex.threecommas.presentation.accounts.list;

import com.evrimex.threecommas.models.accounts.AccountsFilter;
import com.evrimex.threecommas.presentation.accounts.list.AccountsListFeature.Action;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FilterUpdateMapper extends Lambda<Action> implements Function1<AccountsFilter, Action> {
    public static final FilterUpdateMapper INSTANCE = new FilterUpdateMapper();

    @Override
    public final Action invoke(AccountsFilter it) {
        return new Action.FilterChanged(it);
    }

    public FilterUpdateMapper() {
        super(1);
    }
}
