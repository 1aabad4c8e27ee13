/*
 * Turns a DealsFilterFeature.State into the FilterViewModel the sheet renders: the selection mode,
 * whether the defaults button shows, and a flat list of Identifiable rows. The selection mode
 * picks the layout. NOTHING mode gives two header-plus-selector sections, one for the account and
 * one for the bot; ACCOUNT or BOT mode gives a radio list of candidates. Each row carries the
 * DealsFilterEvent it stands for, so ids and edited filters come straight from the list. All text
 * goes through the injected formatter, which keeps resource lookups out of this class.
 */
package com.evrimex.threecommas.presentation.priratro.deals.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import app.jalreren.BotShort;
import app.jalreren.FilterViewModel;
import app.jalreren.SelectionMode;

import app.keyitems.KeyRadioWithLogoItem;

import app.listitems.SpaceItem;

import app.seekbar.SelectorCustomizableItem;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import adapter.ActionData;
import adapter.Identifiable;

import binding.HeaderItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.bots.Bot;
import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.deals.DealsFilter;
import com.evrimex.threecommas.models.trades.TradingAccount;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class DealsFilterUiMapper implements Function1<DealsFilterFeature.State, FilterViewModel> {
    /**
     * Maps a string resource id plus format arguments to text; the fragment supplies it.
     */
    public final Function2<Integer, Object[], String> formatter;

    public DealsFilterUiMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        this.formatter = (Function2<Integer, Object[], String>) resToStr;
    }

    @Override
    public FilterViewModel invoke(DealsFilterFeature.State state) {
        // defaultVisible is true only when the filter differs from the stored default and no
        // picker is open; a non-default filter gives true in NOTHING mode but false in ACCOUNT or
        // BOT mode.
        return new FilterViewModel(state.getSelectionMode(), !Objects.equals(state.getFilter(), UserPrefsRepoImpl.Companion.getDefaultDealsFilter()) && state.getSelectionMode() == SelectionMode.NOTHING, buildItems(state));
    }

    public final List<Identifiable> buildItems(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        items.addAll(buildContent(state));
        // Every layout ends with a 30dp spacer, converted to pixels, after the content rows.
        items.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return items;
    }

    public final List<Identifiable> buildContent(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        SelectionMode selectionMode = state.getSelectionMode();
        // A mode other than the three handled here, including null, yields no content rows, which
        // leaves only the spacer.
        if (selectionMode == SelectionMode.NOTHING) {
            items.addAll(buildAccountSection(state));
            items.addAll(buildBotSection(state));
        } else if (selectionMode == SelectionMode.ACCOUNT) {
            items.addAll(buildAccountItems(state));
        } else if (selectionMode == SelectionMode.BOT) {
            items.addAll(buildBotItems(state));
        }
        return items;
    }

    public final List<Identifiable> buildAccountSection(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        items.add(buildAccountHeader(state));
        items.add(buildAccountSelection(state));
        return items;
    }

    public final Identifiable buildAccountHeader(DealsFilterFeature.State state) {
        String title = getString(R.string.bots_filter_account_title);
        // The action text is the remove string only while an account is set; otherwise it is
        // empty.
        String actionText = state.getFilter().getAccountId() != null ? getString(R.string.remove) : "";
        // The FilterChanged copy is built when the state is mapped, so it reflects the filter as
        // it was at that render.
        return new HeaderItem(title, null, false, null, null, null, null, new ActionData(actionText, new DealsFilterEvent.FilterChanged(DealsFilter.copy$default(state.getFilter(), null, null, null, 3, null))), 126, null);
    }

    public final Identifiable buildAccountSelection(DealsFilterFeature.State state) {
        Object match;
        String emptyText = getString(R.string.no_account_selected);
        Iterator<TradingAccount> iterator = state.getAccounts().iterator();
        // Linear search for the account whose id equals the filter's accountId. The first match
        // wins, and a null accountId matches nothing, so the selector shows emptyText.
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            TradingAccount tradingAccount = (TradingAccount) match;
            int id = tradingAccount.getId();
            Integer accountId = state.getFilter().getAccountId();
            if (accountId != null && id == accountId.intValue()) {
                break;
            }
        }
        TradingAccount selectedAccount = (TradingAccount) match;
        // An empty account list gives EmptySelection, otherwise AccountsAvailable; a matched
        // account's name and note fill the selector's text fields.
        return new SelectorCustomizableItem("account", false, selectedAccount != null ? selectedAccount.getName() : null, selectedAccount != null ? selectedAccount.getNote() : null, state.getAccounts().isEmpty() ? DealsFilterEvent.EmptySelection.INSTANCE : DealsFilterEvent.AccountsAvailable.INSTANCE, emptyText, null, 66, null);
    }

    public final List<Identifiable> buildBotSection(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        items.add(buildBotHeader(state));
        items.add(buildBotSelection(state));
        return items;
    }

    public final Identifiable buildBotHeader(DealsFilterFeature.State state) {
        String title = getString(R.string.deals_bot);
        // The action text is the remove string only while a bot is set, and the action again
        // carries an edited copy of the current filter.
        String actionText = state.getFilter().getBotId() != null ? getString(R.string.remove) : "";
        return new HeaderItem(title, null, false, null, null, null, null, new ActionData(actionText, new DealsFilterEvent.FilterChanged(DealsFilter.copy$default(state.getFilter(), null, null, null, 5, null))), 126, null);
    }

    public final Identifiable buildBotSelection(DealsFilterFeature.State state) {
        Object match;
        String logoUrl;
        DealsFilterEvent event;
        boolean empty = true;
        // Order matters here. A loader shows only while loading with no bots yet, then any error
        // replaces the selector even if bots exist. Loading with bots already present falls
        // through to the normal selector.
        if (state.getBots().isEmpty() && state.isLoading()) {
            return new LoaderItem(LoaderType.INPUT_ON_CARD, null, 2, null);
        }
        if (state.getError() != null) {
            return new ErrorItem(state.getError(), DealsFilterEvent.ErrorShown.INSTANCE, null, 4, null);
        }
        // The empty text differs between an empty bot list and a list with no matching bot.
        String emptyText = (state.getBots().isEmpty() ? getString(R.string.deals_bots_empty_message_without_line_breaks) : getString(R.string.no_bot_selected));
        Iterator<DcaBot> iterator = state.getBots().iterator();
        // Same first-match search as for accounts, this time against the filter's botId.
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            DcaBot dcaBot = (DcaBot) match;
            int id = dcaBot.getId();
            Integer bbotId = state.getFilter().getBotId();
            if (bbotId != null && id == bbotId.intValue()) {
                break;
            }
        }
        DcaBot selectedBot = (DcaBot) match;
        // Only a matched bot is converted; otherwise the name and logo URL stay null.
        BotShort mapBot = selectedBot != null ? mapBot(selectedBot) : null;
        String name = mapBot != null ? mapBot.getName() : null;
        if (mapBot == null) {
            logoUrl = null;
        } else {
            logoUrl = mapBot.getMarketLogoUrl();
        }
        if (!state.getBots().isEmpty()) {
            empty = false;
        }
        // empty is true exactly when the bot list is empty, and it picks EmptySelection or
        // BotsAvailable by the same rule as the account selector.
        if (empty) {
            event = DealsFilterEvent.EmptySelection.INSTANCE;
        } else {
            event = DealsFilterEvent.BotsAvailable.INSTANCE;
        }
        return new SelectorCustomizableItem("bot", false, name, logoUrl, event, emptyText, null, 66, null);
    }

    public final BotShort mapBot(Bot bot) {
        // Reads the bot's account, so the bot must have an account set.
        return new BotShort(bot.getId(), bot.getName(), bot.getAccount().getNote());
    }

    public final List<Identifiable> buildAccountItems(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        // The account list adds no loading or error rows, unlike the bot list below.
        for (TradingAccount tradingAccount : state.getAccounts()) {
            items.add(toAccountItem(tradingAccount, state.getFilter()));
        }
        return items;
    }

    public final List<Identifiable> buildBotItems(DealsFilterFeature.State state) {
        ArrayList items = new ArrayList();
        for (DcaBot dcaBot : state.getBots()) {
            items.add(toBotItem(dcaBot, state.getFilter()));
        }
        // While loading, an empty list gets twelve placeholder rows, and a non-empty list gets a
        // single loader after the real rows.
        if (state.isLoading()) {
            if (state.getBots().isEmpty()) {
                // placeholder rows while the bot list is loading
                for (int i = 0; i < 12; i++) {
                    items.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
                }
            } else {
                items.add(new LoaderItem(null, null, 3, null));
            }
        }
        // The error row is appended after everything else, so it can appear together with bot rows
        // and loaders.
        if (state.getError() != null) {
            items.add(new ErrorItem(state.getError(), DealsFilterEvent.ErrorShown.INSTANCE, null, 4, null));
        }
        return items;
    }

    public final Identifiable toAccountItem(TradingAccount tradingAccount, DealsFilter dealsFilter) {
        // Prefixed keys keep account and bot rows distinct even when their ids coincide: id 42
        // gives account_42 here and bot_42 for a bot.
        String key = "account_" + tradingAccount.getId();
        String name = tradingAccount.getName();
        // A null name or label becomes an empty string; the note is passed on unchanged.
        if (name == null) {
            name = "";
        }
        String label = tradingAccount.getLabel();
        if (label == null) {
            label = "";
        }
        // The row is checked only when the filter's accountId equals this account's id, and it
        // carries AccountSelected with that id.
        return new KeyRadioWithLogoItem(key, false, name, label, tradingAccount.getNote(), dealsFilter.getAccountId() != null && dealsFilter.getAccountId().intValue() == tradingAccount.getId(), new DealsFilterEvent.AccountSelected(tradingAccount.getId()), 2, null);
    }

    public final Identifiable toBotItem(DcaBot dcaBot, DealsFilter dealsFilter) {
        String key = "bot_" + dcaBot.getId();
        // The bot name has no null default, unlike the account name below.
        String name = dcaBot.getName();
        String accountName = dcaBot.getAccount().getName();
        if (accountName == null) {
            accountName = "";
        }
        // The row is checked only when the filter's botId equals this bot's id, and it carries
        // BotSelected with that id.
        return new KeyRadioWithLogoItem(key, false, name, accountName, dcaBot.getAccount().getNote(), dealsFilter.getBotId() != null && dealsFilter.getBotId().intValue() == dcaBot.getId(), new DealsFilterEvent.BotSelected(dcaBot.getId()), 2, null);
    }

    public final String getString(int resId, Object... args) {
        // Varargs reach the formatter as one array; every call in this class passes none, so args
        // is empty.
        return (String) this.formatter.invoke(Integer.valueOf(resId), args);
    }
}
