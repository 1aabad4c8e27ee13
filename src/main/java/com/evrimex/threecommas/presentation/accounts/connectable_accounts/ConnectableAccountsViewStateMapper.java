/*
 * Builds the screen's ViewState from feature State: a title and a search hint that depend on the
 * current mode, plus a flat list of Identifiable rows. buildItems puts a warning first when
 * loading failed. It then shows search results when the search input is not blank, or the content
 * of the current mode otherwise, and always ends with a 30dp spacer. Strings come only through the
 * injected resToStr via getString, and errors only through errorToStr. The recommended exchange
 * list depends on getUserFromUSA, and both topAccountItems and splitAccounts keep only the entries
 * that match a connectable account's code.
 */
package com.evrimex.threecommas.presentation.accounts.connectable_accounts;

import app.ui.buttons.CardItem;
import app.ui.buttons.LogoCardItem;
import app.ui.buttons.TinyCardItem;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.models.accounts.ConnectableAccount;
import com.evrimex.threecommas.models.loose_accounts.LooseAccountCurrency;
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import binding.BlockHeaderItem;
import binding.HeaderItem;

import app.keyitems.KeyChevronWithIconItem;
import app.keyitems.KeyValueItem;

import app.ui.group.GroupPositions;
import app.ui.group.UiGroupConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import app.accounts.ViewState;

import mq.ModeOfScreen;

import portfolio.creation.PortfolioCreationCardItem;

import app.ui.fullscreen.MessageItem;
import app.ui.fullscreen.WarningItem;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import app.listitems.SpaceItem;
import adapter.Identifiable;
import adapter.UiTextKt;
import app.accounts.common.ExchangeDescriptor;
import app.accounts.common.RecommendedExchanges;
import delegates.ButtonsRowItem;
@StabilityInferred(parameters = 0)
public final class ConnectableAccountsViewStateMapper
        implements Function1<ConnectableAccountsFeature.State, ViewState> {

    /**
     * Receives a string resource id and format arguments; getString is its only caller here.
     */
    public final Function2<Integer, Object[], String> resToStr;
    /**
     * Turns the main loading error into display text; used only by formatError.
     */
    public final Function1<Throwable, String> errorToStr;

    public ConnectableAccountsViewStateMapper(
        Function2<? super Integer, ? super Object[], String> resToStr,
        Function1<? super Throwable, String> errorToStr
    ) {
        // The cast drops the wildcard types; the mapper only passes Integer and Object[] in and
        // reads a String back.
        this.resToStr = (Function2<Integer, Object[], String>) resToStr;
        this.errorToStr = (Function1<Throwable, String>) errorToStr;
    }

    @Override
    public ViewState invoke(ConnectableAccountsFeature.State state) {
        // Title and hint throw NoWhenBranchMatchedException for a mode other than the three
        // handled, while buildItems just adds no content for it.
        return new ViewState(buildTitle(state), searchHint(state), buildItems(state));
    }

    public final List<Identifiable> buildItems(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        // The warning goes above the content, which is still built below it.
        if (hasError(state)) {
            list.addAll(errorSection(state));
        }

        // Search results replace the mode content whenever StringsKt.isBlank(searchInput) is false,
        // whatever the mode.
        if (!kotlin.text.StringsKt.isBlank(state.getSearchInput())) {
            list.addAll(searchResultsSection(state));
        } else {
            ModeOfScreen mode = state.getCurrentModeOfScreen();
            // In the default branch only the trailing spacer is added, plus the warning if there
            // is one.
            switch (mode) {
                case GENERAL:
                    list.addAll(generalContent(state));
                    break;
                case EXCHANGES:
                    list.addAll(exchangeTabContent(state));
                    break;
                case WALLETS:
                    list.addAll(walletsContent(state));
                    break;
                default:
                    break;
            }
        }

        // Added on every path, even when no content rows were produced.
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return list;
    }

    public final List<Identifiable> errorSection(ConnectableAccountsFeature.State state) {
        Throwable error = state.getMainDataLoadingError();
        // The warning row uses the fixed id "main_data" and the red colour attribute.
        String msg = formatError(error);
        return CollectionsKt.listOf(new WarningItem<>(null, "main_data", msg, com.evrimex.threecommas.R.attr.red, null, null, 49, null));
    }

    public final List<Identifiable> searchResultsSection(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();

        // The empty message appears only when none of the three result sections would show.
        // Because the has* checks depend on mode, coin matches alone still count as empty in
        // WALLETS mode.
        if (isEmptyState(state)) {
            list.addAll(searchEmptyState(state));
        }

        if (hasExchanges(state)) {
            list.addAll(exchangesContent(state));
        }

        if (hasWallets(state)) {
            list.addAll(walletGroupContent(state));
        }

        if (hasCoins(state)) {
            list.addAll(coinsContent(state));
        }
        return list;
    }

    public final List<Identifiable> generalContent(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.addAll(popularExchangesSection(state));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        list.addAll(popularCoinsSection(state));
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(16), 1, null));
        list.addAll(otherOptionsSection(state));
        return list;
    }

    public final List<Identifiable> searchEmptyState(ConnectableAccountsFeature.State state) {
        // The message depends on the raw input length. "b" asks for more than two characters,
        // while "bt" or " b" (length 2) reports nothing found.
        MessageItem item = new MessageItem(
            "empty_search",
            state.getSearchInput().length() >= 2
                ? com.evrimex.threecommas.R.string.search_data_not_found
                : com.evrimex.threecommas.R.string.search_input_should_be_more_than_two,
            false,
            4,
            null
        );
        return CollectionsKt.listOf(item);
    }

    public final List<Identifiable> exchangeTabContent(ConnectableAccountsFeature.State state) {
        // Popular accounts follow the recommended-list order, and the rest keep their order in
        // getConnectableAccounts.
        Pair<List<ConnectableAccount>, List<ConnectableAccount>> split = splitAccounts(state);
        List<ConnectableAccount> popular = split.component1();
        List<ConnectableAccount> other = split.component2();
        List<Identifiable> list = new ArrayList<>();
        // topPadding
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
        // Popular exchanges header
        list.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.popular_exchanges_title), null, false, null,
                null, null, null, null, 254, null));
        // Popular exchanges
        list.addAll(mapAccounts(popular));
        // Other exchanges header
        list.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.other_plural), null, false, null, null, null,
                null, null, 254, null));
        // Other exchanges
        list.addAll(mapAccounts(other));
        return list;
    }

    public final List<Identifiable> coinsContent(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.coins), null, false, null, null, null, null,
                null, 254, null));
        list.addAll(mapCurrencies(state.getCurrenciesSearchResult()));
        return list;
    }

    public final List<Identifiable> walletsContent(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        // top margin
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
        // All wallets
        list.addAll(mapAccounts(state.getWallets()));
        // bottom margin
        list.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        return list;
    }

    public final List<Identifiable> mapAccounts(List<ConnectableAccount> accounts) {
        // The list is presized to the account count.
        ArrayList<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
        // Each row receives its position together with the last index. Three accounts give (0,2),
        // (1,2) and (2,2); an empty list produces no rows.
        int index = 0;
        for (ConnectableAccount account : accounts) {
            // The position and CollectionsKt.getLastIndex(accounts) are passed to GroupPositions.createConfig for
            // each row's group config.
            items.add(exchangeItem(account, index, kotlin.collections.CollectionsKt.getLastIndex(accounts)));
            index++;
        }
        return items;
    }

    public final List<Identifiable> mapCurrencies(List<LooseAccountCurrency> currencies) {
        ArrayList<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(currencies, 10));
        int index = 0;
        for (LooseAccountCurrency currency : currencies) {
            // Same position scheme as mapAccounts, applied to coin rows.
            items.add(currencyItem(currency, index, kotlin.collections.CollectionsKt.getLastIndex(currencies)));
            index++;
        }
        return items;
    }

    public final List<Identifiable> walletGroupContent(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.wallet_group_header_title), null, false, null,
                null, null, null, null, 254, null));
        list.addAll(mapAccounts(state.getWalletsSearchResult()));
        return list;
    }

    public final List<Identifiable> popularCoinsSection(ConnectableAccountsFeature.State state) {
        Identifiable[] items = new Identifiable[2];
        items[0] = new BlockHeaderItem<>("coins", getString(com.evrimex.threecommas.R.string.popular_coins_title), null,
                null, getString(com.evrimex.threecommas.R.string.popular_coins_desc), 12, null);
        // Retry is the card's event; ConnectableAccountsEventMapper turns it into
        // WalletSelectedIntent(null).
        ConnectableAccountsEvent.Retry event = ConnectableAccountsEvent.Retry.INSTANCE;
        items[1] = new PortfolioCreationCardItem<>(event, "coins");
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public final List<Identifiable> popularExchangesSection(ConnectableAccountsFeature.State state) {
        Identifiable[] items = new Identifiable[2];
        items[0] = new BlockHeaderItem<>("exchanges", getString(com.evrimex.threecommas.R.string.popular_exchanges_title),
                null, null, getString(com.evrimex.threecommas.R.string.popular_exchanges_desc), 12, null);
        List<CardItem<ConnectableAccountsEvent>> cards = new ArrayList<>();
        // Up to three logo cards come first, then the "more" card is always appended, so the row
        // has at least one card even when no recommended exchange is available.
        cards.addAll(topAccountItems(state));
        cards.add(newsMoreItem(state));
        items[1] = new ButtonsRowItem<>("exchanges", cards);
        return kotlin.collections.CollectionsKt.listOf(items);
    }

    public final List<Identifiable> otherOptionsSection(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new BlockHeaderItem("other", getString(com.evrimex.threecommas.R.string.other_options), null, null, null,
                28, null));
        // Tapping this row sends Refresh, which the event mapper turns into a switch to wallets
        // mode.
        list.add(new KeyValueItem(getString(com.evrimex.threecommas.R.string.connect_wallet), 0, null,
                ConnectableAccountsEvent.Refresh.INSTANCE, false, null, null, null, null, 502, null));
        // The paper trading row is offered only to users who have no paper account and whose first
        // account connection has ended.
        if (!state.getHasPaperAccount() && state.getUserFirstAccountConnectionEnded()) {
            list.add(new SpaceItem(0, ExtensionsKt.dpToPx(12), 1, null));
            list.add(new KeyValueItem(getString(com.evrimex.threecommas.R.string.try_paper_trading), 0, null,
                    ConnectableAccountsEvent.Close.INSTANCE, false, null, null, null, null, 502, null));
        }
        return list;
    }

    // Не больше трёх рекомендуемых бирж, доступных для подключения
    public final List<LogoCardItem<ConnectableAccountsEvent>> topAccountItems(ConnectableAccountsFeature.State state) {
        // Users flagged as from the USA get the popular list, and others the featured list;
        // splitAccounts makes the same choice.
        Iterable<ExchangeDescriptor> descriptors = state.getUserFromUSA()
                ? RecommendedExchanges.getPopularExchanges()
                : RecommendedExchanges.getFeaturedExchanges();
        Collection<ExchangeDescriptor> available = new ArrayList<>();
        for (ExchangeDescriptor desc : descriptors) {
            ConnectableAccount match = null;
            for (ConnectableAccount acc : state.getConnectableAccounts()) {
                // A descriptor is kept when any connectable account has an equal code.
                if (Objects.equals(acc.getCode(), desc.getCode())) {
                    match = acc;
                    break;
                }
            }
            if (match != null) {
                available.add(desc);
            }
        }
        // Filtering happens before the limit, so unavailable recommendations take no slot. With
        // recommendations A, B, C, D and A not connectable, the cards are B, C and D in that
        // order.
        Iterable<ExchangeDescriptor> top = CollectionsKt.take(available, 3);
        ArrayList<LogoCardItem<ConnectableAccountsEvent>> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
        for (ExchangeDescriptor acc : top) {
            // Each card sends ExchangeSelected with the descriptor's code.
            items.add(new LogoCardItem<>(new ConnectableAccountsEvent.ExchangeSelected(acc.getCode()),
                    acc.getDisplayName(), LogosKt.drawableLogo$default(acc.getIconRes(), null, 2, null), "", 0, 16,
                    null));
        }
        return items;
    }

    public final List<Identifiable> exchangesContent(ConnectableAccountsFeature.State state) {
        List<Identifiable> list = new ArrayList<>();
        list.add(new HeaderItem(getString(com.evrimex.threecommas.R.string.exchanges), null, false, null, null, null,
                null, null, 254, null));
        list.addAll(mapAccounts(state.getExchangesSearchResult()));
        return list;
    }

    public final CardItem<ConnectableAccountsEvent> newsMoreItem(ConnectableAccountsFeature.State state) {
        String title = getString(com.evrimex.threecommas.R.string.news_last_more);
        ConnectableAccountsEvent.Dismiss event = ConnectableAccountsEvent.Dismiss.INSTANCE;
        return new TinyCardItem<>(event, title);
    }

    public final Identifiable exchangeItem(ConnectableAccount account, int position, int lastPosition) {
        String name = account.getName();
        String icon = account.getIcon();
        String code = account.getCode();
        // Null name, icon or code become "", so a row is always built. Every account row passes
        // the same "exchanges" string as its first argument, where currencyItem passes the
        // currency name.
        return new KeyChevronWithIconItem<ConnectableAccountsEvent>(
            "exchanges",
            false,
            UiTextKt.literalText(name == null ? "" : name),
            null,
            LogosKt.urlLogo(icon == null ? "" : icon),
            null,
            null,
            GroupPositions.createConfig(position, lastPosition),
            new ConnectableAccountsEvent.ExchangeSelected(code != null ? code : ""),
            106,
            null
        );
    }

    public final String buildTitle(ConnectableAccountsFeature.State state) {
        ModeOfScreen mode = state.getCurrentModeOfScreen();
        String title;
        switch (mode) {
            case GENERAL:
                // In general mode the title tells apart users who already have a connected account
                // from those who have none.
                title = state.getHasAnyConnectedAccount()
                        ? getString(com.evrimex.threecommas.R.string.add_account_title)
                        : getString(com.evrimex.threecommas.R.string.get_started_title);
                break;
            case EXCHANGES:
                title = getString(com.evrimex.threecommas.R.string.add_exchange);
                break;
            case WALLETS:
                title = getString(com.evrimex.threecommas.R.string.add_wallet);
                break;
            default:
                // Only the three modes above are supported here.
                throw new NoWhenBranchMatchedException();
        }
        return title;
    }

    public final String searchHint(ConnectableAccountsFeature.State state) {
        ModeOfScreen mode = state.getCurrentModeOfScreen();
        String hint;
        switch (mode) {
            case GENERAL:
                hint = getString(com.evrimex.threecommas.R.string.search_coins_and_exchanges);
                break;
            case EXCHANGES:
                hint = getString(com.evrimex.threecommas.R.string.search_exchanges);
                break;
            case WALLETS:
                hint = getString(com.evrimex.threecommas.R.string.search_wallets);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return hint;
    }

    public final KeyChevronWithIconItem<ConnectableAccountsEvent> currencyItem(LooseAccountCurrency currency,
            int position, int lastPosition) {
        UiGroupConfig config = GroupPositions.createConfig(position, lastPosition);
        // Unlike exchangeItem, the currency name, icon and code are passed on without replacing
        // null.
        return new KeyChevronWithIconItem<>(
            currency.getName(),
            false,
            UiTextKt.literalText(currency.getName()),
            null,
            LogosKt.urlLogo(currency.getIcon()),
            null,
            null,
            config,
            new ConnectableAccountsEvent.CoinSelected(currency.getCode()),
            106,
            null
        );
    }

    public final boolean hasExchanges(ConnectableAccountsFeature.State state) {
        // Exchange results count only in EXCHANGES or GENERAL mode, and only when the search
        // returned some.
        return kotlin.collections.CollectionsKt.listOf(new ModeOfScreen[]{ModeOfScreen.EXCHANGES, ModeOfScreen.GENERAL})
                .contains(state.getCurrentModeOfScreen())
                && !state.getExchangesSearchResult().isEmpty();
    }

    public final boolean hasCoins(ConnectableAccountsFeature.State state) {
        // Coin results count only in general mode.
        return CollectionsKt.listOf(ModeOfScreen.GENERAL).contains(state.getCurrentModeOfScreen())
                && !state.getCurrenciesSearchResult().isEmpty();
    }

    public final boolean hasWallets(ConnectableAccountsFeature.State state) {
        // Wallet results count in WALLETS or GENERAL mode when not empty.
        return kotlin.collections.CollectionsKt.listOf(new ModeOfScreen[]{ModeOfScreen.WALLETS, ModeOfScreen.GENERAL})
                .contains(state.getCurrentModeOfScreen())
                && !state.getWalletsSearchResult().isEmpty();
    }

    public final boolean isEmptyState(ConnectableAccountsFeature.State state) {
        // In EXCHANGES mode this is true whenever the exchange results are empty, whatever wallets
        // or coins matched.
        return !hasExchanges(state)
                && !hasWallets(state)
                && !hasCoins(state);
    }

    public final boolean hasError(ConnectableAccountsFeature.State state) {
        return state.getMainDataLoadingError() != null;
    }

    public final String formatError(Throwable error) {
        return errorToStr.invoke(error);
    }

    public final String getString(int resId, Object... args) {
        // With no extra arguments the varargs array is empty rather than null.
        return resToStr.invoke(resId, args);
    }

    public final Pair<List<ConnectableAccount>, List<ConnectableAccount>> splitAccounts(
            ConnectableAccountsFeature.State state) {
        Iterable<ExchangeDescriptor> descriptors = state.getUserFromUSA()
                ? RecommendedExchanges.getPopularExchanges()
                : RecommendedExchanges.getFeaturedExchanges();
        List<ConnectableAccount> popular = new ArrayList<>();
        // Walks the recommended descriptors in order and takes the first connectable account with
        // an equal code for each.
        for (ExchangeDescriptor descriptor : descriptors) {
            ConnectableAccount found = null;
            for (ConnectableAccount account : state.getConnectableAccounts()) {
                if (Objects.equals(account.getCode(), descriptor.getCode())) {
                    found = account;
                    break;
                }
            }
            if (found != null) {
                popular.add(found);
            }
        }

        // other keeps the connectable accounts that are not in popular, in their original order;
        // the set check uses ConnectableAccount equality.
        List<ConnectableAccount> other = CollectionsKt.minus(state.getConnectableAccounts(), CollectionsKt.toSet(popular));

        return kotlin.TuplesKt.to(popular, other);
    }
}
