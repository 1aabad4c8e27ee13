/*
 * Converts the feature state into the item list the currency actions selector view renders. invoke
 * builds, in order: a top spacer; a header with the currency code, name, icon, USD price and day
 * change; a balance line; a fixed row of action buttons; and a bottom spacer. Missing portfolio
 * data becomes empty strings instead of failing. Button labels come from the injected
 * resource-to-string function.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector;

import actions.CurrencyActionsSelectorViewState;

import adapter.Identifiable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui.buttons.CardItem;
import app.ui.buttons.IconButtonItem;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.accounts.PortfolioEntry;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import delegates.ButtonsRowFixedItem;

import app.format.PriceFormatter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.keyitems.BalanceItem;

import app.listitems.InfoHeaderItem;
import app.listitems.SpaceItem;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class CurrencyActionsSelectorStateMapper implements Function1<CurrencyActionsSelectorFeature.State, CurrencyActionsSelectorViewState> {
    /**
     * Called with a string resource id and its format arguments; every label lookup goes through
     * getString to reach it.
     */
    public final Function2<Integer, Object[], String> resourceResolver;

    public CurrencyActionsSelectorStateMapper(Function2<? super Integer, ? super Object[], String> resToStr) {
        Intrinsics.checkNotNullParameter(resToStr, "resToStr");
        this.resourceResolver = (Function2<Integer, Object[], String>) resToStr;
    }

    /**
     * Builds one balance row from the quantity and the upper-cased code, e.g. quantity 1.5 and
     * code "btc" give "1.5 BTC". Without a portfolio or quantity the text starts with a bare
     * space, e.g. " BTC".
     */
    public final List<Identifiable> buildBalanceItems(CurrencyActionsSelectorFeature.State state) {
        state.getPortfolio();
        StringBuilder builder = new StringBuilder();
        PortfolioEntry portfolio = state.getPortfolio();
        BigDecimal quantity;
        String quantityText;
        if (portfolio != null && (quantity = portfolio.getQuantity()) != null) {
            // toPlainString avoids exponent notation, so 1E-8 shows as 0.00000001.
            quantityText = quantity.toPlainString();
        } else {
            quantityText = "";
        }
        StringBuilder prefix = builder.append(quantityText).append(' ');
        // Locale.ROOT keeps the upper-casing independent of the device language, e.g. of Turkish
        // dotted-i rules.
        String code = state.getCode().toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(code, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String balance = prefix.append(code).toString();
        return CollectionsKt.listOf(new BalanceItem("balance", balance, null, 4, null));
    }

    public final List<CardItem<CurrencyActionsSelectorEvent>> buildActions(CurrencyActionsSelectorFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // The see-details button is always added and carries SeeDetailsClicked as its event.
        arrayList.add(new IconButtonItem(CurrencyActionsSelectorEvent.SeeDetailsClicked.INSTANCE, getString(R.string.account_details_portfolio_see_details, new Object[0]), R.drawable.ic_chart, R.color.blue, false, 16, null));
        // Create-trade appears only when the state has an account id, so the row holds one or two
        // buttons.
        if (state.getAccountId() != null) {
            arrayList.add(new IconButtonItem(CurrencyActionsSelectorEvent.CreateTradeClicked.INSTANCE, getString(R.string.account_details_portfolio_create_trade, new Object[0]), R.drawable.ic_switch, R.color.dark_green, false, 16, null));
        }
        return arrayList;
    }

    public final List<Identifiable> buildItems(CurrencyActionsSelectorFeature.State state) {
        ArrayList arrayList = new ArrayList();
        // The 8 dp spacer height is converted to pixels here.
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        arrayList.addAll(buildSummaryItems(state));
        arrayList.addAll(buildBalanceItems(state));
        arrayList.addAll(buildActionsSection(state));
        arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(8), 1, null));
        return arrayList;
    }

    public final List<Identifiable> buildSummaryItems(CurrencyActionsSelectorFeature.State state) {
        BigDecimal changePercent;
        String changePercentText;
        String currencyCode;
        BigDecimal usdPrice;
        String iconUrl;
        String vsCurrency = state.getVsCurrency();
        String fallbackCode = null;
        // Chooses the day change matching the quote currency: "usd" and "btc" select their own
        // percent. Any other value leaves it null, which later shows as an empty string and a zero
        // change value.
        if (Intrinsics.areEqual(vsCurrency, "usd")) {
            PortfolioEntry portfolio = state.getPortfolio();
            changePercent = portfolio != null ? portfolio.getDayChangePercentUsd() : null;
        } else if (Intrinsics.areEqual(vsCurrency, "btc")) {
            PortfolioEntry portfolio = state.getPortfolio();
            changePercent = portfolio != null ? portfolio.getDayChangePercentBtc() : null;
        } else {
            changePercent = null;
        }
        // The text is empty when there is no percent or the formatter returns null.
        if (changePercent == null || (changePercentText = PriceFormatter.formatPercent$default(changePercent, true, 2, false, 4, null)) == null) {
            changePercentText = "";
        }
        PortfolioEntry codePortfolio = state.getPortfolio();
        if (codePortfolio == null || (currencyCode = codePortfolio.getCurrencyCode()) == null) {
            currencyCode = "";
        }
        PortfolioEntry iconPortfolio = state.getPortfolio();
        if (iconPortfolio == null || (iconUrl = iconPortfolio.getCurrencyIconUrl()) == null) {
            iconUrl = "";
        }
        PortfolioEntry namePortfolio = state.getPortfolio();
        String currencyName;
        if (namePortfolio != null) {
            currencyName = namePortfolio.getCurrencyName();
        } else {
            currencyName = null;
        }
        // A zero value is not shown; the currency code stands in for it.
        if (Intrinsics.areEqual(currencyName, "0.0") || Intrinsics.areEqual(currencyName, "0")) {
            currencyName = null;
        }
        // A null name falls back the same way as a zero one: to the currency code, else to an
        // empty string. E.g. name null and code "ETH" give "ETH".
        if (currencyName == null) {
            PortfolioEntry fallbackPortfolio = state.getPortfolio();
            if (fallbackPortfolio != null) {
                fallbackCode = fallbackPortfolio.getCurrencyCode();
            }
            currencyName = fallbackCode == null ? "" : fallbackCode;
        }
        PortfolioEntry labelPortfolio = state.getPortfolio();
        String currencyCodeLabel;
        if (labelPortfolio == null || (currencyCodeLabel = labelPortfolio.getCurrencyCode()) == null) {
            currencyCodeLabel = "";
        }
        PortfolioEntry pricePortfolio = state.getPortfolio();
        String priceText;
        // The price always comes from the USD price, even when vsCurrency is "btc".
        if (pricePortfolio == null || (usdPrice = pricePortfolio.getUsdPrice()) == null
                || (priceText = PriceFormatter.formatDollar$default(usdPrice, false, 0, true, false, 11, null)) == null) {
            priceText = "";
        }
        // ZERO stands in for a missing percent, so the header always gets a non-null change value.
        BigDecimal changePercentValue = changePercent == null ? BigDecimal.ZERO : changePercent;
        Intrinsics.checkNotNullExpressionValue(changePercentValue, "changePercentValue ?: BigDecimal.ZERO");
        return CollectionsKt.listOf(new InfoHeaderItem<>(currencyCode, currencyName, priceText, currencyCodeLabel, changePercentText, iconUrl, null, null, changePercentValue, 192, null));
    }

    public final String getString(int resId, Object... args) {
        return this.resourceResolver.invoke(Integer.valueOf(resId), args);
    }

    /**
     * Entry point; a null state is rejected before any item is built.
     */
    public CurrencyActionsSelectorViewState invoke(CurrencyActionsSelectorFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        return new CurrencyActionsSelectorViewState(buildItems(state));
    }

    public final List<Identifiable> buildActionsSection(CurrencyActionsSelectorFeature.State state) {
        return CollectionsKt.listOf(new ButtonsRowFixedItem("actions", buildActions(state)));
    }
}
