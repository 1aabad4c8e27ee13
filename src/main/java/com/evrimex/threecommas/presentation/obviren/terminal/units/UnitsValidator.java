/*
 * Checks the units feature state field by field and returns a copy of it carrying a fresh error
 * map. validate is the entry point. It creates an empty insertion-ordered map and passes it to the
 * per-field validators in a fixed order: amount, prices, total, trailing step, leverage. Each
 * validator first passes its key, the server errors and the current value to addServerError, then
 * applies range, step and balance rules through helpers inherited from FieldValidator. The error
 * keys are the ones UnitsStateMapper reads to show messages, and the companion offers key checks
 * and value collection without an instance.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.screens.SmartTradeFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.models.trades.OrderType;
import com.evrimex.threecommas.models.trades.TradingPair;

import decimals.DecimalConstants;

import app.preview.EditAction;
import app.preview.FieldValidator;

import kotlin.TuplesKt;

import app.market.net.MarginMode;

import market.MarketType;

import kotlin.collections.MapsKt;

import app.trade.TradeStrategy;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SmartTradeFeatureScope
@StabilityInferred(parameters = 0)
public final class UnitsValidator extends FieldValidator {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * True when any of the amount, price, conditional price, total or trailing keys has an
         * entry; leverage errors are not counted.
         */
        public final boolean hasPriceErrors(Map<String, ? extends List<String>> errors) {
            return errors.containsKey("units_to_buy") || errors.containsKey("buy_price") ||
                    errors.containsKey("cond_price") || errors.containsKey("total") ||
                    errors.containsKey("trailing_buy_step");
        }

        /**
         * Returns four values keyed like their errors. The conditional price and the leverage are
         * not included.
         */
        public final Map<String, BigDecimal> collectValidatedValues(
                UnitsFeature.State state
        ) {
            return MapsKt.mapOf(
                    TuplesKt.to("units_to_buy", state.getAmount()),
                    TuplesKt.to("buy_price", state.getPrice()),
                    TuplesKt.to("trailing_buy_step", state.getTrailingPercent()),
                    TuplesKt.to("total", state.getTotalVolume())
            );
        }
    }

    @Inject
    public UnitsValidator(
            ResourcesProvider resProvider
    ) {
            super(resProvider);
    }

    public final UnitsFeature.State validate(
           UnitsFeature.State state
    ) {
            // The map is built anew on each call, so errors in the incoming state's map are not
            // carried over. LinkedHashMap keeps keys in the order the validators below add them.
            LinkedHashMap map = new LinkedHashMap();
            validateUnitsToBuy(map, state);
            validatePriceFields(map, state);
            validateTotal(map, state);
            validateTrailingBuyStep(map, state);
            // Leverage is checked last, so its key follows the others in the map.
            validateLeverage(map, state);
            // copy of the state with only the validation errors replaced
            return state.copy(state.getLaunchMode(), state.getTradeType(), state.getMarketType(), state.getSelectedMarket(),
                    state.getSelectedAccId(), state.getSelectedPair(), state.getBalanceForComputation(), state.getBalanceForDisplay(),
                    state.getAmount(), state.getAmountPercent(), state.getLeverage(), state.getLeverageDataState(), state.getPrice(),
                    state.getPositionOrderType(), state.getPositionPriceType(), state.getCondOrderType(), state.getCondOrderPrice(),
                    state.getAverageEnterPrice(), state.getTotalVolume(), state.getTotalPercent(), state.getMarketOrderAllowed(),
                    state.getCondOrderAllowed(), state.getTrailingEnabled(), state.getTrailingPercent(), state.isEditable(),
                    state.getLoadedTradeApplied(), map, state.getErrorsFromServer());
    }

   
    /**
     * The conditional price is range-checked only for a CONDITIONAL position whose conditional
     * order is LIMIT, and only once a value is present. The pair's price rules then depend on the
     * trade type.
     */
    public final void validateCondPrice(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
       addServerError(errors, state.getErrorsFromServer(), "cond_price", state.getCondOrderPrice());
       if (state.getPositionOrderType() == OrderType.CONDITIONAL && state.getCondOrderType() == OrderType.LIMIT && FieldValidator.validateHasValue$default(this, errors, "cond_price", state.getCondOrderPrice(), 0, 4, null)) {
               validateByTradeType(errors, "cond_price", state.getTradeType(), state.getCondOrderPrice(), state.getSelectedPair());
           }
   }

   
    public final void validateLeverage(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
       // With no margin mode the leverage gets no checks at all, not even the server-error step.
       if (state.getLeverage().getType() != MarginMode.NOT_SPECIFIED) {
           addServerError(errors, state.getErrorsFromServer(), "leverage", state.getLeverage().getValue());
           // Later checks run only when a value is present. The greater-than-zero check applies
           // even when no tier matches.
           if (FieldValidator.validateHasValue$default(this, errors, "leverage", state.getLeverage().getValue(), 0, 4, null)) {
                   Object obj;
                   // tier matching the selected margin mode
                   Iterator<LeverageData> it = state.getLeverageDataState().getOptions().iterator();
                   while (true) {
                       if (it.hasNext()) {
                           obj = it.next();
                           if (((LeverageData) obj).getType() == state.getLeverage().getType()) {
                               break;
                           }
                       } else {
                           obj = null;
                           break;
                       }
                   }
                   LeverageData leverageData = (LeverageData) obj;
                   BigDecimal ZERO = BigDecimal.ZERO;
                   FieldValidator.validateGreaterThan$default(this, errors, "leverage", state.getLeverage().getValue(), ZERO, 0, 8, null);
                   // Bounds come only from the matching tier, and each null bound is skipped. For
                   // example, a tier with min 1 and max 20 passes 1 to the lower-bound helper and
                   // 20 to the upper-bound helper.
                   if (leverageData != null) {
                       BigDecimal minValue = leverageData.getMinValue();
                       if (minValue != null) {
                           FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "leverage", state.getLeverage().getValue(), minValue, 0, 8, null);
                       }
                       BigDecimal maxValue = leverageData.getMaxValue();
                       if (maxValue != null) {
                           FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "leverage", state.getLeverage().getValue(), maxValue, 0, 8, null);
                       }
                   }
               }
       }
   }

    public final void validatePriceFields(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
        // Non-editable states skip both price validators entirely, including their server-error
        // step.
        if (state.isEditable()) {
            validateBuyPrice(errors, state);
            validateCondPrice(errors, state);
        }
    }

   
    public final void validateBuyPrice(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
       addServerError(errors, state.getErrorsFromServer(), "buy_price", state.getPrice());
       // MARKET positions need no price. Any other type needs a value above zero, and only LIMIT
       // also gets the pair's min, max and step through validateByTradeType.
       if (state.getPositionOrderType() != OrderType.MARKET && FieldValidator.validateHasValue$default(this, errors, "buy_price", state.getPrice(), 0, 4, null)) {
               BigDecimal ZERO = BigDecimal.ZERO;
               FieldValidator.validateGreaterThan$default(this, errors, "buy_price", state.getPrice(), ZERO, 0, 8, null);
               if (state.getPositionOrderType() == OrderType.LIMIT) {
                   validateByTradeType(errors, "buy_price", state.getTradeType(), state.getPrice(), state.getSelectedPair());
               }
           }
   }

    public final void validateTotal(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
        addServerError(errors, state.getErrorsFromServer(), "total", state.getTotalVolume());
        // Range and balance checks need a value, a launch mode other than EDIT, and a trade type
        // that requires quote coins for this market. This is the same condition the mapper uses
        // for the total-percent field.
        if (FieldValidator.validateHasValue$default(this, errors, "total", state.getTotalVolume(), 0, 4, null) && state.getLaunchMode() != EditAction.EDIT && state.getTradeType().requiredQuoteCoinsToCreateTrade(state.getMarketType())) {
            checkGreaterThanOrEqOrNullAndGreaterThanZero(errors, "total", state.getTotalVolume(), state.getSelectedPair().getMinTotal(), com.evrimex.threecommas.R.string.trading_terminal_validation_dust_trade_not_allowed);
            // Funds changes on FUTURES markets skip the balance check. Every other case compares
            // the total with the leveraged balance, so a balance of 100 at leverage 3 gives a
            // limit of 300.00000000.
            if (state.getMarketType() != MarketType.FUTURES || !state.getLaunchMode().isFundsChange()) {
                checkLowerThanOrEq(errors, "total", state.getTotalVolume(), computeBalance(state), com.evrimex.threecommas.R.string.trading_terminal_validation_insufficient_funds);
            }
        }
    }

    public final void validateTrailingBuyStep(
           Map<String, List<String>> errors,
           UnitsFeature.State state
   ) {
        addServerError(errors, state.getErrorsFromServer(), "trailing_buy_step", state.getTrailingPercent());
        // Only checked when trailing is enabled and a value is present. The value is passed to a
        // greater-than-zero check and a lower-than-or-equal check against 50.
        if (state.getTrailingEnabled() && FieldValidator.validateHasValue$default(this, errors, "trailing_buy_step", state.getTrailingPercent(), 0, 4, null)) {
            BigDecimal ZERO = BigDecimal.ZERO;
            FieldValidator.validateGreaterThan$default(this, errors, "trailing_buy_step", state.getTrailingPercent(), ZERO, 0, 8, null);
            FieldValidator.validateLowerThanOrEq$default(this, errors, "trailing_buy_step", state.getTrailingPercent(), new BigDecimal(50), 0, 8, null);
        }
    }


    /**
     * CREATE, ADD_FUNDS and REDUCE_FUNDS check presence, then the pair's min, max and step, and
     * also the balance when base coins are required. EDIT checks only presence. Any other launch
     * mode adds nothing beyond the server-error step.
     */
    public final void validateUnitsToBuy(Map<String, List<String>> errors, UnitsFeature.State state) {
        addServerError(errors, state.getErrorsFromServer(), "units_to_buy", state.getAmount());
        EditAction action = state.getLaunchMode();
        switch (action) {
            case CREATE:
            case ADD_FUNDS:
            case REDUCE_FUNDS:
                if (FieldValidator.validateHasValue$default(this, errors, "units_to_buy", state.getAmount(), 0, 4, null)) {
                    FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "units_to_buy", state.getAmount(), state.getSelectedPair().getMinUnits(), 0, 8, null);
                    FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "units_to_buy", state.getAmount(), state.getSelectedPair().getMaxUnits(), 0, 8, null);
                    FieldValidator.validateStepOrNull$default(this, errors, "units_to_buy", state.getAmount(), state.getSelectedPair().getUnitsStep(), 0, 8, null);
                    if (state.getTradeType().requiredBaseCoinsToCreateTrade(state.getMarketType())) {
                        checkLowerThanOrEq(errors, "units_to_buy", state.getAmount(), computeBalance(state), com.evrimex.threecommas.R.string.trading_terminal_validation_insufficient_funds);
                    }
                }
                break;
            case EDIT:
                FieldValidator.validateHasValue$default(this, errors, "units_to_buy", state.getAmount(), 0, 4, null);
                break;
            default:
                break;
        }
    }

    /**
     * Without a margin mode the computation balance is returned unchanged and unrounded. Otherwise
     * it is multiplied by the leverage and rounded half-even to 8 places, so 0.5 at leverage 10
     * gives 5.00000000.
     */
    public final BigDecimal computeBalance(UnitsFeature.State state) {
        BigDecimal bigDecimalBalanceForComputation = state.getBalanceForComputation();
        if (state.getLeverage().getType() != MarginMode.NOT_SPECIFIED) {
            bigDecimalBalanceForComputation = bigDecimalBalanceForComputation.multiply(state.getLeverage().getValue(), DecimalConstants.getMathContext()).setScale(8, RoundingMode.HALF_EVEN);
        }
        return bigDecimalBalanceForComputation;
    }

    /**
     * SMART_TRADE, SIMPLE_BUY and SMART_COVER get the pair's min price, max price and price step.
     * SMART_SELL, SMART_BUY and SIMPLE_SELL only get the greater-than-zero check. Any other
     * strategy throws IllegalArgumentException, which propagates out of validate.
     */
    public final void validateByTradeType(Map<String, List<String>> errors, String key, TradeStrategy strategy, BigDecimal amount, TradingPair pair) {
        switch (strategy) {
            case SMART_TRADE:
            case SIMPLE_BUY:
            case SMART_COVER: {
                FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, key, amount, pair.getMinPrice(), 0, 8, null);
                FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, key, amount, pair.getMaxPrice(), 0, 8, null);
                FieldValidator.validateStepOrNull$default(this, errors, key, amount, pair.getPriceStep(), 0, 8, null);
                break;
            }
            case SMART_SELL:
            case SMART_BUY:
            case SIMPLE_SELL: {
                BigDecimal ZERO = BigDecimal.ZERO;
                FieldValidator.validateGreaterThan$default(this, errors, key, amount, ZERO, 0, 8, null);
                break;
            }
            default:
                throw new IllegalArgumentException(strategy + " not supported yet");
        }
    }

}
