/*
 * Immutable amount state made of a UiField wrapping a BigDecimal, a code string and a percentage
 * string. All three must be non-null, and equals and hashCode combine them in declaration order,
 * so any field change yields a different model.
 */
package transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.UiField;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

/**
 * UI model for amount.
 */
@StabilityInferred(parameters = 0)
public final class AmountViewModel {

  /**
   * Compared through UiField's own equals, so whatever that class treats as equal decides equality
   * of the whole amount model.
   */
  public final UiField<BigDecimal> amount;

  public final String code;

  /**
   * Held as a String, so the constructor enforces no numeric link between this value and amount.
   */
  public final String amountPercent;

  public AmountViewModel(UiField<BigDecimal> amount, String code, String amountPercent) {
    super();
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(code, "code");
    Intrinsics.checkNotNullParameter(amountPercent, "amountPercent");
    this.amount = amount;
    this.code = code;
    this.amountPercent = amountPercent;
  }

  public final UiField<BigDecimal> getAmount() {
    return amount;
  }

  public final String getAmountPercent() {
    return amountPercent;
  }

  public final String getCode() {
    return code;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AmountViewModel)) {
      return false;
    }
    AmountViewModel viewModel = (AmountViewModel) other;
    if (!Intrinsics.areEqual(amount, viewModel.amount)) {
      return false;
    }
    if (!Intrinsics.areEqual(code, viewModel.code)) {
      return false;
    }
    return Intrinsics.areEqual(amountPercent, viewModel.amountPercent);
  }

  @Override
  public int hashCode() {
    // The 31-multiplier chain makes the hash order-sensitive; with hashes 1, 2 and 3 the result is
    // (1 * 31 + 2) * 31 + 3 = 1026.
    return (amount.hashCode() * 31 + code.hashCode()) * 31 + amountPercent.hashCode();
  }

  @Override
  public String toString() {
    return "AmountViewModel(amount=" + amount + ", code=" + code + ", amountPercent=" + amountPercent + ")";
  }
}
