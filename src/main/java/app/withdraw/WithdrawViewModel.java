/*
 * Immutable top-level state of the withdraw screen. It combines the currency, network, balance and
 * form sub-models with screen-wide loading, withdrawal-in-progress and error values. The four
 * sub-models must be non-null, while error may be null. equals and hashCode delegate to each
 * sub-model's own equals and hashCode in field order, so a change anywhere in the tree, down to
 * one BigDecimal's scale, makes two states unequal.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
  parameters = 0
)
public final class WithdrawViewModel {
  @NotNull
  public final CurrenciesViewModel currencies;
  @NotNull
  public final NetworksViewModel networks;
  @NotNull
  public final BalanceViewModel balance;
  @NotNull
  public final WithdrawFormViewModel withdrawForm;
  /**
   * These screen-level flags are kept separate from the isLoading and error values inside
   * BalanceViewModel and WithdrawFormViewModel; nothing here combines them.
   */
  public final boolean isLoading;
  public final boolean withdrawalInProgress;
  @Nullable
  public final Throwable error;

  public WithdrawViewModel(@NotNull CurrenciesViewModel currencies, @NotNull NetworksViewModel
      networks, @NotNull BalanceViewModel balance, @NotNull WithdrawFormViewModel withdrawForm,
                           boolean isLoading, boolean withdrawalInProgress, @Nullable Throwable
                               error) {
    // Only the four sub-models are checked, because the flags are primitives and error is
    // nullable.
    Intrinsics.checkNotNullParameter(currencies, "currencies");
    Intrinsics.checkNotNullParameter(networks, "networks");
    Intrinsics.checkNotNullParameter(balance, "balance");
    Intrinsics.checkNotNullParameter(withdrawForm, "withdrawForm");
    this.currencies = currencies;
    this.networks = networks;
    this.balance = balance;
    this.withdrawForm = withdrawForm;
    this.isLoading = isLoading;
    this.withdrawalInProgress = withdrawalInProgress;
    this.error = error;
  }

  @NotNull
  public final CurrenciesViewModel getCurrencies() {
    return currencies;
  }

  @NotNull
  public final NetworksViewModel getNetworks() {
    return networks;
  }

  @NotNull
  public final BalanceViewModel getBalance() {
    return balance;
  }

  @NotNull
  public final WithdrawFormViewModel getWithdrawForm() {
    return withdrawForm;
  }

  public final boolean isLoading() {
    return isLoading;
  }

  public final boolean isWithdrawalInProgress() {
    return withdrawalInProgress;
  }

  @Nullable
  public final Throwable getError() {
    return error;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof WithdrawViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(currencies, ((WithdrawViewModel) other).currencies)) {
      return false;
    } else if (!Intrinsics.areEqual(networks, ((WithdrawViewModel) other).networks)) {
      return false;
    } else if (!Intrinsics.areEqual(balance, ((WithdrawViewModel) other).balance)) {
      return false;
    } else if (!Intrinsics.areEqual(withdrawForm, ((WithdrawViewModel) other).withdrawForm)) {
      return false;
    } else if (isLoading != ((WithdrawViewModel) other).isLoading) {
      return false;
    } else if (withdrawalInProgress != ((WithdrawViewModel) other).withdrawalInProgress) {
      return false;
    } else {
      // Two null errors compare equal here.
      return Intrinsics.areEqual(error, ((WithdrawViewModel) other).error);
    }
  }

  @Override
  public int hashCode() {
    // Same 31-multiplier fold, in the same order as equals. Booleans add 1 or 0, and a null error
    // adds 0, so equal states hash equally.
    int result = currencies.hashCode();
    result = 31 * result + networks.hashCode();
    result = 31 * result + balance.hashCode();
    result = 31 * result + withdrawForm.hashCode();
    result = 31 * result + (isLoading ? 1 : 0);
    result = 31 * result + (withdrawalInProgress ? 1 : 0);
    result = 31 * result + (error == null ? 0 : error.hashCode());
    return result;
  }

  @NotNull
  @Override
  public String toString() {
    // The label is ViewModel rather than the class name. The nested models print through their own
    // toString, giving one long line for the whole tree.
    return "ViewModel(currencies=" + currencies + ", networks=" + networks + ", balance=" +
        balance + ", withdrawForm=" + withdrawForm + ", isLoading=" + isLoading + ", " +
        "withdrawalInProgress=" + withdrawalInProgress + ", error=" + error + ')';
  }
}
