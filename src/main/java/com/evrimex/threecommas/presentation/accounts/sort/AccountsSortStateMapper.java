/*
 * Turns the accounts sort feature state into the sort sheet's view model. The view model holds a
 * flag that is true when the chosen sort differs from the stored default, and a list of rows. The
 * rows alternate 10 dp spacers with one selectable item per sort option: name, account and
 * balance. Each item already carries the SortChanged event it emits when picked. Titles come from
 * the injected formatter, which turns a resource id and format arguments into text.
 */
package com.evrimex.threecommas.presentation.accounts.sort;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import com.evrimex.threecommas.models.accounts.AccountsSort;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import java.util.ArrayList;
import java.util.List;

import app.keyitems.KeySortItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceItem;

import app.accounts.common.SortOption;

import accounts.sort.di.AccountsSortViewModel;

@StabilityInferred(parameters = 0)
public final class AccountsSortStateMapper implements Function1<AccountsSortFeature.State, AccountsSortViewModel> {
    /**
     * Receives a resource id and its format arguments and returns the text; getString is the only
     * caller.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public AccountsSortStateMapper(Function2<? super Integer, ? super Object[], String> resourceFormatter) {
        Intrinsics.checkNotNullParameter(resourceFormatter, "resToStr");
        this.resourceFormatter = (Function2<Integer, Object[], String>) resourceFormatter;
    }

    @Override
    public AccountsSortViewModel invoke(AccountsSortFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The flag is true whenever the state's sort is not equal to the repository default, so
        // any change from the default sets it.
        return new AccountsSortViewModel(!Intrinsics.areEqual(state.getSort(), UserPrefsRepoImpl.Companion.getDefaultAccountsSort()), buildItems(state));
    }

    /**
     * Copies the sort rows into a new mutable list.
     */
    public final List<Identifiable> buildItems(AccountsSortFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        items.addAll(buildSortItems(state));
        return items;
    }

    public final String getString(int id, Object... args) {
        return resourceFormatter.invoke(Integer.valueOf(id), args);
    }

    public final KeySortItem<AccountsSortEvent> createSortItem(AccountsSortFeature.State state, String title, SortOption sortOption) {
        AccountsSort sort = state.getSort();
        boolean isSelected = sort.getSortedBy() == sortOption;
        boolean wasDescending = sort.isDescending();
        boolean descending = true;
        // Picking the active option again flips its direction; another option keeps the current one
        if (isSelected) {
            if (sort.isDescending()) {
                descending = false;
            }
        } else {
            descending = sort.isDescending();
        }
        // Example: with the state sorted by BALANCE descending, the BALANCE item emits BALANCE
        // ascending and the NAME item emits NAME descending. Each item still displays
        // wasDescending, the current direction rather than the direction it would switch to.
        return new KeySortItem<>(title, title, isSelected, wasDescending, new AccountsSortEvent.SortChanged(new AccountsSort(sortOption, descending)));
    }

    public final List<Identifiable> buildSortItems(AccountsSortFeature.State state) {
        List list = new ArrayList();
        // A spacer goes before, between and after the three options, so the list always holds
        // seven entries.
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(createSortItem(state, getString(com.evrimex.threecommas.R.string.name, new Object[0]), SortOption.NAME));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(createSortItem(state, getString(com.evrimex.threecommas.R.string.account, new Object[0]), SortOption.ACCOUNT));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        list.add(createSortItem(state, getString(com.evrimex.threecommas.R.string.balance, new Object[0]), SortOption.BALANCE));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(10), 1, null));
        return list;
    }
}
