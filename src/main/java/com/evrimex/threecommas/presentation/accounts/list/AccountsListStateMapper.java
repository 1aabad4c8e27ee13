package com.evrimex.threecommas.presentation.accounts.list;

import androidx.compose.runtime.internal.StabilityInferred;

import account.adapter.AccountItem;

import accounts.SortFilterViewModel;

import adapter.Identifiable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.Account;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import commas.api.monolith.models.CoinAmount;

import kotlin.jvm.internal.Intrinsics;

import app.format.PriceFormatter;

import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class AccountsListStateMapper
implements Function1<AccountsListFeature.State, SortFilterViewModel> {
    public final Function1<Throwable, String> exToStr;
    public final Function2<Integer, Object[], String> resToStr;

    public AccountsListStateMapper(Function2<? super Integer, ? super Object[], String> resToStr, Function1<? super Throwable, String> exToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        Intrinsics.checkNotNullParameter(exToStr, "exToStr");
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.exToStr = (Function1<Throwable, String>) exToStr;
    }

    public final List<Identifiable> accountItems(AccountsListFeature.State state) {
        List<Account> list = this.visibleAccounts(state);
        List identifiableList = new ArrayList();
        Iterable iterable = list;
        Collection collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            collection.add(this.toAccountItem((Account) iterator.next()));
        }
        identifiableList.addAll(collection);
        return identifiableList;
    }

    public final List<Identifiable> emptyItems(AccountsListFeature.State state) {
        EmptyStateItem<AccountsListAction> defaultItem = new EmptyStateItem<AccountsListAction>("empty_message", R.drawable.ic_bot_empty_state, this.resolveString(R.string.accounts_empty_message), this.resolveString(R.string.add_account_title), AccountsListAction.AddAccountClicked.instance);
        EmptyStateItem<AccountsListAction> notFoundItem = new EmptyStateItem<AccountsListAction>("empty_message", R.drawable.ic_bot_empty_state, this.resolveString(R.string.search_data_not_found), "", null);
        EmptyStateItem<AccountsListAction> filterItem = new EmptyStateItem<AccountsListAction>("empty_message", R.drawable.ic_bot_empty_state, this.resolveString(R.string.accounts_empty_filter_not_contains_message), this.resolveString(R.string.bot_reset_filters), AccountsListAction.ResetFiltersClicked.instance);
        List<Identifiable> list = new ArrayList<Identifiable>();
        if (!StringsKt.isBlank(state.getSearchInput())) {
            list.add(notFoundItem);
        } else if (!Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultAccountsFilter())) {
            list.add(filterItem);
        } else {
            list.add(defaultItem);
        }
        return list;
    }

    public final boolean hasNoAccounts(AccountsListFeature.State state) {
        if (!StringsKt.isBlank(state.getSearchInput())) {
            List<Account> list = state.getSearchResult();
            return list.isEmpty();
        }
        List<Account> list = state.getAccounts();
        return list.isEmpty();
    }

    public final List<Identifiable> errorItems(AccountsListFeature.State state) {
        List<Identifiable> list = new ArrayList<Identifiable>();
        Throwable throwable = state.getError();
        Intrinsics.checkNotNull(throwable);
        String message = this.errorMessage(throwable);
        String retryText = this.resolveString(R.string.retry);
        AccountsListAction.RetryClicked retryClicked = AccountsListAction.RetryClicked.instance;
        list.add(new EmptyStateItem<AccountsListAction>("error", R.drawable.ic_bot_error_state, message, retryText, retryClicked));
        return list;
    }

    @Override
    public SortFilterViewModel invoke(AccountsListFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new SortFilterViewModel(this.isSortChanged(state), this.isSearchChanged(state), this.buildItems(state));
    }

    public final List<Identifiable> buildItems(AccountsListFeature.State state) {
        List<Identifiable> list = new ArrayList<Identifiable>();
        if (this.hasError(state)) {
            list.addAll(this.errorItems(state));
        } else if (state.isLoading()) {
            list.addAll(this.loadingItems(state));
        } else if (this.hasNoAccounts(state)) {
            list.addAll(this.emptyItems(state));
        } else {
            list.addAll(this.accountItems(state));
        }
        return list;
    }

    public final List<Account> visibleAccounts(AccountsListFeature.State state) {
        return !StringsKt.isBlank(state.getSearchInput()) ? state.getSearchResult() : state.getAccounts();
    }

    // Placeholder rows shown while loading
    public final List<Identifiable> loadingItems(AccountsListFeature.State state) {
        List<Identifiable> list = new ArrayList<Identifiable>();
        for (int index = 0; index < 12; index++) {
            list.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
        }
        return list;
    }

    public final Identifiable toAccountItem(Account account) {
        String itemId = "account_" + account.getId();
        String name = account.getName();
        String subtitle = account.getMarketName();
        CoinAmount coinAmount = account.getAmountPrimaryCoin();
        String amountText = PriceFormatter.formatAmount$default(coinAmount.getAmount(), false, 0, false, false, '\u0000', '\u0000', coinAmount.getCurrency(), false, 191, null);
        Object[] args = new Object[]{PriceFormatter.formatDollar$default(account.getAmountUsd(), false, 0, false, false, 15, null)};
        String primaryCoinText = this.resolveString(R.string.primary_coin_template, args);
        int accountId = account.getId();
        AccountsListAction.AccountClicked accountClicked = new AccountsListAction.AccountClicked(accountId);
        Logo logo = account.getLogo();
        boolean active = account.isShownOnDashboard();
        boolean selected = account.isApiKeyInvalid();
        return new AccountItem<AccountsListAction>(name, subtitle, amountText, primaryCoinText, accountClicked, logo, active, selected, itemId, false, 512, null);
    }

    public final String errorMessage(Throwable throwable) {
        return this.exToStr.invoke(throwable);
    }

    public final boolean hasError(AccountsListFeature.State state) {
        return state.getError() != null;
    }

    public final boolean isSearchChanged(AccountsListFeature.State state) {
        UserPrefsRepoImpl.Companion companion = UserPrefsRepoImpl.Companion;
        return !Intrinsics.areEqual(state.getFilter(), companion.getDefaultAccountsFilter());
    }

    public final boolean isSortChanged(AccountsListFeature.State state) {
        UserPrefsRepoImpl.Companion companion = UserPrefsRepoImpl.Companion;
        return !Intrinsics.areEqual(state.getSort(), companion.getDefaultAccountsSort());
    }

    public final String resolveString(int resId, Object ... args) {
        return this.resToStr.invoke(resId, args);
    }
}
