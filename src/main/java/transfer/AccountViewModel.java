/*
 * Immutable account entry holding a numeric id and a display name, compared by value so that two
 * entries with the same id and name are equal and share a hash code.
 */
package transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * UI model for single account entry.
 */
@StabilityInferred(parameters = 0)
public final class AccountViewModel {

  public final int accountId;

  public final String accountName;

  public AccountViewModel(int id, String name) {
    super();
    // Rejecting a null name here is what lets hashCode call accountName.hashCode() without its own
    // null check.
    Intrinsics.checkNotNullParameter(name, "name");
    this.accountId = id;
    this.accountName = name;
  }

  public final int getAccountId() {
    return accountId;
  }

  public final String getAccountName() {
    return accountName;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof AccountViewModel)) {
      return false;
    }
    AccountViewModel viewModel = (AccountViewModel) other;
    if (accountId != viewModel.accountId) {
      return false;
    }
    return Intrinsics.areEqual(accountName, viewModel.accountName);
  }

  @Override
  public int hashCode() {
    // Example: id 2 and name "A", whose String hash is 65, give 2 * 31 + 65 = 127.
    return accountId * 31 + accountName.hashCode();
  }

  @Override
  public String toString() {
    return "AccountViewModel(id=" + accountId + ", name=" + accountName + ")";
  }
}
