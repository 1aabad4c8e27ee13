/*
 * Turns the accounts filter feature state into an AccountsFilterViewModel: a selection-mode flag,
 * whether Reset is visible, and a flat list of screen items. In selection mode the list holds one
 * radio row per account that fits the chosen category. Otherwise it shows account-type buttons,
 * then the account header and selector unless the category is LOOSE, then exchange-type buttons
 * only for EXCHANGE or for no category. Each button carries a FilterChanged action that already
 * holds the filter it would produce, and each tappable item carries the action it sends. All text
 * comes from the resource resolver passed in at construction.
 */
package com.evrimex.threecommas.presentation.accounts.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.AccountsFilter;
import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import app.accounts.common.AccountCategory;
import app.accounts.common.WalletAccountFilter;
import app.accounts.filter.AccountsFilterViewModel;
import app.keyitems.KeyRadioWithLogoItem;
import app.listitems.SpaceItem;
import app.seekbar.SelectorCustomizableItem;
import app.ui.buttons.ButtonItem;
import app.ui.buttons.CardItem;

import adapter.ActionData;
import adapter.Identifiable;

import binding.HeaderItem;

import delegates.ButtonsRowItem;

import market.MarketType;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class AccountsFilterViewStateMapper implements Function1<AccountsFilterFeature.State, AccountsFilterViewModel> {
    /**
     * Takes a string resource id and format arguments and returns the resolved text; every label
     * in this class goes through it.
     */
    public final Function2<Integer, Object[], String> resourceResolver;

    public AccountsFilterViewStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resourceResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    public final String resolveString(int i, Object... args) {
        return this.resourceResolver.invoke(Integer.valueOf(i), args);
    }

    @Override
    public AccountsFilterViewModel invoke(AccountsFilterFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean isSelectionMode = state.isSelectionMode();
        // Reset is shown only outside selection mode and only when the filter differs from the
        // repository default. For example, a default filter, or any filter while selecting an
        // account, hides it.
        boolean isResetVisible = !Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultAccountsFilter()) && !isSelectionMode;
        return new AccountsFilterViewModel(isSelectionMode, isResetVisible, buildAllItems(state));
    }

    public final List<Identifiable> buildAllItems(AccountsFilterFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        arrayList.addAll(buildItems(state));
        // A 30 dp spacer always ends the list, whichever branch built the items above it.
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return arrayList;
    }

    public final List<Identifiable> buildItems(AccountsFilterFeature.State state) {
        List<Identifiable> arrayListOf = new ArrayList<>();
        // Selection mode replaces the whole form with the account list; the form sections are not
        // shown then.
        if (state.isSelectionMode()) {
            arrayListOf.addAll(buildAccountList(state));
        } else {
            arrayListOf.addAll(buildAccountTypeSection(state));
            if (showsAccountSection(state)) {
                arrayListOf.addAll(buildAccountSection(state));
            }
            if (showsExchangeTypeSection(state)) {
                arrayListOf.addAll(buildExchangeTypeSection(state));
            }
        }
        return arrayListOf;
    }

    public final List<Identifiable> buildAccountTypeSection(AccountsFilterFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(buildAccountTypeHeader(state));
        list.add(new ButtonsRowItem("account_type", buildAccountTypeOptions(state)));
        return list;
    }

    public final boolean showsAccountSection(AccountsFilterFeature.State state) {
        AccountCategory accountType = state.getFilter().getAccountType();
        // The account section is hidden only for LOOSE; a null category (all types) still shows
        // it.
        return accountType != AccountCategory.LOOSE;
    }

    public final List<Identifiable> buildAccountSection(AccountsFilterFeature.State state) {
        List<Identifiable> arrayListOf = new ArrayList<>();
        arrayListOf.add(buildAccountSelector(state));
        arrayListOf.add(buildSelectedAccountItem(state));
        return arrayListOf;
    }

    public final boolean showsExchangeTypeSection(AccountsFilterFeature.State state) {
        AccountCategory accountType = state.getFilter().getAccountType();
        // Exchange-type buttons appear only when the category is EXCHANGE or unset (null, shown as
        // "all").
        return accountType == AccountCategory.EXCHANGE || accountType == null;
    }

    public final List<Identifiable> buildExchangeTypeSection(AccountsFilterFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(buildExchangeTypeHeader(state));
        list.add(new ButtonsRowItem("exchange_type", buildExchangeTypeOptions(state)));
        return list;
    }

    public final List<ButtonItem<AccountsFilterAction>> buildAccountTypeOptions(AccountsFilterFeature.State state) {
        List<ButtonItem<AccountsFilterAction>> list = new ArrayList<>();
        // The buttons appear in this order: all (null), exchange, wallet, portfolio. Each label
        // comes from accountTypeLabel.
        list.add(buildAccountTypeOption(state, (AccountCategory) null));
        list.add(buildAccountTypeOption(state, AccountCategory.EXCHANGE));
        list.add(buildAccountTypeOption(state, AccountCategory.WALLET));
        list.add(buildAccountTypeOption(state, AccountCategory.LOOSE));
        return list;
    }

    public final CardItem<AccountsFilterAction> buildAccountTypeOption(AccountsFilterFeature.State state, AccountCategory accountCategory) {
        AccountsFilter accountsFilter;
        String accountCode = state.getFilter().getAccountCode();
        MarketType marketType = state.getFilter().getMarketType();
        // Portfolio drops the account and market type, wallets drop the market type
        if (accountCategory == AccountCategory.LOOSE) {
            accountsFilter = new AccountsFilter(accountCategory, null, null);
        } else if (accountCategory == AccountCategory.WALLET) {
            accountsFilter = new AccountsFilter(accountCategory, accountCode, null);
        } else {
            accountsFilter = new AccountsFilter(accountCategory, accountCode, marketType);
        }
        // The button is marked selected when its category equals the current one. For example,
        // with the current filter (EXCHANGE, "abc", FUTURES), tapping wallet emits (WALLET, "abc",
        // null) and tapping portfolio emits (LOOSE, null, null).
        return new CardItem<>(new AccountsFilterAction.FilterChanged(accountsFilter), accountTypeLabel(accountCategory), state.getFilter().getAccountType() == accountCategory);
    }

    public final List<ButtonItem<AccountsFilterAction>> buildExchangeTypeOptions(AccountsFilterFeature.State state) {
        List<ButtonItem<AccountsFilterAction>> list = new ArrayList<>();
        // A null market type is the "all" option and clears any market restriction.
        list.add(buildExchangeTypeOption(state, (MarketType) null));
        list.add(buildExchangeTypeOption(state, MarketType.SPOT));
        list.add(buildExchangeTypeOption(state, MarketType.FUTURES));
        return list;
    }

    public final CardItem<AccountsFilterAction> buildExchangeTypeOption(AccountsFilterFeature.State state, MarketType marketType) {
        // Keeps the current category and account code and swaps in only this market type. The
        // button is selected when that market type is already active.
        return new CardItem<>(new AccountsFilterAction.FilterChanged(new AccountsFilter(state.getFilter().getAccountType(), state.getFilter().getAccountCode(), marketType)), exchangeTypeLabel(marketType), state.getFilter().getMarketType() == marketType);
    }

    public final Identifiable buildExchangeTypeHeader(AccountsFilterFeature.State state) {
        String strResolveString = resolveString(R.string.accounts_filter_exchange_type, new Object[0]);
        return new HeaderItem<>(strResolveString, "exchange_type", false, null, null, null, null, null, 252, null);
    }

    public final Identifiable buildAccountTypeHeader(AccountsFilterFeature.State state) {
        String strResolveString = resolveString(R.string.accounts_filter_account_type, new Object[0]);
        return new HeaderItem<>(strResolveString, "account_type", false, null, null, null, null, null, 252, null);
    }

    /**
     * This method is reached only when the category is not LOOSE, so the LOOSE branch below, which
     * yields the empty string, is not used from buildItems.
     */
    public final Identifiable buildAccountSelector(AccountsFilterFeature.State state) {
        AccountCategory accountType = state.getFilter().getAccountType();
        String title;
        if (accountType == null) {
            title = resolveString(R.string.accounts_filter_exchange_or_wallet, new Object[0]);
        } else if (accountType == AccountCategory.LOOSE) {
            title = resolveString(R.string.empty, new Object[0]);
        } else if (accountType == AccountCategory.WALLET) {
            title = resolveString(R.string.accounts_filter_wallet, new Object[0]);
        } else {
            if (accountType != AccountCategory.EXCHANGE) {
                throw new NoWhenBranchMatchedException();
            }
            title = resolveString(R.string.accounts_filter_exchange, new Object[0]);
        }
        // Clears the selected account, keeping the account and market type
        ActionData<AccountsFilterAction> removeAction = new ActionData<>(state.getFilter().getAccountCode() != null ? resolveString(R.string.remove, new Object[0]) : "",
                new AccountsFilterAction.FilterChanged(new AccountsFilter(state.getFilter().getAccountType(), null, state.getFilter().getMarketType())));
        // The remove label is blank when no account code is set; otherwise it reads as the remove
        // string.
        return new HeaderItem<>(title, "account", false, null, null, null, null, removeAction, 124, null);
    }

    public final Identifiable buildSelectedAccountItem(AccountsFilterFeature.State state) {
        String noAccountText = resolveString(R.string.no_account_selected, new Object[0]);
        // Linear search for the first account whose code equals the filter's code. Because
        // areEqual treats two nulls as equal, a null filter code matches an account whose code is
        // also null.
        Iterator<ConnectableAccount> it = state.getConnectableAccounts().iterator();
        Object match;
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            match = it.next();
            if (Intrinsics.areEqual(((ConnectableAccount) match).getCode(), state.getFilter().getAccountCode())) {
                break;
            }
        }
        ConnectableAccount connectableAccount = (ConnectableAccount) match;
        // With no match, the name and icon are null and the item shows the "no account selected"
        // text. Tapping sends NoConnectableAccounts when the account list is empty, otherwise
        // ConnectableAccountsAvailable.
        return new SelectorCustomizableItem<>("account", false, connectableAccount != null ? connectableAccount.getName() : null, connectableAccount != null ? connectableAccount.getIcon() : null, state.getConnectableAccounts().isEmpty() ? AccountsFilterAction.NoConnectableAccounts.INSTANCE : AccountsFilterAction.ConnectableAccountsAvailable.INSTANCE, noAccountText, null, 66, null);
    }

    public final List<Identifiable> buildAccountList(AccountsFilterFeature.State state) {
        List<ConnectableAccount> accounts;
        AccountCategory accountType = state.getFilter().getAccountType();
        // A null or LOOSE category lists every connectable account unfiltered. WALLET keeps only
        // wallet accounts and EXCHANGE keeps every other account, so together they split the list
        // into two disjoint parts.
        if (accountType == null || accountType == AccountCategory.LOOSE) {
            accounts = state.getConnectableAccounts();
        } else if (accountType == AccountCategory.WALLET) {
            Iterable<ConnectableAccount> iterable = state.getConnectableAccounts();
            accounts = new ArrayList<>();
            for (ConnectableAccount account : iterable) {
                if (WalletAccountFilter.isWalletAccount(account)) {
                    accounts.add(account);
                }
            }
        } else {
            if (accountType != AccountCategory.EXCHANGE) {
                throw new NoWhenBranchMatchedException();
            }
            Iterable<ConnectableAccount> iterable2 = state.getConnectableAccounts();
            accounts = new ArrayList<>();
            for (ConnectableAccount account : iterable2) {
                if (!WalletAccountFilter.isWalletAccount(account)) {
                    accounts.add(account);
                }
            }
        }
        // Presized to the account count, because collectionSizeOrDefault returns the size of a
        // Collection and uses 10 only for other iterables.
        ArrayList<Identifiable> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        Iterator<ConnectableAccount> it = accounts.iterator();
        while (it.hasNext()) {
            arrayList.add(buildAccountItem(it.next(), state.getFilter()));
        }
        return arrayList;
    }

    public final Identifiable buildAccountItem(ConnectableAccount connectableAccount, AccountsFilter accountsFilter) {
        // A null code becomes "" for the selection action, but the item key below uses
        // String.valueOf and becomes the text "null". So for an account with no code, the key is
        // "null" and the emitted action carries "".
        String code = connectableAccount.getCode();
        if (code == null) {
            code = "";
        }
        String str = code;
        String name = connectableAccount.getName();
        if (name == null) {
            name = "";
        }
        String icon = connectableAccount.getIcon();
        // The radio is checked when the filter's account code equals this account's raw code,
        // compared before the empty-string substitution.
        return new KeyRadioWithLogoItem<>(String.valueOf(connectableAccount.getCode()), false, name, null, icon == null ? "" : icon, Intrinsics.areEqual(accountsFilter.getAccountCode(), connectableAccount.getCode()), new AccountsFilterAction.ConnectableAccountSelected(str), 10, null);
    }

    public final String exchangeTypeLabel(MarketType marketType) {
        int i;
        // The null market type reuses the same "all" string as the account-type labels. UNKNOWN
        // resolves to the empty string resource, though it is never offered as a button.
        if (marketType == null) {
            i = R.string.accounts_filter_account_type_all;
        } else if (marketType == MarketType.SPOT) {
            i = R.string.accounts_filter_exchange_type_spot;
        } else if (marketType == MarketType.FUTURES) {
            i = R.string.accounts_filter_exchange_type_futures;
        } else {
            if (marketType != MarketType.UNKNOWN) {
                throw new NoWhenBranchMatchedException();
            }
            i = R.string.empty;
        }
        return resolveString(i, new Object[0]);
    }

    public final String accountTypeLabel(AccountCategory accountCategory) {
        int i;
        // The labels follow the button order: null is "all", LOOSE shows as portfolio, WALLET as
        // wallet, and EXCHANGE as exchange.
        if (accountCategory == null) {
            i = R.string.accounts_filter_account_type_all;
        } else if (accountCategory == AccountCategory.LOOSE) {
            i = R.string.accounts_filter_account_type_portfolio;
        } else if (accountCategory == AccountCategory.WALLET) {
            i = R.string.accounts_filter_account_type_wallet;
        } else {
            if (accountCategory != AccountCategory.EXCHANGE) {
                throw new NoWhenBranchMatchedException();
            }
            i = R.string.accounts_filter_account_type_exchange;
        }
        return resolveString(i, new Object[0]);
    }
}
