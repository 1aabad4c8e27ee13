/*
 * Holds one selected AccountViewModel and the list of accounts offered for choice, with value
 * equality over both. The constructor does not check that selected appears in available.
 */
package transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class AccountsViewModel {

  public final AccountViewModel getSelected() {
    return selected;
  }

  public final AccountViewModel selected;

  public final List<AccountViewModel> getAvailable() {
    return available;
  }

  public final List<AccountViewModel> available;

  public AccountsViewModel(AccountViewModel selected, List<AccountViewModel> available) {
    super();
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(available, "available");
    this.selected = selected;
    // The list reference is stored as passed, with no copy, so later changes through the caller's
    // reference show up here and alter hashCode.
    this.available = available;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountsViewModel)) {
      return false;
    }
    AccountsViewModel viewModel = (AccountsViewModel) other;
    if (!Intrinsics.areEqual(selected, viewModel.selected)) {
      return false;
    }
    // List equality compares elements in order, so the same accounts in a different order make the
    // models unequal.
    return Intrinsics.areEqual(available, viewModel.available);
  }

  @Override
  public int hashCode() {
    // With selected hash 127 and list hash 5, the result is 127 * 31 + 5 = 3942.
    return selected.hashCode() * 31 + available.hashCode();
  }

  @Override
  public String toString() {
    return "AccountsViewModel(selected=" + selected + ", available=" + available + ")";
  }
}
