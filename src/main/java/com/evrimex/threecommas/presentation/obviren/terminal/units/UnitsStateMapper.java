/*
 * Projects the units feature state into the UnitsViewModel the terminal renders. invoke is the
 * entry point. It reads the selected pair, launch mode, trade type, order types, leverage and
 * errors from the state, and uses the small public predicates and formatters here to build one
 * UiField per input, each with a value, two boolean flags and an optional error message. Error
 * messages are looked up by the same field keys UnitsValidator writes, so a key that differs
 * between the two yields no message. Several helpers find the leverage tier for the selected
 * margin mode by matching its type. The mapper keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.models.trades.OrderType;

import decimals.DecimalConstants;

import app.preview.EditAction;
import app.preview.UiField;

import app.format.PriceFormatter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.market.net.MarginMode;

import numbers.NumberFormatter;

import app.trade.TradeStrategy;

import app.obviren.units.LeverageOptionViewModel;
import app.obviren.units.LeverageViewModel;
import app.obviren.units.UnitsViewModel;
@StabilityInferred(parameters = 0)
public final class UnitsStateMapper implements Function1<UnitsFeature.State, UnitsViewModel> {

    /**
     * False in EDIT mode whatever the trade type. Otherwise the trade type decides, for the
     * current market type, whether base coins are needed to open a trade. invoke uses it as the
     * third flag of the amount-percent field.
     */
    public final boolean needsBaseCoins(UnitsFeature.State state) {
        return state.getLaunchMode() != EditAction.EDIT && state.getTradeType().requiredBaseCoinsToCreateTrade(state.getMarketType());
    }

    /**
     * Same rule for quote coins. It drives the total-percent field and matches the guard
     * UnitsValidator.validateTotal applies before its balance checks.
     */
    public final boolean needsQuoteCoins(UnitsFeature.State state) {
        return state.getLaunchMode() != EditAction.EDIT && state.getTradeType().requiredQuoteCoinsToCreateTrade(state.getMarketType());
    }

    /**
     * All three must hold: a margin mode other than NOT_SPECIFIED, a launch mode other than EDIT,
     * and a trade type that shows quote coins for this market.
     */
    public final boolean shouldShowQuoteBalance(UnitsFeature.State state) {
        boolean showQuoteCoinsInBalance = state.getTradeType().showQuoteCoinsInBalance(state.getMarketType());
        return state.getLeverage().getType() != MarginMode.NOT_SPECIFIED && state.getLaunchMode() != EditAction.EDIT && showQuoteCoinsInBalance;
    }

    /**
     * The base coin wins when the trade type would show both kinds of coin. An empty label comes
     * back when it shows neither.
     */
    public final String getBalanceLabel(UnitsFeature.State state) {
        String string;
        if (state.getTradeType().showBaseCoinsInBalance(state.getMarketType())) {
            string = state.getSelectedPair().getBaseCoin();
        } else if (state.getTradeType().showQuoteCoinsInBalance(state.getMarketType())) {
            string = state.getSelectedPair().getQuoteCoin();
        } else {
            string = "";
        }
        return string;
    }

    /**
     * Funds-change launch modes always use 8 fractional digits; every other mode uses the pair's
     * units scale.
     */
    public final int getDecimalPlaces(UnitsFeature.State state) {
        return state.getLaunchMode().isFundsChange() ? 8 : state.getSelectedPair().getUnitsScale();
    }

    public final boolean isSmartTradeEditable(UnitsFeature.State state) {
        // Conditional orders must be allowed and the state editable, and only SMART_TRADE and
        // SMART_COVER qualify.
        return state.getCondOrderAllowed() && state.isEditable() && (state.getTradeType() == TradeStrategy.SMART_TRADE || state.getTradeType() == TradeStrategy.SMART_COVER);
    }

    public final boolean isPriceInputEnabled(UnitsFeature.State state) {
        // A MARKET position never gets price input. Other order types need the state to be
        // editable or the launch mode to be a funds change.
        return (state.isEditable() || state.getLaunchMode().isFundsChange()) && state.getPositionOrderType() != OrderType.MARKET;
    }

    /**
     * Only the first message for the key is returned. A missing key and an empty list both give
     * null, which invoke passes on as the field's error.
     */
    public final String getFieldError(UnitsFeature.State state, String fieldName) {
        List<String> fieldErrors = state.getErrors().get(fieldName);
        if (fieldErrors != null) {
            return CollectionsKt.firstOrNull(fieldErrors);
        }
        return null;
    }

    /**
     * Only values found in the feature's preset amount percentages get a formatted percent; any
     * other value shows the CUSTOM label.
     */
    public final String formatMultiplier(BigDecimal bigDecimal) {
        if (UnitsFeature.Filler.getAmountPercentages().contains(bigDecimal)) {
            return PriceFormatter.formatPercent$default(bigDecimal, false, null, false, 7, null);
        }
        return "CUSTOM";
    }

    /**
     * MARKET orders always show MARKET. A CONDITIONAL order shows its price-type label whatever
     * the current price is. Any order or price type outside these cases throws.
     */
    public final String getPriceSourceLabel(UnitsFeature.State state) {
        switch (state.getPositionOrderType()) {
            case LIMIT:
                // a limit price only keeps its source label while it still equals that quote
                switch (state.getPositionPriceType()) {
                    case ASK:
                        // Intrinsics.areEqual is null-safe and compares with equals.
                        if (Intrinsics.areEqual(state.getPrice(), state.getSelectedPair().getAsk())) {
                            return "ASK";
                        }
                        break;
                    case BID:
                        if (Intrinsics.areEqual(state.getPrice(), state.getSelectedPair().getBid())) {
                            return "BID";
                        }
                        break;
                    case LAST:
                        if (Intrinsics.areEqual(state.getPrice(), state.getSelectedPair().getLast())) {
                            return "LAST";
                        }
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Reached when the LIMIT price no longer matches the chosen quote. For example,
                // price type BID with price 101 and bid 100 gives CUSTOM.
                return "CUSTOM";
            case MARKET:
                return "MARKET";
            case CONDITIONAL:
                switch (state.getPositionPriceType()) {
                    case ASK:
                        return "ASK";
                    case BID:
                        return "BID";
                    case LAST:
                        return "LAST";
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public UnitsViewModel invoke(UnitsFeature.State state) {
        ArrayList arrayList;
        int decimalPlaces = getDecimalPlaces(state);
        int priceScale = state.getSelectedPair().getPriceScale();
        String balanceLabel = getBalanceLabel(state);
        String baseCoin = state.getSelectedPair().getBaseCoin();
        String priceCoin = state.getSelectedPair().getPriceCoin();
        String quoteCoin = state.getSelectedPair().getQuoteCoin();
        UiField uiField = new UiField(state.getBalanceForDisplay(), false, state.getLaunchMode() != EditAction.EDIT, null, 10, null);
        UiField uiField2 = new UiField(state.getAmount(), state.getLaunchMode() != EditAction.EDIT, false, getFieldError(state, "units_to_buy"), 4, null);
        UiField uiField3 = new UiField(formatMultiplier(state.getAmountPercent()), false, needsBaseCoins(state), null, 10, null);
        // The order-type field's second flag is off in EDIT and REDUCE_FUNDS. Its third flag also
        // rules out SMART_SELL and SMART_BUY, even when conditional orders are allowed.
        UiField uiField4 = new UiField(state.getPositionOrderType(), state.getLaunchMode() != EditAction.EDIT && state.getLaunchMode() != EditAction.REDUCE_FUNDS, state.isEditable() && state.getCondOrderAllowed() && state.getTradeType() != TradeStrategy.SMART_SELL && state.getTradeType() != TradeStrategy.SMART_BUY, null, 8, null);
        UiField uiField5 = new UiField(state.getCondOrderType(), state.isEditable(), state.getPositionOrderType() == OrderType.CONDITIONAL, null, 8, null);
        UiField uiField6 = new UiField(state.getCondOrderPrice(), state.isEditable(), state.getCondOrderType() != OrderType.MARKET, getFieldError(state, "cond_price"));
        boolean condOrderBlockVisible = state.getPositionOrderType() == OrderType.CONDITIONAL;
        // The price field's second flag stays on for SMART_SELL and SMART_BUY even with a MARKET
        // order. ADD_FUNDS turns it on even when the state is not editable.
        UiField uiField7 = new UiField(state.getPrice(), (state.isEditable() || state.getLaunchMode() == EditAction.ADD_FUNDS) && (state.getPositionOrderType() != OrderType.MARKET || state.getTradeType() == TradeStrategy.SMART_SELL || state.getTradeType() == TradeStrategy.SMART_BUY), false, getFieldError(state, "buy_price"), 4, null);
        List<OrderType> availableOrderTypes = availableOrderTypes(state);
        // The price-source field's second flag comes from isPriceInputEnabled. Its third flag is
        // off for SMART_SELL, SMART_BUY and any MARKET order.
        UiField uiField8 = new UiField(getPriceSourceLabel(state), isPriceInputEnabled(state), (state.getTradeType() == TradeStrategy.SMART_SELL || state.getTradeType() == TradeStrategy.SMART_BUY || state.getPositionOrderType() == OrderType.MARKET) ? false : true, null, 8, null);
        // The total field's second flag is off in EDIT mode and for SMART_SELL and SMART_BUY.
        UiField uiField9 = new UiField(state.getTotalVolume(), (state.getLaunchMode() == EditAction.EDIT || state.getTradeType() == TradeStrategy.SMART_SELL || state.getTradeType() == TradeStrategy.SMART_BUY) ? false : true, false, getFieldError(state, "total"), 4, null);
        UiField uiField10 = new UiField(formatMultiplier(state.getTotalPercent()), false, needsQuoteCoins(state), null, 10, null);
        UiField uiField11 = new UiField(Boolean.valueOf(state.getTrailingEnabled()), state.isEditable(), isSmartTradeEditable(state), null, 8, null);
        UiField uiField12 = new UiField(state.getTrailingPercent(), state.isEditable(), state.getTrailingEnabled(), getFieldError(state, "trailing_buy_step"));
        List<LeverageData> tiers = state.getLeverageDataState().getOptions();
        // Builds one option view model per leverage tier, in the tiers' order. The size argument
        // is only a capacity hint.
        arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(tiers, 10));
        Iterator it = tiers.iterator();
        while (it.hasNext()) {
            arrayList.add(toLeverageItem((LeverageData) it.next()));
        }
        UiField uiField13 = new UiField(state.getLeverage().getType(), state.getLeverageDataState().getLeverageTypeEditable(), false, null, 12, null);
        BigDecimal balanceForDisplay = state.getBalanceForDisplay();
        BigDecimal value = state.getLeverage().getValue();
        // A leverage equal to the zero constant, or one rejected by isValidAmount, is dropped, so
        // the multiplier below falls back to 1.
        if (Intrinsics.areEqual(value, DecimalConstants.getZero()) || !NumberFormatter.isValidAmount(value)) {
            value = null;
        }
        // Gives the leveraged balance for display. A balance of 200 with leverage 5 gives
        // 1000.00000000, and stays 200.00000000 when the leverage was dropped above. The result is
        // always rounded half-even to 8 places.
        BigDecimal bigDecimalMultiply = balanceForDisplay.multiply(value != null ? value : BigDecimal.ONE, DecimalConstants.getMathContext());
        UiField uiField14 = new UiField(bigDecimalMultiply.setScale(8, RoundingMode.HALF_EVEN), false, shouldShowQuoteBalance(state), null, 10, null);
        // stripTrailingZeros drops fractional zeros, so 5.000 becomes 5. Note that 10.00 becomes
        // 1E+1, a value with a negative scale.
        BigDecimal strippedLeverage = state.getLeverage().getValue().stripTrailingZeros();
        BigDecimal leverageValue = strippedLeverage == null ? DecimalConstants.getZero() : strippedLeverage;
        // The value input's third flag is on only when the tier for the selected margin mode
        // allows editing the value. Its error comes from the validator's leverage key.
        boolean leverageEnabled = isLeverageFlagSet(state);
        boolean fundsChange = state.getLaunchMode().isFundsChange();
        String leverageError = getFieldError(state, "leverage");
        UiField uiField15 = new UiField(leverageValue, !fundsChange, leverageEnabled, leverageError);
        BigDecimal strippedOptionLeverage = state.getLeverage().getValue().stripTrailingZeros();
        BigDecimal optionLeverageValue = strippedOptionLeverage == null ? DecimalConstants.getZero() : strippedOptionLeverage;
        // The fixed-value options need an editable value and a non-empty fixed-value list on the
        // same tier. In funds-change modes neither leverage input gets its second flag.
        boolean optionsVisible = isLeverageFlagSet(state) && hasLeverageTiers(state);
        boolean optionsEditable = !state.getLaunchMode().isFundsChange();
        UiField uiField16 = new UiField(optionLeverageValue, optionsEditable, optionsVisible, null, 8, null);
        // Arguments follow the view model's constructor order, not the order in which the fields
        // were built: the price field comes before the order-type list and the conditional fields.
        // The final leverage flag tells whether any tiers exist at all.
        return new UnitsViewModel(decimalPlaces, priceScale, balanceLabel, baseCoin, priceCoin, quoteCoin, uiField, uiField2, uiField3, uiField4, uiField7, availableOrderTypes, uiField5, uiField6, condOrderBlockVisible, uiField8, uiField9, uiField10, uiField11, uiField12, new LeverageViewModel(arrayList, uiField13, uiField14, uiField15, uiField16, !state.getLeverageDataState().getOptions().isEmpty()), state.isEditable());
    }

    /**
     * Linear search for the first tier whose margin mode equals the selected one. Returns that
     * tier's isValueEditable, or false when no tier matches or the list is empty.
     */
    public final boolean isLeverageFlagSet(UnitsFeature.State state) {
        Object found;
        Iterator<LeverageData> it = state.getLeverageDataState().getOptions().iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (((LeverageData) found).getType() == state.getLeverage().getType()) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        LeverageData leverageData = (LeverageData) found;
        return leverageData != null ? leverageData.isValueEditable() : false;
    }

    /**
     * Same first-match lookup as isLeverageFlagSet. True only when the matching tier has a
     * non-null, non-empty fixed-value collection.
     */
    public final boolean hasLeverageTiers(UnitsFeature.State state) {
        Object found;
        Iterator<LeverageData> it = state.getLeverageDataState().getOptions().iterator();
        while (true) {
            if (it.hasNext()) {
                found = it.next();
                if (((LeverageData) found).getType() == state.getLeverage().getType()) {
                    break;
                }
            } else {
                found = null;
                break;
            }
        }
        LeverageData leverageData = (LeverageData) found;
        if (leverageData != null) {
            Collection<BigDecimal> collectionLeverageValues = leverageData.getFixValues();
            if (collectionLeverageValues != null) {
                return !collectionLeverageValues.isEmpty();
            }
            return false;
        }
        return false;
    }

    /**
     * The list is ordered LIMIT, MARKET, CONDITIONAL, and MARKET is always present. For example,
     * REDUCE_FUNDS on a SMART_TRADE with conditional orders allowed gives [MARKET, CONDITIONAL],
     * while CREATE on a SMART_SELL gives [LIMIT, MARKET].
     */
    public final List<OrderType> availableOrderTypes(UnitsFeature.State state) {
        boolean conditionalAllowed = state.getCondOrderAllowed() && (state.getTradeType() == TradeStrategy.SMART_TRADE || state.getTradeType() == TradeStrategy.SMART_COVER);
        boolean limitAllowed = state.getLaunchMode() != EditAction.REDUCE_FUNDS;
        List<OrderType> orderTypes = new ArrayList<>();
        if (limitAllowed) {
            orderTypes.add(OrderType.LIMIT);
        }
        orderTypes.add(OrderType.MARKET);
        if (conditionalAllowed) {
            orderTypes.add(OrderType.CONDITIONAL);
        }
        return orderTypes;
    }

    /**
     * Copies the tier's margin mode and min and max bounds unchanged. It strips trailing zeros
     * from each fixed value and keeps their order, so 10.0 and 25.00 come out as 1E+1 and 25.
     */
    public final LeverageOptionViewModel toLeverageItem(LeverageData leverageData) {
        MarginMode marginModeMarginMode = leverageData.getType();
        Collection<BigDecimal> collectionLeverageValues = leverageData.getFixValues();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(collectionLeverageValues, 10));
        Iterator<BigDecimal> it = collectionLeverageValues.iterator();
        while (it.hasNext()) {
            arrayList.add(((BigDecimal) it.next()).stripTrailingZeros());
        }
        return new LeverageOptionViewModel(marginModeMarginMode, arrayList, leverageData.getMinValue(), leverageData.getMaxValue());
    }
}
