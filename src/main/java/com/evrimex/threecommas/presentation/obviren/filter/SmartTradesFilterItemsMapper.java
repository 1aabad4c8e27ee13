/*
 * Turns the smart-trades filter feature state into a view state made of a "can clear" flag and a
 * flat list of items. invoke computes the flag and passes the state to buildAllItems, which puts a
 * fixed spacer after the items from buildFilterItems. The selection mode decides the content. With
 * no selection open, the list shows the account header, the selected-account selector and the
 * trade-type buttons. In account selection, it shows one radio row per account. All labels go
 * through resolveString, and each tappable item carries a SmartTradesFilterAction, most often a
 * FilterChanged built from a copy of the current filter.
 */
package com.evrimex.threecommas.presentation.obviren.filter;

import adapter.ActionData;
import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import binding.HeaderItem;

import app.ui.buttons.CardItem;
import app.ui.buttons.TextButtonItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.trades.SmartTradesFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import delegates.ButtonsRowItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.keyitems.KeyRadioWithLogoItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.listitems.SpaceItem;

import app.seekbar.SelectorCustomizableItem;

import app.trade.TradeStrategy;

import pribetia.injection.SelectionMode;
import pribetia.injection.SmartTradesFilterViewState;

@StabilityInferred(parameters = 0)
public final class SmartTradesFilterItemsMapper implements Function1<SmartTradesFilterFeature.State, SmartTradesFilterViewState> {
    /**
     * Takes a string resource id and its format arguments and returns the text. Every label in
     * this mapper is resolved through it.
     */
    public final Function2<Integer, Object[], String> stringResolver;

    public SmartTradesFilterItemsMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.stringResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public SmartTradesFilterViewState invoke(SmartTradesFilterFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // Any mode other than NOTHING, for example ACCOUNT, means a selection list is open.
        SelectionMode selectionMode = state.getSelectionMode();
        SelectionMode nothingMode = SelectionMode.NOTHING;
        boolean selecting = selectionMode != nothingMode;
        // The filter can be cleared only when it differs from the default and no selection is open
        return new SmartTradesFilterViewState(state.getSelectionMode(), (Intrinsics.areEqual(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultSmartTradesFilter()) || selecting) ? false : true, buildAllItems(state));
    }

    public final List<Identifiable> buildAllItems(SmartTradesFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(buildFilterItems(state));
        // The 30 dp spacer is added in every mode. A mode that is neither NOTHING nor ACCOUNT
        // still yields a one-item list.
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return arrayList;
    }

    public final List<Identifiable> buildFilterItems(SmartTradesFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // Modes other than the two handled here produce no filter items.
        switch (state.getSelectionMode()) {
            case NOTHING:
                arrayList.addAll(buildHeaderItems(state));
                arrayList.addAll(buildTypeItems(state));
                break;
            case ACCOUNT:
                arrayList.addAll(buildAccountItems(state));
                break;
            default:
                break;
        }
        return arrayList;
    }

    /**
     * The header comes first and the selector row below it.
     */
    public final List<Identifiable> buildHeaderItems(SmartTradesFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(buildAccountHeader(state));
        arrayList.add(buildSelectedAccountItem(state));
        return arrayList;
    }

    public final List<Identifiable> buildTypeItems(SmartTradesFilterFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        arrayList.add(buildTradeTypesHeader(state));
        arrayList.add(buildTradeTypesItem(state));
        return arrayList;
    }

    /**
     * Keeps the order of state.getAccounts(). Each row is marked selected against the current
     * filter, so at most the rows whose id equals the filter's account id are checked.
     */
    public final List<Identifiable> buildAccountItems(SmartTradesFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        List<TradingAccount> accounts = state.getAccounts();
        for (TradingAccount it : accounts) {
            arrayList.add(buildAccountItem(it, state.getFilter()));
        }
        return arrayList;
    }

    public final Identifiable buildAccountHeader(SmartTradesFilterFeature.State state) {
        String title = resolveString(R.string.bots_filter_account_title);
        // With no account filtered, the action label is an empty string, but the action is still
        // attached. Its filter is a copy that keeps the second and third fields and sets the first
        // field to null.
        String removeText = state.getFilter().getAccountId() != null ? resolveString(R.string.remove) : "";
        return new HeaderItem(title, null, false, null, null, null, null, new ActionData(removeText, new SmartTradesFilterAction.FilterChanged(SmartTradesFilter.copy$default(state.getFilter(), null, null, null, 6, null))), 126, null);
    }

    /**
     * Linear search for the first account whose id equals the filter's account id. A null account
     * id matches nothing. For example, with account ids 5 and 7 and a filter id of 7, the second
     * account's name and note are shown. With a filter id of 9 or null, both are null and the
     * selector falls back to the no-account-selected text.
     */
    public final Identifiable buildSelectedAccountItem(SmartTradesFilterFeature.State state) {
        Object found;
        String noAccountSelected = resolveString(R.string.no_account_selected);
        Iterator<TradingAccount> it = state.getAccounts().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = (Object) it.next();
                TradingAccount candidate = (TradingAccount) next;
                Integer accountId = state.getFilter().getAccountId();
                boolean matches = true;
                if (accountId == null || candidate.getId() != accountId.intValue()) {
                    matches = false;
                }
                if (matches) {
                    found = next;
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        TradingAccount account = (TradingAccount) found;
        String accountName = account != null ? account.getName() : null;
        String accountNote = account != null ? account.getNote() : null;
        // The tap action depends only on whether the account list is empty, not on whether a match
        // was found.
        SmartTradesFilterAction accountsAvailable = state.getAccounts().isEmpty() ? SmartTradesFilterAction.NoAccountsAvailable.INSTANCE : SmartTradesFilterAction.AccountsAvailable.INSTANCE;
        return new SelectorCustomizableItem("account", false, accountName, accountNote, accountsAvailable, noAccountSelected, null, 66, null);
    }

    public final Identifiable buildTradeTypesHeader(SmartTradesFilterFeature.State state) {
        return new HeaderItem(resolveString(R.string.smart_trades_filters_type_title), null, false, null, null, null, null, null, 254, null);
    }

    public final Identifiable buildTradeTypesItem(SmartTradesFilterFeature.State state) {
        return new ButtonsRowItem("trade_types", buildTradeTypeOptions(state));
    }

    /**
     * Builds seven buttons in a fixed order: All, smart trade, smart sell, smart cover, smart buy,
     * simple buy, simple sell. Each copy uses mask 3, which keeps the first two filter fields and
     * replaces only the third with the given strategy. "All" puts null in that field. A button is
     * selected when the filter's type equals its strategy. For example, with type SMART_SELL only
     * the third button is selected, and tapping All emits the same filter with a null type.
     */
    public final List<CardItem<SmartTradesFilterAction>> buildTradeTypeOptions(SmartTradesFilterFeature.State state) {
        ArrayList arrayList = new ArrayList();
        SmartTradesFilter allTypesFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, null, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged = new SmartTradesFilterAction.FilterChanged(allTypesFilter);
        String allLabel = resolveString(R.string.smart_trades_filters_type_all);
        boolean simpleSellSelected = false;
        boolean allSelected = state.getFilter().getType() == null;
        arrayList.add(new TextButtonItem(filterChanged, allLabel, allSelected));
        SmartTradesFilter smartTradeFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SMART_TRADE, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged2 = new SmartTradesFilterAction.FilterChanged(smartTradeFilter);
        String smartTradeLabel = resolveString(R.string.smart_trades_filters_type_trades);
        boolean smartTradeSelected = state.getFilter().getType() == TradeStrategy.SMART_TRADE;
        arrayList.add(new TextButtonItem(filterChanged2, smartTradeLabel, smartTradeSelected));
        SmartTradesFilter smartSellFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SMART_SELL, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged3 = new SmartTradesFilterAction.FilterChanged(smartSellFilter);
        String smartSellLabel = resolveString(R.string.smart_trades_filters_type_sells);
        boolean smartSellSelected = state.getFilter().getType() == TradeStrategy.SMART_SELL;
        arrayList.add(new TextButtonItem(filterChanged3, smartSellLabel, smartSellSelected));
        SmartTradesFilter smartCoverFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SMART_COVER, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged4 = new SmartTradesFilterAction.FilterChanged(smartCoverFilter);
        String smartCoverLabel = resolveString(R.string.smart_trades_filters_type_sell_buy_back);
        boolean smartCoverSelected = state.getFilter().getType() == TradeStrategy.SMART_COVER;
        arrayList.add(new TextButtonItem(filterChanged4, smartCoverLabel, smartCoverSelected));
        SmartTradesFilter smartBuyFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SMART_BUY, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged5 = new SmartTradesFilterAction.FilterChanged(smartBuyFilter);
        String smartBuyLabel = resolveString(R.string.smart_trades_filters_type_buy);
        boolean smartBuySelected = state.getFilter().getType() == TradeStrategy.SMART_BUY;
        arrayList.add(new TextButtonItem(filterChanged5, smartBuyLabel, smartBuySelected));
        SmartTradesFilter simpleBuyFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SIMPLE_BUY, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged6 = new SmartTradesFilterAction.FilterChanged(simpleBuyFilter);
        String simpleBuyLabel = resolveString(R.string.smart_trades_filters_type_simple_buy);
        boolean simpleBuySelected = state.getFilter().getType() == TradeStrategy.SIMPLE_BUY;
        arrayList.add(new TextButtonItem(filterChanged6, simpleBuyLabel, simpleBuySelected));
        SmartTradesFilter simpleSellFilter = SmartTradesFilter.copy$default(state.getFilter(), null, null, TradeStrategy.SIMPLE_SELL, 3, null);
        SmartTradesFilterAction.FilterChanged filterChanged7 = new SmartTradesFilterAction.FilterChanged(simpleSellFilter);
        String simpleSellLabel = resolveString(R.string.smart_trades_filters_type_simple_sell);
        // Same equality test as the other buttons, only written as an if that sets the flag.
        if (state.getFilter().getType() == TradeStrategy.SIMPLE_SELL) {
            simpleSellSelected = true;
        }
        arrayList.add(new TextButtonItem(filterChanged7, simpleSellLabel, simpleSellSelected));
        return arrayList;
    }

    /**
     * The varargs reach the resolver as an array, which is empty when no format arguments are
     * given.
     */
    public final String resolveString(int id, Object... args) {
        return this.stringResolver.invoke(Integer.valueOf(id), args);
    }

    /**
     * The row key joins the id to a fixed prefix, for example "account_42" for id 42. A null name
     * or label becomes an empty string, while the note is passed through unchanged.
     */
    public final Identifiable buildAccountItem(TradingAccount account, SmartTradesFilter filter) {
        String key = "account_" + account.getId();
        String name = account.getName();
        if (name == null) {
            name = "";
        }
        String label = account.getLabel();
        if (label == null) {
            label = "";
        }
        String note = account.getNote();
        Integer accountId = filter.getAccountId();
        int id = account.getId();
        // Selected only when the filter holds a non-null account id equal to this account's id.
        boolean selected = accountId != null && accountId.intValue() == id;
        // Tapping sends AccountSelected with the account id, not a ready-made FilterChanged.
        return new KeyRadioWithLogoItem(key, false, name, label, note, selected, new SmartTradesFilterAction.AccountSelected(account.getId()), 2, null);
    }
}
