/*
 * Turns the actions selector feature's state into a view state that holds a flat list of list
 * items. The list is a header for the ticker's pair and price, then one row of action buttons,
 * with 8dp spacers above, between and below them. invoke is the entry point. buildItems calls
 * buildPairItems, then buildActionsSection, which wraps buildActionItems. Button labels are
 * resolved through the function passed to the constructor.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector;

import app.ui.buttons.CardItem;
import app.ui.buttons.IconButtonItem;

import androidx.compose.runtime.internal.StabilityInferred;

import app.format.PriceFormatter;
import app.listitems.InfoHeaderItem;
import app.listitems.SpaceItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.market_data.Ticker;
import com.evrimex.threecommas.models.trades.TradingPair;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import delegates.ButtonsRowFixedItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import actions.CurrencyActionsSelectorViewState;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class ActionsStateMapper implements Function1<TickerActionsSelectorFeature.State, CurrencyActionsSelectorViewState> {
    /**
     * Takes a string resource id and its format arguments and returns the text; getString is its
     * only caller here.
     */
    public final Function2<Integer, Object[], String> resToString;

    public ActionsStateMapper(Function2<? super Integer, ? super Object[], String> resToString) {
        Intrinsics.checkNotNullParameter(resToString, "resToStr");
        // The cast only narrows the wildcard generic types; the same function object is stored.
        this.resToString = (Function2<Integer, Object[], String>) resToString;
    }

    @Override
    public CurrencyActionsSelectorViewState invoke(TickerActionsSelectorFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new CurrencyActionsSelectorViewState(buildItems(state));
    }

    /**
     * The header part adds zero or one item and the actions part adds exactly one row, so the list
     * has five items when a ticker is present and four when it is not, with two spacers back to
     * back in that case.
     */
    public final List<Identifiable> buildItems(TickerActionsSelectorFeature.State state) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        arrayList.addAll(buildPairItems(state));
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        arrayList.addAll(buildActionsSection(state));
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        return arrayList;
    }

    /**
     * Returns an empty list when the state has no ticker, otherwise a single header item.
     */
    public final List<Identifiable> buildPairItems(TickerActionsSelectorFeature.State state) {
        BigDecimal displayPrice;
        ArrayList arrayList = new ArrayList();
        if (state.getTicker() != null) {
            // trailing integer/null arguments are Kotlin default-argument masks
            String pairName = TradingPair.formatName$default(new TradingPair(state.getTicker().getQuoteCode(), state.getTicker().getBaseCode(), null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null), false, state.getOriginalPairRepresentation(), 1, null);
            Map<String, BigDecimal> price = state.getTicker().getPrice();
            String vsCurrency = state.getVsCurrency();
            // Price keys are looked up in lower case, so a vsCurrency of "USD" reads the "usd"
            // entry; Locale.ROOT keeps the lowering independent of the device locale.
            String lowerCase = vsCurrency.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            BigDecimal tickerPrice = price.get(lowerCase);
            // A currency missing from the price map shows a zero price instead of leaving the
            // header without one.
            if (tickerPrice == null) {
                displayPrice = BigDecimal.ZERO;
            } else {
                displayPrice = tickerPrice;
            }
            // The price is formatted with vsCurrency as its currency argument, and the exchange
            // name comes from the ticker's metadata.
            arrayList.add(new InfoHeaderItem(pairName, pairName, PriceFormatter.formatAmount$default(displayPrice, false, 0, false, true, (char) 0, (char) 0, state.getVsCurrency(), false, 183, null), state.getTicker().getExchangeMetadata().getName(), "", state.getLogoUrl(), null, null, null, 448, null));
        }
        return arrayList;
    }

    public final List<Identifiable> buildActionsSection(TickerActionsSelectorFeature.State state) {
        // The row is added even when buildActionItems returns no buttons.
        return CollectionsKt.listOf(new ButtonsRowFixedItem<>("actions", buildActionItems(state)));
    }

    /**
     * Builds up to three buttons in a fixed order: see details, create trade, connect exchange.
     * Each button carries the SelectorEvent singleton that is sent when it is pressed. For
     * example, if canCreateTrade and canConnectExchange are both true, only the details and
     * create-trade buttons appear.
     */
    public final List<CardItem<SelectorEvent>> buildActionItems(TickerActionsSelectorFeature.State state) {
        String link;
        ArrayList arrayList = new ArrayList();
        Ticker ticker = state.getTicker();
        if (ticker != null) {
            link = ticker.getLink();
        } else {
            link = null;
        }
        // There is no details button when the ticker is missing or its link is null or empty.
        if (!(link == null || link.length() == 0)) {
            arrayList.add(new IconButtonItem(SelectorEvent.SeeDetails.INSTANCE, getString(R.string.account_details_portfolio_see_details), R.drawable.ic_link, R.color.blue, false, 16, null));
        }
        if (state.canCreateTrade()) {
            arrayList.add(new IconButtonItem(SelectorEvent.CreateTrade.INSTANCE, getString(R.string.account_details_portfolio_create_trade), R.drawable.ic_switch, R.color.dark_green, false, 16, null));
        }
        // connecting an exchange is only offered when a trade cannot be created yet
        if (state.canConnectExchange() && !state.canCreateTrade()) {
            arrayList.add(new IconButtonItem(SelectorEvent.ConnectExchange.INSTANCE, getString(R.string.account_details_portfolio_connect_exchange), R.drawable.ic_plus_rounded, R.color.dark_green, false, 16, null));
        }
        return arrayList;
    }

    /**
     * Boxes the id and passes the varargs array straight through, so a call without arguments
     * passes an empty array.
     */
    public final String getString(int i, Object... args) {
        return this.resToString.invoke(Integer.valueOf(i), args);
    }
}
