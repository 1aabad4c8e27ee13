package com.evrimex.threecommas.presentation.brisalio.feature;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.FieldValidator;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.di.scopes.screens.SwapFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.models.trades.TradingPair;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Swap validator.
 */
@SwapFeatureScope
@StabilityInferred(parameters = 0)
public final class SwapValidator extends FieldValidator {

  /**
   * Shared companion holder; it declares no members of its own.
   */
  public static final Companion Companion = new Companion(null);

  /**
   * Injects required dependencies
   *
   * @param resProvider resources provider
   */
  @Inject
  public SwapValidator(ResourcesProvider resProvider) {
    super(resProvider);
  }

  /**
   * Gets balance for pay side.
   *
   * @param state terminal state
   * @return balance amount.
   */
  public final BigDecimal getSideBalance(SwapFeature.State state) {
    // Stays empty for any strategy other than the two simple ones.
    String payCode = "";
    switch (state.getSide()) {
      case SIMPLE_BUY: payCode = state.getCurrentPair().getQuoteCoin(); break;
      case SIMPLE_SELL: payCode = state.getCurrentPair().getBaseCoin(); break;
    }

    BigDecimal balance = state.getAvailableBalances().get(payCode);
    // A coin with no balance entry counts as zero, so callers never receive null.
    if (balance == null) {
      balance = BigDecimal.ZERO;
    }
    return balance;
  }

  /**
   * Validates state.
   *
   * @param state swap terminal state
   * @return validated state
   */
  public final SwapFeature.State validate(SwapFeature.State state) {
    // A fresh map on each call. Insertion order puts pay-side keys ahead of get-side keys.
    Map<String, List<String>> errors = new LinkedHashMap<>();
    // Pay side first, then get side. Each adds messages under its own key, "you pay" or "you get".
    checkPaySide(errors, state);
    checkGetSide(errors, state);
    return SwapFeature.State.copy$default(
        state,
        null, null, false, null, false,
        null, null, null, null, null,
        null, null, null, false, null,
        errors,
        0x7fff,
        null
    );
  }

  /**
   * Checks if amount is has decimal and is greater than min.
   *
   * @param errors output errors map
   * @param valueKey dictionary key
   * @param value value to check
   * @param pair trading pair
   */
  public final void checkAmountLimit(
      Map<String, List<String>> errors, String valueKey, BigDecimal value, TradingPair pair
  ) {
    // The minimum-total check runs only when checkHasDecimal returns true.
    if (FieldValidator.validateHasValue$default(this, errors, valueKey, value, 0, 4, null)) {
      FieldValidator.validateGreaterThan$default(this, errors, valueKey, value, pair.getMinTotal(), 0, 8, null);
    }
  }

  /**
   * Checks total amount limit with units.
   *
   * @param errors output errors map
   * @param valueKey dictionary key
   * @param value value to check
   */
  public final void checkAmountLimitWithUnits(
      Map<String, List<String>> errors, String valueKey, BigDecimal value, TradingPair pair
  ) {
    // All three unit checks are skipped when checkHasDecimal returns false.
    if (FieldValidator.validateHasValue$default(this, errors, valueKey, value, 0, 4, null)) {
      FieldValidator.validateGreaterThan$default(this, errors, valueKey, value, pair.getMinUnits(), 0, 8, null);
      FieldValidator.validateLowerThan$default(this, errors, valueKey, value, pair.getMaxUnits(), 0, 8, null);
      FieldValidator.validateGreaterThanOrEq$default(this, errors, valueKey, value, pair.getUnitsStep(), 0, 8, null);
    }
  }

  /**
   * Validates "you get" side
   *
   * @param errors output errors map
   * @param state state to check
   */
  public final void checkGetSide(Map<String, List<String>> errors, SwapFeature.State state) {
    BigDecimal youGetAmount = state.getAmountToGet();
    TradingPair pair = state.getCurrentPair();
    switch (state.getSide()) {
      case SIMPLE_BUY: checkAmountLimitWithUnits(errors, "you get", youGetAmount, pair); break;
      case SIMPLE_SELL: checkAmountLimit(errors, "you get", youGetAmount, pair); break;
    }
  }

  /**
   * Validates "you pay" side
   *
   * @param errors output errors map
   * @param state state to check
   */
  public final void checkPaySide(Map<String, List<String>> errors, SwapFeature.State state) {
    BigDecimal youPayAmount = state.getAmountToPay();
    TradingPair pair = state.getCurrentPair();
    // Read before the switch, because the funds check below needs it for every strategy.
    BigDecimal balance = getSideBalance(state);
    switch (state.getSide()) {
      // When buying, the paid amount is a total. When selling, it is in units.
      case SIMPLE_BUY: checkAmountLimit(errors, "you pay", youPayAmount, pair); break;
      case SIMPLE_SELL: checkAmountLimitWithUnits(errors, "you pay", youPayAmount, pair); break;
    }
    // Runs for every strategy and outside the decimal guard, so a funds error can appear next to
    // limit errors.
    checkInsufficientFunds(errors, "you pay", youPayAmount, balance);
  }

  /**
   * Checks value for insufficient error.
   *
   * @param errors output errors map
   * @param valueKey dictionary key
   * @param value value to check
   * @param balance balance
   */
  public final void checkInsufficientFunds(
      Map<String, List<String>> errors, String valueKey, BigDecimal value, BigDecimal balance
  ) {
    // The insufficient-funds message is recorded under the given key.
    checkLowerThanOrEq(
        errors, valueKey, value, balance, R.string.trading_terminal_validation_insufficient_funds
    );
  }

  /**
   * Companion object
   */
  public static final class Companion {
    public Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }
  }
}
