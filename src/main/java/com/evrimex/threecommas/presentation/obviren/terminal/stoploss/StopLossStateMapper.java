/*
 * Builds the stop-loss view model from the feature state. The pair gives the price scale and quote
 * coin. The first incomplete trade step, if any, supplies the condition price, condition percent,
 * order price and price type. Each of these is wrapped in a UiField along with the
 * stop-loss-enabled flag, a second flag and the field's first error message. Missing step values
 * default to zero and missing errors to null. The timeout field shows minutes converted back from
 * the stored seconds, the reverse of the event mapper's conversion.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.PriceType;
import com.evrimex.threecommas.models.trades.TradeStep;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.trade.OrderSide;

import stoploss.StopLossViewModel;

import app.preview.UiField;

/**
 * A mapper class responsible for transforming a {@link StopLossFeature.State} into a
 * {@link StopLossViewModel}. It encapsulates the logic required to extract the relevant information
 * needed for the view-model and bind it into the UI element.
 */
@StabilityInferred(parameters = 0)
public final class StopLossStateMapper implements Function1<StopLossFeature.State, StopLossViewModel> {

  @Override
  public StopLossViewModel invoke(StopLossFeature.State state) {
    boolean isStopLossEnabled = state.getStopLossEnabled();
    int amountRoundTo = state.getCurrentPair().getPriceScale();
    String coinCode = state.getCurrentPair().getQuoteCoin();
    OrderSide orderSide = state.getTradeStepsType();
    UiField<OrderType> orderType =
        new UiField<>(state.getStepsOrderType(), state.getStopLossEnabled(), false, null, 12, null);

    // Only the first incomplete step is shown; with no such step every step-based field falls back
    // to zero, an empty price-type label and no error.
    TradeStep editedStep = state.firstIncompleteStep();

    BigDecimal condPriceValue;
    if (editedStep == null || (condPriceValue = editedStep.getCondPrice()) == null) {
      condPriceValue = BigDecimal.ZERO;
    }
    // The third argument is true only while trailing is off.
    UiField<BigDecimal> condPrice = new UiField<>(
        condPriceValue,
        state.getStopLossEnabled(),
        !state.getTrailingEnabled(),
        editedStep != null ? stepErrorText(editedStep, "stop_loss_price_condition") : null);

    UiField<String> priceType = new UiField<>(
        priceTypeLabel(editedStep != null ? editedStep.getPriceType() : null),
        state.getStopLossEnabled(), false, null, 12, null);

    BigDecimal condPercentValue;
    if (editedStep == null || (condPercentValue = editedStep.getCondPricePercentage()) == null) {
      condPercentValue = BigDecimal.ZERO;
    }
    UiField<BigDecimal> condPercent = new UiField<>(
        condPercentValue,
        state.getStopLossEnabled(),
        false,
        editedStep != null ? stepErrorText(editedStep, "stop_loss_percentage_condition") : null,
        4, null);

    BigDecimal orderPriceValue;
    if (editedStep == null || (orderPriceValue = editedStep.getOrderPrice()) == null) {
      orderPriceValue = BigDecimal.ZERO;
    }
    // The third argument is true only for LIMIT orders with trailing off, the same case in which
    // the validator checks the order price.
    UiField<BigDecimal> orderPrice = new UiField<>(
        orderPriceValue,
        state.getStopLossEnabled(),
        state.getStepsOrderType() == OrderType.LIMIT && !state.getTrailingEnabled(),
        editedStep != null ? stepErrorText(editedStep, "stop_loss_sell_order_price") : null);

    // Here the third argument is true only for MARKET orders.
    UiField<Boolean> isTrailingEnabled = new UiField<>(
        state.getTrailingEnabled(),
        state.getStopLossEnabled(),
        state.getStepsOrderType() == OrderType.MARKET,
        null, 8, null);

    UiField<Boolean> isTimeoutEnabled =
        new UiField<>(state.getTimeoutEnabled(), state.getStopLossEnabled(), false, null, 12, null);

    // Timeout error text comes from the state-level errors map, not from a step, because
    // withValidation stores timeout errors there.
    UiField<BigDecimal> timeoutSeconds = new UiField<>(
        secondsToMinutes(state.getTimeoutSeconds()),
        state.getStopLossEnabled(),
        state.getTimeoutEnabled(),
        stateErrorText(state, "stop_loss_timeout_seconds"));

    // Breakeven ignores the stop-loss flag; both flags come from isReadOnly, so both are true only
    // when getTpEnabled and getTpSplit are both true.
    UiField<Boolean> isBreakevenEnabled =
        new UiField<>(state.getBreakevenEnabled(), isReadOnly(state), isReadOnly(state), null, 8, null);

    return new StopLossViewModel(
        isStopLossEnabled,
        amountRoundTo,
        coinCode,
        orderSide,
        orderType,
        condPrice,
        priceType,
        condPercent,
        orderPrice,
        isTrailingEnabled,
        isTimeoutEnabled,
        isBreakevenEnabled,
        timeoutSeconds,
        state.getTrailingEnabled(),
        state.getTradeStatusCode());
  }

  // Converts seconds to minutes with one decimal place; -1 means no value.
  public final BigDecimal secondsToMinutes(int seconds) {
    BigDecimal minutes = null;
    // -1 is the no-timeout marker that toSeconds produces and maps to zero; e.g. 90 gives 1.5, 100
    // gives 1.666… rounded to 1.7, and 120 gives 2.0 stripped to 2, so 100 seconds read back
    // through toSeconds becomes 102, and 0 seconds shows as zero, which toSeconds turns back into
    // -1.
    if (seconds != -1) {
      minutes = BigDecimal.valueOf(seconds)
          .divide(new BigDecimal(60), DecimalConstants.defaultContext())
          .setScale(1, RoundingMode.HALF_EVEN)
          .stripTrailingZeros();
    }
    return minutes == null ? DecimalConstants.zero() : minutes;
  }

  public final boolean isReadOnly(StopLossFeature.State state) {
    return state.getTpEnabled() && state.getTpSplit();
  }

  /**
   * Returns the first message stored under the key, or null when the key is absent or its list is
   * empty.
   */
  public final String stepErrorText(TradeStep step, String key) {
    List<String> list = step.getErrors().get(key);
    return list != null ? CollectionsKt.firstOrNull(list) : null;
  }

  /**
   * Same lookup as stepErrorText, but on the state-level errors where timeout messages live.
   */
  public final String stateErrorText(StopLossFeature.State state, String key) {
    List<String> list = state.getErrors().get(key);
    return list != null ? CollectionsKt.firstOrNull(list) : null;
  }

  /**
   * BID, ASK and LAST get their own names; null and any other constant give an empty label.
   */
  public final String priceTypeLabel(PriceType priceType) {
    if (priceType == null) {
      return "";
    }
    switch (priceType) {
      case BID:
        return "BID";
      case ASK:
        return "ASK";
      case LAST:
        return "LAST";
      default:
        return "";
    }
  }
}
