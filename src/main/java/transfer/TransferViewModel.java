/*
 * Immutable state of the transfer screen: source and destination account pickers, a currency
 * picker, the amount, three status flags and an optional error. Equality and hashing cover all
 * eight fields, so any change to any field yields a distinct state. Only error may be null.
 */
package transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TransferViewModel {

  public final AccountsViewModel getAccountFrom() {
    return accountFrom;
  }

  public final AccountsViewModel accountFrom;

  public final AccountsViewModel getAccountTo() {
    return accountTo;
  }

  public final AccountsViewModel accountTo;

  public final AmountViewModel getAmount() {
    return amount;
  }

  public final AmountViewModel amount;

  public final boolean isConfirmEnabled() {
    return confirmEnabled;
  }

  public final boolean confirmEnabled;

  public final CurrenciesViewModel getCurrency() {
    return currency;
  }

  public final CurrenciesViewModel currency;

  public final Throwable getError() {
    return error;
  }

  /**
   * Null is allowed here. Throwable does not override equals, so two states holding different
   * exception objects with the same message are unequal.
   */
  public final Throwable error;

  public final boolean isRequestInProgress() {
    return requestInProgress;
  }

  public final boolean requestInProgress;

  public final boolean isLoading() {
    return isLoading;
  }

  public final boolean isLoading;

  /**
   * The three booleans are adjacent parameters of one type, so swapping them still compiles;
   * callers must keep confirmEnabled, requestInProgress, isLoading in that order.
   */
  public TransferViewModel(AccountsViewModel accountFrom, AccountsViewModel accountTo,
      CurrenciesViewModel currency, AmountViewModel amount, boolean confirmEnabled,
      boolean requestInProgress, boolean isLoading, Throwable error) {
    super();
    Intrinsics.checkNotNullParameter(accountFrom, "accountFrom");
    Intrinsics.checkNotNullParameter(accountTo, "accountTo");
    Intrinsics.checkNotNullParameter(currency, "currency");
    Intrinsics.checkNotNullParameter(amount, "amount");
    this.accountFrom = accountFrom;
    this.accountTo = accountTo;
    this.currency = currency;
    this.amount = amount;
    this.confirmEnabled = confirmEnabled;
    this.requestInProgress = requestInProgress;
    this.isLoading = isLoading;
    this.error = error;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof TransferViewModel)) {
      return false;
    }
    TransferViewModel viewModel = (TransferViewModel) other;
    // The object fields are checked first, then the flags, then error; the first mismatch returns
    // false.
    if (!Intrinsics.areEqual(accountFrom, viewModel.accountFrom)) {
      return false;
    }
    if (!Intrinsics.areEqual(accountTo, viewModel.accountTo)) {
      return false;
    }
    if (!Intrinsics.areEqual(currency, viewModel.currency)) {
      return false;
    }
    if (!Intrinsics.areEqual(amount, viewModel.amount)) {
      return false;
    }
    if (confirmEnabled != viewModel.confirmEnabled) {
      return false;
    }
    if (requestInProgress != viewModel.requestInProgress) {
      return false;
    }
    if (isLoading != viewModel.isLoading) {
      return false;
    }
    return Intrinsics.areEqual(error, viewModel.error);
  }

  @Override
  public int hashCode() {
    // The four object hashes are folded with 31 and multiplied once more so each flag adds in its
    // own position; int arithmetic wraps silently on overflow.
    int hashCode = (((accountFrom.hashCode() * 31 + accountTo.hashCode()) * 31 + currency.hashCode()) * 31 + amount.hashCode()) * 31;
    // Booleans count as 1 or 0. With the folded objects equal to 10, confirm true, progress false
    // and loading true, the value goes 310, then (310 + 1) * 31 = 9641, then 9641 * 31 = 298871,
    // then (298871 + 1) * 31 = 9265032.
    int confirmHash = confirmEnabled ? 1 : 0;
    int withConfirm = (hashCode + confirmHash) * 31;
    int progressHash = requestInProgress ? 1 : 0;
    int withProgress = (withConfirm + progressHash) * 31;
    int loadingHash = isLoading ? 1 : 0;
    // A null error contributes 0, consistent with equals treating two null errors as equal.
    return (withProgress + loadingHash) * 31 + (error == null ? 0 : error.hashCode());
  }

  @Override
  public String toString() {
    return "ViewModel(accountFrom=" + accountFrom + ", accountTo=" + accountTo + ", currency=" + currency + ", amount=" + amount + ", confirmEnabled=" + confirmEnabled + ", requestInProgress=" + requestInProgress + ", isLoading=" + isLoading + ", error=" + error + ")";
  }
}
