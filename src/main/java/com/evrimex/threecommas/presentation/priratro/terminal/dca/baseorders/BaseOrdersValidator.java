/*
 * Checks the base-order inputs held in a BaseOrdersFeature.State and returns a map from field key
 * to error messages, which withErrors stores back into the state. Checks run only when the trading
 * object is BOT: ADVANCED mode validates order volume, deal counts, leverage and deal start
 * conditions, while any other mode validates just the total amount. Each field first receives any
 * server error through addServerError and then the local range checks. The companion builds the
 * matching key-to-value map and decides, per mode, which keys block.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.accounts.Leverage;
import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders.BaseOrdersFeature.State;

import app.modes.BotOrDeal;
import app.modes.DifficultyLevel;
import app.market.net.MarginMode;
import app.bot.net.BotKind;
import app.bot.net.PositionDirection;
import app.preview.FieldValidator;
import app.preview.SampleData;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import decimals.DecimalConstants;

@StabilityInferred(parameters = 0)
@DcaBotTerminalFeatureScope
public final class BaseOrdersValidator extends FieldValidator {
    public static final Companion Companion = new Companion(null);
    public static final int STABILITY_FLAGS = 8;
    /**
     * Kept alongside the superclass copy for formatting the no-strategies message directly.
     */
    public final ResourcesProvider resources;

    @Inject
    public BaseOrdersValidator(ResourcesProvider resProvider) {
        super(resProvider);
        this.resources = resProvider;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Uses the same keys as validate, pairing each checked value with the key its errors are
         * filed under; the volume is the one of the three whose unit matches the currency type.
         */
        public final Map<String, Object> baseOrderParams(State state) {
            BigDecimal volume;
            switch (state.getCurrencyType()) {
                case PERCENT:
                    volume = state.getOrderVolumePercent();
                    break;
                case QUOTE:
                    volume = state.getOrderVolumeQuote();
                    break;
                case BASE:
                    volume = state.getOrderVolumeBase();
                    break;
                default:
                    // Any currency type other than the three above reports a zero volume.
                    volume = DecimalConstants.zero();
                    break;
            }
            // max_active_deals is boxed as an Integer while the other values stay BigDecimal,
            // which the Object-typed map allows.
            return MapsKt.mapOf(TuplesKt.to("base_order_volume", volume), TuplesKt.to("max_active_deals", Integer.valueOf(state.getMaxActiveDeals())), TuplesKt.to("leverage_custom_value", state.getLeverage().getValue()), TuplesKt.to("amount", state.getTotalVolume()));
        }

        /**
         * In ADVANCED mode only the volume, active-deal and leverage keys block. In every other mode
         * only the amount key blocks.
         */
        public final boolean hasBlockingErrors(Map<String, ? extends List<String>> errors, DifficultyLevel complexityMode) {
            return complexityMode == DifficultyLevel.ADVANCED ? errors.containsKey("base_order_volume") || errors.containsKey("max_active_deals") || errors.containsKey("leverage_custom_value") : errors.containsKey("amount");
        }
    }

    public final State withErrors(State state) {
        // Validation starts from an empty map on each call, so errors from an earlier call are not
        // carried over; the result is whatever State.withErrors builds.
        return state.withErrors(validate(state));
    }

    public final Map<String, List<String>> validate(State state) {
        // LinkedHashMap keeps keys in the order the checks added them; for a non-BOT trading
        // object the map stays empty, meaning no errors.
        Map<String, List<String>> map = new LinkedHashMap<>();
        if (state.getTradingObject() == BotOrDeal.BOT) {
            if (state.getComplexityMode() == DifficultyLevel.ADVANCED) {
                validateAdvanced(map, state);
            } else {
                validateSimple(map, state);
            }
        }
        return map;
    }

    public final void validateAdvanced(Map<String, List<String>> map, State state) {
        BigDecimal volume;
        // Static helpers take the validator, the default-argument mask and a marker.
        switch (state.getCurrencyType()) {
            case PERCENT:
                volume = state.getOrderVolumePercent();
                // Later checks on this field run only when validateHasValue returns true; a
                // PERCENT volume gets no upper bound.
                if (FieldValidator.validateHasValue$default(this, map, "base_order_volume", volume, 0, 4, null)) {
                    addServerError(map, state.getErrorsFromServer(), "base_order_volume", volume);
                    break;
                }
                break;
            case QUOTE:
                volume = state.getOrderVolumeQuote();
                if (FieldValidator.validateHasValue$default(this, map, "base_order_volume", volume, 0, 4, null)) {
                    addServerError(map, state.getErrorsFromServer(), "base_order_volume", volume);
                    // maxVolume returns the balance only when it is held in the quote coin and
                    // known, otherwise null.
                    FieldValidator.validateLowerThanOrEqOrNull$default(this, map, "base_order_volume", volume, maxVolume(state, true), 0, 8, null);
                    break;
                }
                break;
            case BASE:
                volume = state.getOrderVolumeBase();
                if (FieldValidator.validateHasValue$default(this, map, "base_order_volume", volume, 0, 4, null)) {
                    addServerError(map, state.getErrorsFromServer(), "base_order_volume", volume);
                    // Mirror of QUOTE: the balance bounds a base volume only when the strategy is
                    // not LONG and the account is not futures.
                    FieldValidator.validateLowerThanOrEqOrNull$default(this, map, "base_order_volume", volume, maxVolume(state, false), 0, 8, null);
                    break;
                }
                break;
        }
        int maxNumMaxDeals = state.getMaxActiveDeals();
        // The server error is added for every bot type; the local range checks below apply to
        // COMPOSITE bots only.
        addServerError(map, state.getErrorsFromServer(), "max_active_deals", Integer.valueOf(maxNumMaxDeals));
        if (state.getBotType() == BotKind.COMPOSITE) {
            BigDecimal maxDealsValue = BigDecimal.valueOf(Integer.valueOf(maxNumMaxDeals).intValue());
            // The count must be at least 1, since it is an int and the bound is strictly greater
            // than zero.
            FieldValidator.validateGreaterThan$default(this, map, "max_active_deals", maxDealsValue, BigDecimal.ZERO, 0, 8, null);
            // Upper bound: pairs times deals per pair, capped at 200; 1 when that is zero.
            Integer cappedDeals = Math.min(state.getPairsCount() * state.getMaxDealsOnSamePair(), 200);
            if (!(cappedDeals.intValue() != 0)) {
                cappedDeals = null;
            }
            // Example: 3 pairs with 5 deals per pair allow 15; 50 pairs with 10 allow 200 rather
            // than 500; 0 pairs give 0, which becomes 1.
            int maxAllowed = cappedDeals != null ? cappedDeals.intValue() : 1;
            BigDecimal maxDealsToCheck = BigDecimal.valueOf(Integer.valueOf(maxNumMaxDeals).intValue());
            BigDecimal maxAllowedValue = BigDecimal.valueOf(maxAllowed);
            FieldValidator.validateLowerThanOrEq$default(this, map, "max_active_deals", maxDealsToCheck, maxAllowedValue, 0, 8, null);
        }
        int dealsOnSamePair = state.getMaxDealsOnSamePair();
        addServerError(map, state.getErrorsFromServer(), "allowed_deals_on_same_pair", Integer.valueOf(dealsOnSamePair));
        if (state.getBotType() == BotKind.COMPOSITE) {
            BigDecimal samePairValue = BigDecimal.valueOf(dealsOnSamePair);
            FieldValidator.validateGreaterThan$default(this, map, "allowed_deals_on_same_pair", samePairValue, BigDecimal.ZERO, 0, 8, null);
            BigDecimal samePairToCheck = BigDecimal.valueOf(state.getMaxDealsOnSamePair());
            BigDecimal maxActiveDealsValue = BigDecimal.valueOf(state.getMaxActiveDeals());
            // Deals on one pair may not exceed max active deals and fail with their own message;
            // with 4 active deals and 2 pairs, 6 per pair passes the check above (limit 12) but
            // fails here.
            checkLowerThanOrEq(map, "allowed_deals_on_same_pair", samePairToCheck, maxActiveDealsValue, R.string.bot_terminal_validation_greater_than_max_active_deals);
        }
        Leverage leverage = state.getLeverage();
        addServerError(map, state.getErrorsFromServer(), "leverage_custom_value", leverage.getValue());
        // Leverage range checks are skipped when the margin mode is NOT_SPECIFIED or the value is
        // missing; the server error above is added either way.
        if ((leverage.getType() != MarginMode.NOT_SPECIFIED) && FieldValidator.validateHasValue$default(this, map, "leverage_custom_value", leverage.getValue(), 0, 4, null)) {
            BigDecimal leverageValue = leverage.getValue();
            FieldValidator.validateGreaterThan$default(this, map, "leverage_custom_value", leverageValue, BigDecimal.ZERO, 0, 8, null);
            LeverageData matchingLeverage = null;
            // Takes the first LeverageData whose type equals the chosen mode; if none matches, no
            // minimum or maximum is checked.
            Iterator<LeverageData> iterator = state.getLeverageDataState().getData().iterator();
            while (iterator.hasNext()) {
                LeverageData next = iterator.next();
                if (next.getType() == leverage.getType()) {
                    matchingLeverage = next;
                    break;
                }
            }
            if (matchingLeverage != null) {
                // Bounds come from the matching entry, so with min 1 and max 20 a value of 25
                // fails only the upper check.
                FieldValidator.validateGreaterThanOrEqOrNull$default(this, map, "leverage_custom_value", leverage.getValue(), matchingLeverage.getMinValue(), 0, 8, null);
                FieldValidator.validateLowerThanOrEqOrNull$default(this, map, "leverage_custom_value", leverage.getValue(), matchingLeverage.getMaxValue(), 0, 8, null);
            }
        }
        // An empty list of deal start conditions adds a formatted message under strategy_list,
        // independent of the other fields.
        if (state.getDealStartConditions().isEmpty()) {
            map.put("strategy_list", CollectionsKt.listOf(this.resources.getFormattedString(R.string.bot_terminal_validation_no_strategies)));
        }
    }

    /**
     * The balance is kept in the coin the bot spends: the quote coin for LONG or futures, the base
     * coin for spot SHORT. It bounds the volume of that unit only, and only once it is known.
     */
    public final BigDecimal maxVolume(State state, boolean quote) {
        // Example: a LONG bot, or any bot on a futures account, keeps its balance in quote, so
        // maxVolume(state, true) gives the balance and maxVolume(state, false) gives null.
        boolean inQuote = state.getTradingStrategy() == PositionDirection.LONG || state.getSelectedAccount().isFutures();
        // A balance equal to DecimalConstants.unset() counts as unknown and yields null for both
        // units.
        return inQuote == quote && !Intrinsics.areEqual(state.getBalance(), DecimalConstants.unset()) ? state.getBalance() : null;
    }

    public final void validateSimple(Map<String, List<String>> map, State state) {
        BigDecimal amount = state.getTotalVolume();
        // Nothing is checked while the accumulated pair equals SampleData.getTradingPair();
        // otherwise the amount must be present before the server error and balance checks apply.
        if (!Intrinsics.areEqual(state.getAccumulatedPair(), SampleData.getTradingPair()) && FieldValidator.validateHasValue$default(this, map, "amount", state.getTotalVolume(), 0, 4, null)) {
            addServerError(map, state.getErrorsFromServer(), "amount", state.getTotalVolume());
            // The amount must not exceed the balance; a failure carries the insufficient-funds
            // message.
            checkLowerThanOrEq(map, "amount", amount, state.getBalance(), R.string.trading_terminal_validation_insufficient_funds);
        }
    }
}
