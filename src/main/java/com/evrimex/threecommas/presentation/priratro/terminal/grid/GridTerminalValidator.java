/*
 * Checks the grid bot terminal form State and returns a copy carrying per-field messages keyed by
 * field name. validate builds a fresh insertion-ordered map. In AI mode it checks total amount,
 * leverage and balance. Otherwise it checks the manual grid fields. Each check method writes into
 * that shared map through FieldValidator helpers, and most call addServerError for their key
 * first. Range checks run only when validateHasValue returns true. Companion.hasErrors later reads
 * the map by key to decide whether the form blocks, and errorFieldsFor supplies each field's
 * current value.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.grid;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.GridBotFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.accounts.LeverageData;
import com.evrimex.threecommas.models.trades.StrategyPriceType;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature.State;

import app.enums.AssetRole;
import decimals.DecimalConstants;
import numbers.NumberFormatter;
import app.market.net.MarginMode;
import app.preview.FieldValidator;
import app.preview.StrategyStore;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@GridBotFeatureScope
@StabilityInferred(parameters = 0)
public final class GridTerminalValidator extends FieldValidator {
  /**
   * Exposes hasErrors, errorFieldsFor and the grid limits through a static holder.
   */
  public static final Companion companion = new Companion(null);
  /**
   * Eight decimal places, the same scale this class passes as a literal 8 to round.
   */
  public static final int scale = 8;
  public static final BigDecimal maxGrids;
  public static final BigDecimal minGrids;
  /**
   * Despite its name, validateCommission uses this as a lower bound of 0.3 on the minimum grid
   * width.
   */
  public static final BigDecimal maxCommission;
  /**
   * A factor of 1.02 applied to minimum totals, so the required amount sits 2% above the bare
   * minimum.
   */
  public static final BigDecimal priceBuffer;
  /**
   * Supplies the localized and formatted message strings built in the balance and quantity checks.
   */
  public final ResourcesProvider resources;

  @Inject
  public GridTerminalValidator(ResourcesProvider resProvider) {
    super(resProvider);
    Intrinsics.checkNotNullParameter(resProvider, "resProvider");

    this.resources = resProvider;
  }

  /**
   * Active orders must lie between minGrids (3) and the grid count, inclusive. The gate tests the
   * grid count because the upper bound compares against it.
   */
  public final void validateActiveOrders(Map<String, List<String>> errors, State state) {
    addServerError(errors, state.getServerErrors(), "active_orders", state.getGridsQuantity());

    if (FieldValidator.validateHasValue$default(this, errors, "active_orders", state.getGridsQuantity(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "active_orders", state.getActiveOrders(), minGrids, 0, 8, null);

      FieldValidator.validateLowerThanOrEq$default(this, errors, "active_orders", state.getActiveOrders(), state.getGridsQuantity(), 0, 8, null);
    }
  }

  /**
   * Requires the total amount to cover the minimum order for every grid. With a pair min total,
   * the minimum is minTotal × grids × currentPrice × 1.02 / lowerPrice. For example, 10 × 10 × 100
   * × 1.02 / 80 = 127.5. Without a min total, the per-grid value is derived from the current price
   * and the pair's price type, then multiplied by grids and 1.02.
   */
  public final void validateTotalQuantity(Map<String, List<String>> errors, State state) {
    addServerError(errors, state.getServerErrors(), "total_quantity", state.getAmount());

    if (FieldValidator.validateHasValue$default(this, errors, "total_quantity", state.getAmount(), 0, 4, null)) {
      BigDecimal minOrderPerAllGridsValue;

      if (state.getSelectedPair().getMinTotal() != null) {
        minOrderPerAllGridsValue = NumberFormatter.divide(
          NumberFormatter.multiply(NumberFormatter.multiply(NumberFormatter.multiply(state.getSelectedPair().getMinTotal(), state.getGridsQuantity()), state.getCurrentPrice()),
            GridTerminalValidator.priceBuffer),
          state.getLowerPrice());
      } else {
        StrategyPriceType type = state.getSelectedPair().getStrategyPriceType();

        BigDecimal orderPerGridValue = StrategyStore.calculations.applyPriceType(state.getCurrentPrice(), type);

        minOrderPerAllGridsValue = NumberFormatter.multiply(
          NumberFormatter.multiply(state.getGridsQuantity(), orderPerGridValue),
          GridTerminalValidator.priceBuffer);
      }
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "total_quantity", state.getAmount(),
        minOrderPerAllGridsValue, 0, 8, null);

      // This is the shortfall shown in the message, rounded to 8 places. It is negative or zero
      // when the amount already covers the minimum.
      BigDecimal additionalValue = NumberFormatter.round$default(minOrderPerAllGridsValue.subtract(state.getAmount()),
        8, false, false, 6, null);

      BigDecimal currentTotalValue =
        state.getAmount().subtract(minOrderPerAllGridsValue);

      // The condition is amount minus minimum being strictly positive. An amount exactly equal to
      // the minimum gives zero, which isPositive does not count as positive.
      addError(errors, isPositive(currentTotalValue), "error_message",
        resources.getFormattedString(R.string.grid_terminal_min_amount_validation, additionalValue));
    }
  }

  /**
   * A new LinkedHashMap per call drops errors from the previous run and keeps keys in check order.
   */
  public final State validate(State state) {
    Intrinsics.checkNotNullParameter(state, "state");
    LinkedHashMap<String, List<String>> errors = new LinkedHashMap<>();

    if (state.isAiMode()) {
      validateTotalQuantity(errors, state);

      validateLeverage(errors, state);

      validateBalance(errors, state);
    } else {
      validateQuantityPerGrid(errors, state);

      validateUpperPrice(errors, state);

      validateLowerPrice(errors, state);

      // A trailing-up bot gets no upper stop loss check; only the lower one is validated.
      if (state.isTrailingUp()) {
        validateLowerStopLoss(errors, state);
      } else {
        validateUpperStopLoss(errors, state);

        validateLowerStopLoss(errors, state);
      }

      validateGridsQuantity(errors, state);

      validateActiveOrders(errors, state);

      validateCommission(errors, state);

      validateLeverage(errors, state);

      validateBalance(errors, state);
    }
    return state.withErrors(errors);
  }

  /**
   * Computes how much more balance is needed. Available base is balanceBase plus the base
   * investment. Available quote is balanceQuote × leverage plus the quote investment. Each
   * shortfall is the negative part of available minus required, turned positive, and zero
   * otherwise. For example, balanceQuote 100, leverage 0 (treated as 1), no investment, and 150
   * needed for active orders gives a quote shortfall of 50. Base shortfalls are listed only for
   * spot accounts.
   */
  public final void validateBalance(Map<String, List<String>> errors, State state) {
    BigDecimal balanceBaseValue =
      state.getBalanceBase().add(state.getInvestmentBaseCurrency());

    BigDecimal balanceQuoteValue = state.getBalanceQuote();

    BigDecimal selectedLeverageValue = state.getLeverage().getValue();
    // Intrinsics.areEqual uses BigDecimal.equals, which is scale-sensitive. So only a zero with
    // the same scale as zeroValue() falls back to a leverage of 1.
    BigDecimal leverageValue = (!Intrinsics.areEqual(selectedLeverageValue, DecimalConstants.zeroValue())) ?
      selectedLeverageValue :
      null;

    if (leverageValue == null) {
      leverageValue = BigDecimal.ONE;
    }
    Intrinsics.checkNotNullExpressionValue(leverageValue, "selectedLeverage.value.t\u2026O_VAL } ?: BigDecimal.ONE");

    balanceQuoteValue = NumberFormatter.multiply(balanceQuoteValue, leverageValue);

    BigDecimal remainingQuoteValue =
      balanceQuoteValue.add(state.getInvestmentQuoteCurrency());

    BigDecimal remainingBaseValue = balanceBaseValue.subtract(state.getBaseForActiveOrders());

    BigDecimal necessaryActiveBaseQuantityValue = remainingBaseValue;
    necessaryActiveBaseQuantityValue = (necessaryActiveBaseQuantityValue.compareTo(BigDecimal.ZERO) < 0) ?
      necessaryActiveBaseQuantityValue :
      null;

    if (necessaryActiveBaseQuantityValue == null) {
      necessaryActiveBaseQuantityValue = BigDecimal.ZERO;
    }
    necessaryActiveBaseQuantityValue = necessaryActiveBaseQuantityValue.abs();

    // Futures accounts are measured against the margin needed in quote rather than the full quote
    // amount of the orders.
    BigDecimal remainingActiveQuoteValue = state.getSelectedAccount().isFutures() ?
      state.getMarginQuoteForActiveOrders() :
      state.getQuoteForActiveOrders();

    BigDecimal necessaryActiveQuoteQuantityValue = remainingQuoteValue.subtract(remainingActiveQuoteValue);

    necessaryActiveQuoteQuantityValue =
      (necessaryActiveQuoteQuantityValue.compareTo(BigDecimal.ZERO) < 0) ? necessaryActiveQuoteQuantityValue : null;

    if (necessaryActiveQuoteQuantityValue == null) {
      necessaryActiveQuoteQuantityValue = BigDecimal.ZERO;
    }
    necessaryActiveQuoteQuantityValue = necessaryActiveQuoteQuantityValue.abs();

    List<String> errorList = new ArrayList<>();

    Intrinsics.checkNotNullExpressionValue(necessaryActiveBaseQuantityValue, "necessaryActiveBaseQuantity");

    if (isPositive(necessaryActiveBaseQuantityValue) && state.getSelectedAccount().isSpot()) {
      String errorMessage = necessaryActiveBaseQuantityValue + " " + state.getSelectedPair().getBaseCoin();

      errorList.add(errorMessage);
    }

    Intrinsics.checkNotNullExpressionValue(necessaryActiveQuoteQuantityValue, "necessaryActiveQuoteQuantity");

    if (isPositive(necessaryActiveQuoteQuantityValue)) {
      String errorMessage = necessaryActiveQuoteQuantityValue + " " + state.getSelectedPair().getQuoteCoin();

      errorList.add(errorMessage);
    }
    errorList = CollectionsKt.toList(errorList);

    String andText = resources.getString(R.string.and);

    // The shortfalls are joined with the localized "and", with no item limit. An empty list still
    // yields a formatted string, which is built but only used if addError takes it.
    String error =
      resources.getFormattedString(R.string.grid_terminal_additional_balance_to_place_active_orders_and_start_bot_validaiton,
        CollectionsKt.joinToString(errorList, " " + andText + ' ', "", "", -1, "...", null));

    String optimalLimitsError = null;

    // The all-orders estimate is added only when some grids are not active orders. areEqual
    // compares scale too, so values such as 10 and 10.0 count as different here.
    if (!Intrinsics.areEqual(state.getGridsQuantity(), state.getActiveOrders())) {
      BigDecimal remainingBaseAmountValue = balanceBaseValue.subtract(state.getBaseForAllOrders());

      BigDecimal necessaryAllBaseQuantityValue = remainingBaseAmountValue;

      necessaryAllBaseQuantityValue =
        (necessaryAllBaseQuantityValue.compareTo(BigDecimal.ZERO) < 0) ? necessaryAllBaseQuantityValue : null;

      if (necessaryAllBaseQuantityValue == null) {
        necessaryAllBaseQuantityValue = BigDecimal.ZERO;
      }

      necessaryAllBaseQuantityValue = necessaryAllBaseQuantityValue.abs();

      BigDecimal remainingActiveAmountValue = state.getSelectedAccount().isFutures() ?
        state.getMarginQuoteForAllOrders() :
        state.getQuoteForAllOrders();

      // Shortfall against placing every grid order, computed the same way as the active-order
      // shortfall above.
      BigDecimal remainingAmountValue = remainingQuoteValue.subtract(remainingActiveAmountValue);

      BigDecimal necessaryAllQuoteQuantityValue = remainingAmountValue;

      necessaryAllQuoteQuantityValue =
        (necessaryAllQuoteQuantityValue.compareTo(BigDecimal.ZERO) < 0) ? necessaryAllQuoteQuantityValue : null;

      if (necessaryAllQuoteQuantityValue == null) {
        necessaryAllQuoteQuantityValue = BigDecimal.ZERO;
      }
      necessaryAllQuoteQuantityValue = necessaryAllQuoteQuantityValue.abs();

      List<String> allErrorList = new ArrayList<>();

      Intrinsics.checkNotNullExpressionValue(necessaryAllBaseQuantityValue, "necessaryAllBaseQuantity");

      if (isPositive(necessaryAllBaseQuantityValue) && state.getSelectedAccount().isSpot()) {
        String allErrorMessage = necessaryAllBaseQuantityValue + " " + state.getSelectedPair().getBaseCoin();
        allErrorList.add(allErrorMessage);
      }

      Intrinsics.checkNotNullExpressionValue(necessaryAllQuoteQuantityValue, "necessaryAllQuoteQuantity");

      if (isPositive(necessaryAllQuoteQuantityValue)) {
        String allErrorMessage = necessaryAllQuoteQuantityValue + " " + state.getSelectedPair().getQuoteCoin();
        allErrorList.add(allErrorMessage);
      }
      allErrorList = CollectionsKt.toList(allErrorList);

      optimalLimitsError =
        resources.getFormattedString(R.string.grid_terminal_balance_required_for_optimal_bot_performance,
          CollectionsKt.joinToString(allErrorList, " " + andText + ' ', "", "", -1, "...", null));
    }

    if (optimalLimitsError != null) {
      String additionalInfo = error + '\n' + optimalLimitsError;

      if (additionalInfo != null) {
        error = additionalInfo;
      }
    }
    // Only the active-order shortfall list sets the condition. The optimal-performance text is
    // appended to the message but never decides by itself whether the warning appears.
    addError(errors, errorList.isEmpty(), "warning_message", error);
  }

  /**
   * The commission key is not among those checked by Companion.hasErrors, so a failure here does
   * not block the form through that method.
   */
  public final void validateCommission(Map<String, List<String>> errors, State state) {
    if (FieldValidator.validateHasValue$default(this, errors, "commission", state.getMinGridWidth(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "commission", state.getMinGridWidth(), maxCommission, 0, 8, null);
    }
  }

  /**
   * The grid count must lie between 3 and 201 inclusive, with server errors for the same key
   * surfaced first.
   */
  public final void validateGridsQuantity(Map<String, List<String>> errors, State state) {
    addServerError(errors, state.getServerErrors(), "grids_quantity", state.getGridsQuantity());

    if (FieldValidator.validateHasValue$default(this, errors, "grids_quantity", state.getGridsQuantity(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "grids_quantity", state.getGridsQuantity(), minGrids, 0, 8, null);

      FieldValidator.validateLowerThanOrEq$default(this, errors, "grids_quantity", state.getGridsQuantity(), maxGrids, 0, 8, null);
    }
  }

  /**
   * The server error for leverage is added before the type check, so it appears even when no
   * margin mode is specified. The custom value must be at least zero. It is then bounded by the
   * first LeverageData entry whose type matches the selected mode; when none matches, only the
   * zero bound applies.
   */
  public final void validateLeverage(Map<String, List<String>> errors, State state) {
    addServerError(errors, state.getServerErrors(), "leverage_custom_value", state.getLeverage().getValue());

    if (state.getLeverage().getType() != MarginMode.NOT_SPECIFIED) {
      if (FieldValidator.validateHasValue$default(this, errors, "leverage_custom_value", state.getLeverage().getValue(), 0, 4, null)) {
        FieldValidator.validateGreaterThanOrEq$default(this, errors, "leverage_custom_value", state.getLeverage().getValue(),
          BigDecimal.ZERO, 0, 8, null);

        Iterator iterator = state.getLeverageData().iterator();
        Object item = null;

        while (iterator.hasNext()) {
          Object element = iterator.next();
          LeverageData info = (LeverageData) element;
          boolean matches =
            info.getType() == state.getLeverage().getType();
          if (matches) {
            item = element;
            break;
          }
        }
        LeverageData infoValue = (LeverageData) item;

        if (infoValue != null) {
          FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "leverage_custom_value", state.getLeverage().getValue(),
            infoValue.getMinValue(), 0, 8, null);

          FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "leverage_custom_value", state.getLeverage().getValue(),
            infoValue.getMaxValue(), 0, 8, null);
        }
      }
    }
  }

  /**
   * The lower price must be at least the pair's minimum price and strictly below the upper price,
   * so equal bounds fail.
   */
  public final void validateLowerPrice(Map<String, List<String>> errors, State state) {
    if (FieldValidator.validateHasValue$default(this, errors, "lower_price", state.getLowerPrice(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "lower_price", state.getLowerPrice(), state.getSelectedPair().getMinPrice(), 0, 8, null);

      FieldValidator.validateLowerThan$default(this, errors, "lower_price", state.getLowerPrice(), state.getUpperPrice(), 0, 8, null);
    }
  }

  /**
   * Runs only when the lower stop loss is enabled. Its price must lie between the pair's minimum
   * price and the grid's lower price, inclusive.
   */
  public final void validateLowerStopLoss(Map<String, List<String>> errors, State state) {
    if (!state.getLowerStopLoss().getEnabled()) {
      return;
    }
    if (FieldValidator.validateHasValue$default(this, errors, "lower_stop_loss_price", state.getLowerStopLoss().getPrice(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "lower_stop_loss_price", state.getLowerStopLoss().getPrice(), state.getSelectedPair().getMinPrice(), 0, 8, null);

      FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "lower_stop_loss_price", state.getLowerStopLoss().getPrice(), state.getLowerPrice(), 0, 8, null);
    }
  }

  /**
   * The base or quote check runs first, then quantity per grid is capped by the pair's max units.
   * A role other than BASE or QUOTE gets only the cap.
   */
  public final void validateQuantityPerGrid(Map<String, List<String>> errors, State state) {
    addServerError(errors, state.getServerErrors(), "quantity_per_grid", state.getQuantityPerGrid());

    if (FieldValidator.validateHasValue$default(this, errors, "quantity_per_grid", state.getQuantityPerGrid(), 0, 4, null)) {
      AssetRole assetRole = state.getOrderType();

      switch (assetRole) {
        case BASE:
          validateQuantityPerGridBase(errors, state);
          break;
        case QUOTE:
          validateQuantityPerGridQuote(errors, state);
          break;
        default:
          break;
      }
      FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "quantity_per_grid", state.getQuantityPerGrid(),
        state.getSelectedPair().getMaxUnits(), 0, 8, null);
    }
  }

  /**
   * Sets the minimum base quantity per grid to the larger of the pair's min units (or 0) and
   * minTotal / lowerPrice. For example, minTotal 10 and lowerPrice 50 give 0.2; with min units 0.1
   * the bound is 0.2. quantityValue, minTotal / quantityPerGrid, is the price at which the entered
   * quantity would meet the min total; 10 / 0.5 gives 20.
   */
  public final void validateQuantityPerGridBase(Map<String, List<String>> errors, State state) {
    BigDecimal quantityValue = state.getSelectedPair().getMinTotal();

    quantityValue = (quantityValue != null)
    ? NumberFormatter.round$default(NumberFormatter.divide(quantityValue, state.getQuantityPerGrid()), 8, false, false, 6, null): null;

    BigDecimal quantity = state.getSelectedPair().getMinTotal();

    if (quantity != null) {
      quantity = NumberFormatter.divide(quantity, state.getLowerPrice());
    } else{
      quantity = null;
    }
    BigDecimal pairLimit = state.getSelectedPair().getMinUnits();

    if (pairLimit == null) {
      pairLimit = BigDecimal.ZERO;
    }

    BigDecimal maxQuantityHard = RangesKt.coerceAtLeast(pairLimit, quantity == null ? BigDecimal.ZERO : quantity);

    maxQuantityHard = (maxQuantityHard != null)
    ? NumberFormatter.round$default(maxQuantityHard, 8, false, false, 6,
            null): null;

    FieldValidator.validateGreaterThanOrEqOrNull$default(this, errors, "quantity_per_grid", state.getQuantityPerGrid(),
      maxQuantityHard, 0, 8, null);

    // When that price is absent or zero, the message names only the minimum quantity; otherwise it
    // also names the price.
    String error = (quantityValue == null || NumberFormatter.isZero(quantityValue)) ?
      resources.getFormattedString(R.string.grid_terminal_min_quantity_per_grid_validation,
        NumberFormatter.toDisplayString(maxQuantityHard)) :
      resources.getFormattedString(R.string.grid_terminal_min_quantity_per_grid_or_price_validation,
        NumberFormatter.toDisplayString(maxQuantityHard), quantityValue);

    // Without a pair min total the condition stays true. Otherwise it needs the quantity to exceed
    // minTotal / lowerPrice strictly.
    boolean remainder = true;
    if (quantity != null) {
      BigDecimal remainderValue = state.getQuantityPerGrid().subtract(quantity);
      Intrinsics.checkNotNullExpressionValue(remainderValue, "this.subtract(other)");
      remainder = isPositive(remainderValue);
    }
    addError(errors, remainder, "error_message", error);
  }

  /**
   * Runs only for quote orders on pairs with a min total. The step is (upper − lower) / (grids −
   * 1), and the minimum grid width is minTotal / (1/lowPrice − 1/upperPrice). For example, upper
   * 110, lower 100 and 11 grids give step 1 and lowPrice 109, so 10 / (1/109 − 1/110) ≈ 119900
   * quote.
   */
  public final void validateQuantityPerGridQuote(Map<String, List<String>> errors, State state) {
    if (!(state.getOrderType() == AssetRole.QUOTE)) {
      return;
    }

    if (state.getSelectedPair().getMinTotal() == null) {
      return;
    }
    BigDecimal one = BigDecimal.ONE;
    Intrinsics.checkNotNullExpressionValue(one, "one");

    BigDecimal bigDecimal100 = new BigDecimal(100);

    BigDecimal rangeDiffValue = state.getUpperPrice().subtract(state.getLowerPrice());
    Intrinsics.checkNotNullExpressionValue(rangeDiffValue, "this.subtract(other)");

    BigDecimal priceStepDiffValue = state.getGridsQuantity().subtract(one);
    Intrinsics.checkNotNullExpressionValue(priceStepDiffValue, "this.subtract(other)");

    BigDecimal step = NumberFormatter.divide(rangeDiffValue, priceStepDiffValue);

    // Price of the grid line just below the upper price
    BigDecimal lowPriceValue = state.getUpperPrice().subtract(step);
    Intrinsics.checkNotNullExpressionValue(lowPriceValue, "this.subtract(other)");

    BigDecimal pairCommissionValue = state.getSelectedPair().getMinTotal();

    BigDecimal upperPriceDiffValue = NumberFormatter.divide(one, state.getUpperPrice());

    BigDecimal priceDiffValue = NumberFormatter.divide(one, lowPriceValue).subtract(upperPriceDiffValue);
    Intrinsics.checkNotNullExpressionValue(priceDiffValue, "this.subtract(other)");

    BigDecimal minGridWidth =
      NumberFormatter.round$default(NumberFormatter.divide(pairCommissionValue, priceDiffValue), 8, false, false, 6, null);

    // A percentage rounded to 2 places: minTotal × lowPrice / quantityPerGrid × 100. With minTotal
    // 10, lowPrice 109 and quantity 1000 this gives 109.00.
    BigDecimal minGridCommission = NumberFormatter.round$default(
      NumberFormatter.multiply(NumberFormatter.divide(NumberFormatter.multiply(state.getSelectedPair().getMinTotal(), lowPriceValue), state.getQuantityPerGrid()), bigDecimal100),
      2, false, false, 6, null);

    String message =
      resources.getFormattedString(R.string.grid_terminal_grid_width_validation, minGridCommission.toPlainString(),
        minGridWidth.toPlainString() + ' ' + state.getSelectedPair().getQuoteCoin());

    // The quote quantity per grid must be strictly greater than the computed minimum grid width.
    BigDecimal remainderValue = state.getQuantityPerGrid().subtract(minGridWidth);
    Intrinsics.checkNotNullExpressionValue(remainderValue, "this.subtract(other)");

    addError(errors, isPositive(remainderValue), "error_message", message);
  }

  /**
   * The upper price may equal the lower price here; equality is rejected only by the strict check
   * in validateLowerPrice.
   */
  public final void validateUpperPrice(Map<String, List<String>> errors, State state) {
    if (FieldValidator.validateHasValue$default(this, errors, "upper_price", state.getUpperPrice(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "upper_price", state.getUpperPrice(), state.getLowerPrice(), 0, 8, null);

      FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "upper_price", state.getUpperPrice(), state.getSelectedPair().getMaxPrice(), 0, 8, null);
    }
  }

  /**
   * Runs only when the upper stop loss is enabled. Its price must lie between the grid's upper
   * price and the pair's maximum price, inclusive.
   */
  public final void validateUpperStopLoss(Map<String, List<String>> errors, State state) {
    if (!state.getUpperStopLoss().getEnabled()) {
      return;
    }
    if (FieldValidator.validateHasValue$default(this, errors, "upper_stop_loss_price", state.getUpperStopLoss().getPrice(), 0, 4, null)) {
      FieldValidator.validateGreaterThanOrEq$default(this, errors, "upper_stop_loss_price", state.getUpperStopLoss().getPrice(), state.getUpperPrice(), 0, 8, null);

      FieldValidator.validateLowerThanOrEqOrNull$default(this, errors, "upper_stop_loss_price", state.getUpperStopLoss().getPrice(), state.getSelectedPair().getMaxPrice(), 0, 8, null);
    }
  }

  static {
    BigDecimal valueOf = BigDecimal.valueOf(201);
    Intrinsics.checkNotNullExpressionValue(valueOf, "valueOf(this.toLong())");
    maxGrids = valueOf;

    BigDecimal valueOf2 = BigDecimal.valueOf(3);
    Intrinsics.checkNotNullExpressionValue(valueOf2, "valueOf(this.toLong())");
    minGrids = valueOf2;
    // Building from the string "0.3" keeps the decimal value exact, whereas new BigDecimal(0.3)
    // would carry the double's binary expansion. The 1.02 buffer is built the same way.
    maxCommission = new BigDecimal(String.valueOf(0.3));
    priceBuffer = new BigDecimal(String.valueOf(1.02));
  }

  public static final BigDecimal getMinGrids() {
    return minGrids;
  }

  public static final BigDecimal getMaxGrids() {
    return maxGrids;
  }

  /**
   * Returns true only for values strictly above zero. Zero, negatives, null and values rejected by
   * isValid all give false.
   */
  public final boolean isPositive(BigDecimal value) {
    // Values rejected by isValid count as zero
    if (!NumberFormatter.isValid(value)) {
      value = null;
    }
    return (value == null ? BigDecimal.ZERO : value).compareTo(BigDecimal.ZERO) == 1;
  }

  public static final class Companion {
    /**
     * In ready (AI) mode only the total, quantity per grid and leverage keys block. Otherwise the
     * manual field keys block. Neither branch checks error_message, warning_message or commission,
     * so those entries never make this return true.
     */
    public final boolean hasErrors(Map<String, ? extends List<String>> errors, boolean isReady) {
      Intrinsics.checkNotNullParameter(errors, "errors");

      if (isReady) {
        return errors.containsKey("total_quantity") || errors.containsKey("quantity_per_grid") ||
          errors.containsKey("leverage_custom_value");
      }
      return errors.containsKey("quantity_per_grid") || errors.containsKey("upper_price") ||
        errors.containsKey("upper_stop_loss_price") || errors.containsKey("lower_price") ||
        errors.containsKey("lower_stop_loss_price") || errors.containsKey("grids_quantity") ||
        errors.containsKey("active_orders") || errors.containsKey("leverage_custom_value");
    }

    /**
     * Pairs each field key with the value the state currently holds. The keys match those used by
     * addServerError and the range checks, and mapOf keeps them in this order.
     */
    public final Map<String, BigDecimal> errorFieldsFor(State state) {
      Intrinsics.checkNotNullParameter(state, "state");

      return MapsKt.mapOf(TuplesKt.to("total_quantity", state.getAmount()),
        TuplesKt.to("quantity_per_grid", state.getQuantityPerGrid()),
        TuplesKt.to("upper_price", state.getUpperPrice()),
        TuplesKt.to("lower_price", state.getLowerPrice()),
        TuplesKt.to("grids_quantity", state.getGridsQuantity()),
        TuplesKt.to("active_orders", state.getActiveOrders()),
        TuplesKt.to("leverage_custom_value", state.getLeverage().getValue()));
    }

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    /**
     * These instance accessors forward to the static getters, so both paths return the same
     * constants built in the static block.
     */
    public final BigDecimal getMinGrids() {
      return GridTerminalValidator.getMinGrids();
    }

    public final BigDecimal getMaxGrids() {
      return GridTerminalValidator.getMaxGrids();
    }
  }
}
