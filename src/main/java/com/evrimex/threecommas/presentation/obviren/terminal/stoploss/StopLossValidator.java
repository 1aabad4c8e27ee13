/*
 * Checks the stop-loss form and stores messages in maps keyed by field names such as
 * stop_loss_price_condition. withValidation is the entry point. It runs validateTimeout for the
 * state-level map and validateStep on each editable step. It then returns a copied state holding
 * the new step errors and timeout errors, with every other field carried over. Both checks return
 * an empty map when stop loss is disabled. Rules draw on pair limits, units amount and price,
 * current price, trade status and trade type, with server errors passed through addServerError,
 * and Companion.hasErrors tells whether any of the four keys is present.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.stoploss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradeStep;

import decimals.DecimalConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import numbers.NumberFormatter;

import app.trade.OrderSide;
import app.trade.TradeStrategy;

import app.preview.FieldValidator;

@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class StopLossValidator extends FieldValidator {
  public static final Companion Companion = new Companion();

  @Inject
  public StopLossValidator(ResourcesProvider resProvider) {
    super(resProvider);
  }

  /**
   * Validates the timeout in the {@link StopLossFeature.State}.
   *
   * @param state the new current {@link StopLossFeature.State}.
   * @return a map of errors.
   */
  public final Map<String, List<String>> validateTimeout(StopLossFeature.State state) {
    LinkedHashMap<String, List<String>> errors = new LinkedHashMap<>();
    // With stop loss off no timeout entry is produced, so withValidation leaves the state with no
    // timeout error at all.
    if (state.getStopLossEnabled()) {
      // The server error is considered even when the timeout itself is switched off.
      addServerError(errors, state.getErrorsFromServer(), "stop_loss_timeout_seconds", state.getTimeoutSeconds());

      // The check against the bound 0 runs only if the has-value check returns true.
      if (state.getTimeoutEnabled()
          && FieldValidator.validateHasValue$default(
              this, errors, "stop_loss_timeout_seconds", state.getTimeoutSeconds(), 0, 4, null)) {
        FieldValidator.validateGreaterThan$default(
            this, errors, "stop_loss_timeout_seconds", state.getTimeoutSeconds(), 0, 0, 8, null);
      }
    }
    return errors;
  }

  /**
   * Validates the steps of the Stop Loss state. Errors of every editable step are replaced by the
   * result of a new check.
   *
   * @param state the new current {@link StopLossFeature.State}.
   * @return the state with validated steps and timeout errors.
   */
  public final StopLossFeature.State withValidation(StopLossFeature.State state) {
    // Timeout errors are computed from the incoming state and become the whole errors map of the
    // returned state, replacing whatever was there.
    Map<String, List<String>> timeoutErrors = validateTimeout(state);
    Iterable<TradeStep> steps = state.getSteps();
    ArrayList<TradeStep> validatedSteps = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
    for (TradeStep step : steps) {
      // Non-editable steps are kept as they are, errors included; editable ones get a copy whose
      // errors map is replaced by a fresh validateStep result computed against the original state.
      if (step.getEditable()) {
        step = TradeStep.copy$default(step, null, null, null, false, false, validateStep(state, step), null, null,
            null, null, null, null, null, null, null, null, null, 0, false, false, 1048543, null);
      }
      // The new list keeps the original step order and size.
      validatedSteps.add(step);
    }
    // Only the steps and errors arguments change; getErrorsFromServer is passed through so a later
    // validation can still merge it.
    return state.copy(state.getLaunchMode(), state.getTradeType(), state.getTradeStepsType(), state.getTradeStatusCode(), state.getCurrentAccId(), state.getCurrentPair(), state.getCurrentPrice(), state.getStopLossEnabled(), state.getStepsEnabled(), state.getStepsOrderType(), validatedSteps, state.getTrailingEnabled(), state.getLoadedTradeParamsApplied(), state.getTimeoutEnabled(), state.getTimeoutSeconds(), state.getUnitsPrice(), state.getUnitsAmount(), state.getUnitsTrailingEnabled(), state.getBreakevenEnabled(), state.getTpEnabled(), state.getTpSplit(), timeoutErrors, state.getErrorsFromServer());
  }

  /**
   * Validates a step.
   *
   * @param state a {@link StopLossFeature.State}.
   * @param step a {@link TradeStep}.
   * @return a map of errors.
   */
  public final Map<String, List<String>> validateStep(StopLossFeature.State state, TradeStep step) {
    LinkedHashMap<String, List<String>> errors = new LinkedHashMap<>();

    // An empty map here clears the step's errors once withValidation copies it in.
    if (!state.getStopLossEnabled()) {
      return errors;
    }

    BigDecimal condPrice = step.getCondPrice();
    // The condition-price block runs only when a price exists, trailing is off and the has-value
    // check returns true; with trailing on the price gets no check at all.
    if (condPrice != null && !state.getTrailingEnabled()
        && FieldValidator.validateHasValue$default(this, errors, "stop_loss_price_condition", condPrice, 0, 4, null)) {
      // Server errors for this field are merged only after the value is known to be present.
      addServerError(errors, state.getErrorsFromServer(), "stop_loss_price_condition", condPrice);

      // validate price itself
      FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "stop_loss_price_condition", condPrice,
          state.getCurrentPair().getMinPrice(), 0, 8, null);
      FieldValidator.validateLowerThanOrNull$default(this, errors, "stop_loss_price_condition", condPrice,
          state.getCurrentPair().getMaxPrice(), 0, 8, null);

      // dust trades (min total)
      if (state.getCurrentPair().getMinTotal() != null
          && !Intrinsics.areEqual(state.getUnitsAmount(), DecimalConstants.zero())
          && NumberFormatter.isPositive(state.getUnitsAmount())) {
        BigDecimal minCalculated =
            state.getCurrentPair().getMinTotal().divide(state.getUnitsAmount(), DecimalConstants.defaultContext());
        checkGreaterThanOrEq(errors, "stop_loss_price_condition", condPrice,
            decimals.BigDecimalsKt.roundValue(minCalculated, state.getCurrentPair().getPriceScale(), false),
            R.string.trading_terminal_validation_dust_trade_not_allowed);
      }

      // Statuses bought and waiting_targets switch SMART_TRADE and SMART_COVER to the current
      // price; any other status, null included, makes them compare against the units price.
      boolean shouldValidateToPrice =
          CollectionsKt.listOf(new String[]{"bought", "waiting_targets"}).contains(state.getTradeStatusCode());

      // Validation for different trade types
      TradeStrategy tradeType = state.getTradeType();
      // SMART_TRADE and SMART_SELL need the condition price below a reference, SMART_BUY and
      // SMART_COVER above it; other types get no reference check, and a zero reference skips its
      // check.
      switch (tradeType) {
        case SMART_TRADE:
          // Before the deal compare with the units price, afterwards with the current price.
          if (!Intrinsics.areEqual(state.getUnitsPrice(), DecimalConstants.zero()) && !shouldValidateToPrice) {
            checkLowerThan(errors, "stop_loss_price_condition", condPrice, state.getUnitsPrice(),
                R.string.trading_terminal_validation_sl_greater_than_price);
          }
          if (!Intrinsics.areEqual(state.getCurrentPrice(), DecimalConstants.zero()) && shouldValidateToPrice) {
            checkLowerThan(errors, "stop_loss_price_condition", condPrice, state.getCurrentPrice(),
                R.string.smart_trade_edit_validation_sl_greater_than_price);
          }
          break;
        // The guard tests the current price, but the comparison uses the pair's bid.
        case SMART_SELL:
          // For Smart Sell: compare with the current bid price.
          if (!Intrinsics.areEqual(state.getCurrentPrice(), DecimalConstants.zero())) {
            checkLowerThan(errors, "stop_loss_price_condition", condPrice, state.getCurrentPair().getBid(),
                R.string.trading_terminal_validation_ss_sl_greater_or_eq_curr_bid);
          }
          break;
        case SMART_BUY:
          if (!Intrinsics.areEqual(state.getCurrentPrice(), DecimalConstants.zero())) {
            checkGreaterThan(errors, "stop_loss_price_condition", condPrice, state.getCurrentPrice(),
                R.string.smart_trade_edit_validation_sl_lower_than_price);
          }
          break;
        case SMART_COVER:
          // Before the deal compare with the units price, afterwards with the current price.
          if (!Intrinsics.areEqual(state.getUnitsPrice(), DecimalConstants.zero()) && !shouldValidateToPrice) {
            checkGreaterThan(errors, "stop_loss_price_condition", condPrice, state.getUnitsPrice(),
                R.string.trading_terminal_validation_sl_lower_than_price);
          }
          if (!Intrinsics.areEqual(state.getCurrentPrice(), DecimalConstants.zero()) && shouldValidateToPrice) {
            checkGreaterThan(errors, "stop_loss_price_condition", condPrice, state.getCurrentPrice(),
                R.string.smart_trade_edit_validation_sl_lower_than_price);
          }
          break;
        default:
          break;
      }
    }

    BigDecimal condPricePercentage = step.getCondPricePercentage();
    // The percentage is checked whether or not trailing is on; only the sign rule below depends on
    // trailing.
    if (condPricePercentage != null
        && FieldValidator.validateHasValue$default(
            this, errors, "stop_loss_percentage_condition", condPricePercentage, 0, 4, null)) {
      addServerError(errors, state.getErrorsFromServer(), "stop_loss_percentage_condition", condPricePercentage);
      // With trailing, BUY is bounded below by zero through validateGreaterThan and SELL above by
      // zero through validateLowerThanOrNull.
      if (state.getTrailingEnabled()) {
        OrderSide side = state.getTradeStepsType();
        switch (side) {
          case BUY:
            {
              BigDecimal zero = BigDecimal.ZERO;
              FieldValidator.validateGreaterThan$default(this, errors, "stop_loss_percentage_condition", condPricePercentage,
                  zero, 0, 8, null);
              break;
            }
          case SELL:
            {
              BigDecimal zero = BigDecimal.ZERO;
              FieldValidator.validateLowerThanOrNull$default(this, errors, "stop_loss_percentage_condition", condPricePercentage,
                  zero, 0, 8, null);
              break;
            }
          default:
            break;
        }
      }
    }

    BigDecimal orderPrice = step.getOrderPrice();
    // Order price is checked only for LIMIT orders with trailing off.
    if (orderPrice != null && !state.getTrailingEnabled()) {
      OrderType stepsOrderType = state.getStepsOrderType();
      OrderType limit = OrderType.LIMIT;
      if (stepsOrderType == limit) {
        // Here the has-value result does not gate the range and dust checks, unlike the
        // condition-price block.
        addServerError(errors, state.getErrorsFromServer(), "stop_loss_sell_order_price", orderPrice);
        // Check the sellPrice is a valid decimal str
        FieldValidator.validateHasValue$default(this, errors, "stop_loss_sell_order_price", orderPrice, 0, 4, null);

        // Check the sellPrice's string value >= min price
        FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "stop_loss_sell_order_price", orderPrice,
            state.getCurrentPair().getMinPrice(), 0, 8, null);


        // Check the sellPrice's string value < max price
        FieldValidator.validateLowerThanOrNull$default(this, errors, "stop_loss_sell_order_price", orderPrice,
            state.getCurrentPair().getMaxPrice(), 0, 8, null);

        // Dust trades (min total)
        if (state.getCurrentPair().getMinTotal() != null
            && !Intrinsics.areEqual(state.getUnitsAmount(), DecimalConstants.zero())
            && NumberFormatter.isPositive(state.getUnitsAmount())) {
          BigDecimal minCalculated =
              state.getCurrentPair().getMinTotal().divide(state.getUnitsAmount(), DecimalConstants.defaultContext());
          // Unlike the condition-price dust check, this floor is not rounded to the price scale,
          // e.g. min total 10 over amount 3 gives 3.333… at the default context's precision.
          checkGreaterThanOrEq(errors, "stop_loss_sell_order_price", orderPrice, minCalculated,
              R.string.trading_terminal_validation_dust_trade_not_allowed);
        }
      }
    }

    return errors;
  }

  public static final class Companion {
    /**
     * A key counts as an error even if its list is empty; keys other than these four are ignored.
     */
    public final boolean hasErrors(Map<String, ? extends List<String>> errors) {
      return errors.containsKey("stop_loss_price_condition")
          || errors.containsKey("stop_loss_percentage_condition")
          || errors.containsKey("stop_loss_sell_order_price")
          || errors.containsKey("stop_loss_timeout_seconds");
    }

    public Companion() {}
  }
}
