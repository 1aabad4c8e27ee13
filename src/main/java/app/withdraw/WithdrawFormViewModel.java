/*
 * Immutable snapshot of the withdraw form. It holds the editable fields wrapped in UiField, the
 * amount's decimal scale and currency code, the fee and result figures, and flags for the withdraw
 * button and loading, plus an optional error. The constructor rejects null for every reference
 * field except error. equals and hashCode go over all eleven fields in the same order, so a change
 * in any field, including a BigDecimal scale change, yields a different value.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import app.preview.UiField;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
public final class WithdrawFormViewModel {
  /**
   * The address and tag values are carried as UiField wrappers, so equality depends on UiField's
   * own equals.
   */
  @NotNull
  public final UiField<String> address;
  @NotNull
  public final UiField<String> addressTag;
  @NotNull
  public final UiField<BigDecimal> amount;
  /**
   * Decimal places for the amount. Because it is an int, equals compares it with != and hashCode
   * adds it as-is; the constructor places no range check on it.
   */
  public final int amountScale;
  @NotNull
  public final String currencyCode;
  @NotNull
  public final UiField<String> amountPercent;
  /**
   * Fee and result are non-null BigDecimal values. Their equality compares scale too, so a fee of
   * 0.1 differs from a fee of 0.10.
   */
  @NotNull
  public final BigDecimal fee;
  @NotNull
  public final BigDecimal result;
  /**
   * The button flag is stored as given; nothing in this class derives it from the other fields.
   */
  public final boolean withdrawButtonEnabled;
  public final boolean isLoading;
  @Nullable
  public final Throwable error;

  public WithdrawFormViewModel(@NotNull UiField<String> address, @NotNull UiField<String>
      addressTag, @NotNull UiField<BigDecimal> amount, int amountScale, @NotNull String
                                   currencyCode, @NotNull UiField<String> amountPercent,
                               @NotNull BigDecimal fee, @NotNull BigDecimal result, boolean
                                   withdrawButtonEnabled, boolean isLoading, @Nullable Throwable error) {
    // Each check throws with the parameter's name when that argument is null. amountScale and both
    // booleans are primitives, and error is nullable, so none of them is checked.
    Intrinsics.checkNotNullParameter(address, "address");
    Intrinsics.checkNotNullParameter(addressTag, "addressTag");
    Intrinsics.checkNotNullParameter(amount, "amount");
    Intrinsics.checkNotNullParameter(currencyCode, "currencyCode");
    Intrinsics.checkNotNullParameter(amountPercent, "amountPercent");
    Intrinsics.checkNotNullParameter(fee, "fee");
    Intrinsics.checkNotNullParameter(result, "result");
    this.address = address;
    this.addressTag = addressTag;
    this.amount = amount;
    this.amountScale = amountScale;
    this.currencyCode = currencyCode;
    this.amountPercent = amountPercent;
    this.fee = fee;
    this.result = result;
    this.withdrawButtonEnabled = withdrawButtonEnabled;
    this.isLoading = isLoading;
    this.error = error;
  }

  @NotNull
  public final UiField<String> getAddress() {
    return address;
  }

  @NotNull
  public final UiField<String> getAddressTag() {
    return addressTag;
  }

  @NotNull
  public final UiField<BigDecimal> getAmount() {
    return amount;
  }

  public final int getAmountScale() {
    return amountScale;
  }

  @NotNull
  public final String getCurrencyCode() {
    return currencyCode;
  }

  @NotNull
  public final UiField<String> getAmountPercent() {
    return amountPercent;
  }

  @NotNull
  public final BigDecimal getFee() {
    return fee;
  }

  @NotNull
  public final BigDecimal getResult() {
    return result;
  }

  public final boolean isWithdrawButtonEnabled() {
    return withdrawButtonEnabled;
  }

  public final boolean isLoading() {
    return isLoading;
  }

  @Nullable
  public final Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WithdrawFormViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(address, ((WithdrawFormViewModel) other).address)) {
      return false;
    } else if (!Intrinsics.areEqual(addressTag, ((WithdrawFormViewModel) other).addressTag)) {
      return false;
    } else if (!Intrinsics.areEqual(amount, ((WithdrawFormViewModel) other).amount)) {
      return false;
    } else if (amountScale != ((WithdrawFormViewModel) other).amountScale) {
      return false;
    } else if (!Intrinsics.areEqual(currencyCode, ((WithdrawFormViewModel) other).currencyCode)) {
      return false;
    } else if (!Intrinsics.areEqual(amountPercent, ((WithdrawFormViewModel) other).amountPercent)) {
      return false;
    } else if (!Intrinsics.areEqual(fee, ((WithdrawFormViewModel) other).fee)) {
      return false;
    } else if (!Intrinsics.areEqual(result, ((WithdrawFormViewModel) other).result)) {
      return false;
    } else if (withdrawButtonEnabled != ((WithdrawFormViewModel) other).withdrawButtonEnabled) {
      return false;
    } else if (isLoading != ((WithdrawFormViewModel) other).isLoading) {
      return false;
    } else {
      // Final step: the errors match if both are null or if Throwable.equals holds, which is
      // identity unless a subclass overrides it.
      return Intrinsics.areEqual(error, ((WithdrawFormViewModel) other).error);
    }
  }

  @Override
  public int hashCode() {
    int result = address.hashCode();
    result = 31 * result + addressTag.hashCode();
    result = 31 * result + amount.hashCode();
    // amountScale enters the hash directly; for example, a scale of 8 adds 8 at this step before
    // the later multiplications.
    result = 31 * result + amountScale;
    result = 31 * result + currencyCode.hashCode();
    result = 31 * result + amountPercent.hashCode();
    result = 31 * result + fee.hashCode();
    // this.result names the field, because the local variable result shadows it in this method.
    result = 31 * result + this.result.hashCode();
    result = 31 * result + (withdrawButtonEnabled ? 1 : 0);
    result = 31 * result + (isLoading ? 1 : 0);
    // A null error contributes 0, which keeps the hash consistent with equals, where two null
    // errors are equal.
    result = 31 * result + (error == null ? 0 : error.hashCode());
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // The text lists every field in declaration order, in data-class style.
    return "WithdrawFormViewModel(address=" + address + ", addressTag=" + addressTag + ", " +
        "amount=" + amount + ", amountScale=" + amountScale + ", currencyCode=" +
        currencyCode + ", amountPercent=" + amountPercent + ", fee=" + fee + ", result=" + result +
        ", withdrawButtonEnabled=" + withdrawButtonEnabled + ", isLoading=" + isLoading +
        ", error=" + error + ')';
  }
}
