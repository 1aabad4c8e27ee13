/*
 * Immutable state of the network picker: the selected network, an optional tip text and the list
 * of available networks. Only depositTip may be null. equals, hashCode and toString cover all
 * three fields.
 */
package app.withdraw;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(
    parameters = 0
)
public final class NetworksViewModel {
  @NotNull
  public final NetworkViewModel selected;
  /**
   * Optional text. Null is a valid value; it compares equal to another null and hashes as 0.
   */
  @Nullable
  public final String depositTip;
  @NotNull
  public final List<NetworkViewModel> available;

  public NetworksViewModel(@NotNull NetworkViewModel selected, @Nullable String depositTip,
      @NotNull List<NetworkViewModel> available) {
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(available, "available");
    this.selected = selected;
    // The tip is stored without a null check, unlike the other two arguments.
    this.depositTip = depositTip;
    this.available = available;
  }

  @NotNull
  public final NetworkViewModel getSelected() {
    return selected;
  }

  @NotNull
  public final List<NetworkViewModel> getAvailable() {
    return available;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof NetworksViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(selected, ((NetworksViewModel) other).selected)) {
      return false;
    } else if (!Intrinsics.areEqual(depositTip, ((NetworksViewModel) other).depositTip)) {
      return false;
    } else {
      // List comparison follows List.equals, so both order and every element matter.
      return Intrinsics.areEqual(available, ((NetworksViewModel) other).available);
    }
  }

  @Override
  public int hashCode() {
    int result = selected.hashCode() * 31;
    // Worked form: ((31 * selectedHash) + tipHash) * 31 + listHash, where tipHash is 0 when
    // depositTip is null.
    return (result + (depositTip == null ? 0 : depositTip.hashCode())) * 31 + available.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "NetworksViewModel(selected=" + selected + ", depositTip=" + depositTip + ", " +
        "available=" + available + ')';
  }
}
