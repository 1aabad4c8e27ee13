/*
 * Turns a BotsFilterFeature.State into a BotsFilterViewModel through invoke, which builds the list
 * of rows the filter screen shows. In account-selection mode the list holds only one radio row per
 * trading account. Otherwise it holds an account header and selector, a scope button row, and a
 * strategy button row that appears only for DCA bots. A 30dp spacer always closes the list. Each
 * tappable row carries a BotsFilterAction holding the filter as it would be after that tap, so a
 * consumer can adopt the carried filter directly. All visible text is resolved through the
 * injected formatter.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import app.ui.buttons.CardItem;
import app.ui.buttons.TextButtonItem;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.BotsFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import kotlin.jvm.internal.Intrinsics;

import daldevo.BotsFilterViewModel;

import binding.HeaderItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.listitems.SpaceItem;

import adapter.ActionData;
import adapter.Identifiable;

import delegates.ButtonsRowItem;
import app.seekbar.SelectorCustomizableItem;
import app.keyitems.KeyRadioWithLogoItem;
import app.bot.net.BotStatusFilter;
import app.bot.net.PositionDirection;
import bot.model.BotType;

@StabilityInferred(parameters = 0)
public final class BotsFilterStateMapper implements Function1<BotsFilterFeature.State, BotsFilterViewModel> {
    /**
     * Receives a string resource id and format arguments and returns the text. Every label in this
     * class goes through resolveString into this function.
     */
    public final Function2<Integer, Object[], String> resourceFormatter;

    public BotsFilterStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        // The unchecked cast drops the wildcard bounds. It matches how the field is used, because
        // resolveString only ever passes an Integer and an Object[].
        this.resourceFormatter = (Function2<Integer, Object[], String>) resToStr;
    }

    public final Identifiable buildAccountHeader(BotsFilterFeature.State state) {
        String resolveString = resolveString(R.string.bots_filter_account_title, new Object[0]);
        // The "remove" link text appears only when an account is selected. With no account it is
        // an empty string.
        String resolveString2 = state.getFilter().getAccountId() != null ? resolveString(R.string.remove, new Object[0]) : "";
        // Copy of the filter with the selected account cleared
        BotsFilterAction.FilterChanged filterChanged = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), null, null, null, 3, null));
        return new HeaderItem(resolveString, "account", false, null, null, null, null, new ActionData(resolveString2, filterChanged), 124, null);
    }

    public final List<Identifiable> buildAccountItems(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // One radio row per account, in the order the state lists them.
        for (TradingAccount tradingAccount : state.getAccounts()) {
            arrayList.add(buildAccountItem(tradingAccount, state.getFilter()));
        }
        return arrayList;
    }

    public final Identifiable buildSelectedAccountItem(BotsFilterFeature.State state) {
        String resolveString = resolveString(R.string.no_account_selected, new Object[0]);
        // Linear search for the account whose id equals the filter's account id. If no account is
        // selected, or the id is not among the accounts, found stays null.
        Iterator<TradingAccount> it = state.getAccounts().iterator();
        Object found = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            int id = ((TradingAccount) next).getId();
            Integer selectedAccountId = state.getFilter().getAccountId();
            if (selectedAccountId != null && id == selectedAccountId.intValue()) {
                found = next;
                break;
            }
        }
        TradingAccount tradingAccount = (TradingAccount) found;
        // With no match, name and note are null and the selector shows no account. The "no account
        // selected" text is passed along with them.
        String name = tradingAccount != null ? tradingAccount.getName() : null;
        String note = tradingAccount != null ? tradingAccount.getNote() : null;
        // An empty account list yields AccountFieldDisabled, which keeps the field from opening an
        // empty picker. Any accounts at all yield AccountFieldEnabled.
        BotsFilterAction fieldAction = state.getAccounts().isEmpty() ? BotsFilterAction.AccountFieldDisabled.INSTANCE : BotsFilterAction.AccountFieldEnabled.INSTANCE;
        return new SelectorCustomizableItem("account", false, name, note, fieldAction, resolveString, null, 66, null);
    }

    public final List<Identifiable> buildItems(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Selection mode replaces the whole form with the account list. The scope and strategy
        // sections are not built.
        if (state.isSelectionMode()) {
            arrayList.addAll(buildAccountItems(state));
        } else {
            arrayList.addAll(buildAccountSection(state));
            arrayList.addAll(buildScopeSection(state));
            // The strategy section appears only for BotType.DCA. For other bot types, whatever
            // strategy the filter holds is kept but not shown.
            if (state.getBotType() == BotType.DCA) {
                arrayList.addAll(buildStrategySection(state));
            }
        }
        return arrayList;
    }

    public final List<Identifiable> buildListItems(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(buildItems(state));
        // dpToPx converts the 30dp bottom spacing into pixels before it reaches SpaceItem.
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return arrayList;
    }

    public final Identifiable buildAccountItem(TradingAccount tradingAccount, BotsFilter botsFilter) {
        // The row key is the account id as text, so each account's row stays distinct as long as
        // ids are unique.
        String valueOf = String.valueOf(tradingAccount.getId());
        String name = tradingAccount.getName();
        // A missing name or label becomes an empty string. The note is passed through unchanged
        // and may be null.
        if (name == null) {
            name = "";
        }
        String label = tradingAccount.getLabel();
        if (label == null) {
            label = "";
        }
        String note = tradingAccount.getNote();
        Integer accountId = botsFilter.getAccountId();
        boolean selected = false;
        int id = tradingAccount.getId();
        // A null account id in the filter never matches, so no row is marked selected when no
        // account is chosen.
        if (accountId != null && accountId.intValue() == id) {
            selected = true;
        }
        // Tapping the row emits AccountSelected with this account's id rather than a
        // FilterChanged.
        return new KeyRadioWithLogoItem(valueOf, false, name, label, note, selected, new BotsFilterAction.AccountSelected(tradingAccount.getId()), 2, null);
    }

    public final List<Identifiable> buildScopeSection(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(resolveString(R.string.bots_filters_scope_title, new Object[0]), null, false, null, null, null, null, null, 254, null));
        arrayList.add(new ButtonsRowItem("scope", buildScopeOptions(state)));
        return arrayList;
    }

    public final List<CardItem<BotsFilterAction>> buildScopeOptions(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Mask 6 keeps strategy and account and replaces only the scope. For example, a filter of
        // (ACTIVE, LONG, 7) gives the "all" button the filter (ALL, LONG, 7).
        BotsFilterAction.FilterChanged filterChanged = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), BotStatusFilter.ALL, null, null, 6, null));
        String resolveString = resolveString(R.string.bots_filters_scope_all, new Object[0]);
        boolean selected = false;
        // Each button is marked selected by comparing it with the current scope. At most one of
        // the three can be marked.
        arrayList.add(new TextButtonItem(filterChanged, resolveString, state.getFilter().getScope() == BotStatusFilter.ALL));
        BotsFilterAction.FilterChanged filterChanged2 = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), BotStatusFilter.ACTIVE, null, null, 6, null));
        String resolveString2 = resolveString(R.string.bots_filters_scope_active, new Object[0]);
        arrayList.add(new TextButtonItem(filterChanged2, resolveString2, state.getFilter().getScope() == BotStatusFilter.ACTIVE));
        BotsFilterAction.FilterChanged filterChanged3 = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), BotStatusFilter.STOPPED, null, null, 6, null));
        String resolveString3 = resolveString(R.string.bots_filters_scope_stopped, new Object[0]);
        if (state.getFilter().getScope() == BotStatusFilter.STOPPED) {
            selected = true;
        }
        arrayList.add(new TextButtonItem(filterChanged3, resolveString3, selected));
        return arrayList;
    }

    public final List<Identifiable> buildAccountSection(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(buildAccountHeader(state));
        arrayList.add(buildSelectedAccountItem(state));
        return arrayList;
    }

    public final List<Identifiable> buildStrategySection(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new HeaderItem(resolveString(R.string.bots_filters_strategy_title, new Object[0]), null, false, null, null, null, null, null, 254, null));
        arrayList.add(new ButtonsRowItem("strategy", buildStrategyOptions(state)));
        return arrayList;
    }

    public final List<CardItem<BotsFilterAction>> buildStrategyOptions(BotsFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Mask 5 keeps scope and account and sets strategy to null, which this screen treats as
        // "all strategies". The label reuses the scope "all" text.
        BotsFilterAction.FilterChanged filterChanged = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), null, null, null, 5, null));
        String resolveString = resolveString(R.string.bots_filters_scope_all, new Object[0]);
        boolean selected = false;
        // "All" is highlighted only when no strategy is set.
        arrayList.add(new TextButtonItem(filterChanged, resolveString, state.getFilter().getStrategy() == null));
        BotsFilterAction.FilterChanged filterChanged2 = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), null, PositionDirection.LONG, null, 5, null));
        String resolveString2 = resolveString(R.string.bots_filters_strategy_long, new Object[0]);
        arrayList.add(new TextButtonItem(filterChanged2, resolveString2, state.getFilter().getStrategy() == PositionDirection.LONG));
        BotsFilterAction.FilterChanged filterChanged3 = new BotsFilterAction.FilterChanged(BotsFilter.copy$default(state.getFilter(), null, PositionDirection.SHORT, null, 5, null));
        String resolveString3 = resolveString(R.string.bots_filters_strategy_short, new Object[0]);
        if (state.getFilter().getStrategy() == PositionDirection.SHORT) {
            selected = true;
        }
        arrayList.add(new TextButtonItem(filterChanged3, resolveString3, selected));
        return arrayList;
    }

    public final String resolveString(int resId, Object... args) {
        // The resource id is boxed, and the varargs array is handed over as one Object[] argument.
        return this.resourceFormatter.invoke(Integer.valueOf(resId), args);
    }

    @Override
    public BotsFilterViewModel invoke(BotsFilterFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        boolean selectingAccount = state.isSelectionMode();
        // The second argument is true only when the filter differs from the stored default and no
        // account is being picked. For example, a non-default filter during account selection
        // still gives false.
        return new BotsFilterViewModel(selectingAccount, (Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultBotsFilter()) || selectingAccount) ? false : true, buildListItems(state));
    }
}
