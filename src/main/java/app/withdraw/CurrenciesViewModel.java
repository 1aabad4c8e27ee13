/*
 * Immutable pair of the selected currency and the list of currencies offered for selection on the
 * withdraw screen; neither may be null.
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
public final class CurrenciesViewModel {
  @NotNull
  public final CurrencyViewModel selected;
  @NotNull
  public final List<CurrencyViewModel> available;

  public CurrenciesViewModel(@NotNull CurrencyViewModel selected, @NotNull List<CurrencyViewModel>
      available) {
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(available, "available");
    this.selected = selected;
    // The list is stored as given, so equality and hashing follow whatever list the caller passes,
    // including its order.
    this.available = available;
  }

  @NotNull
  public final CurrencyViewModel getSelected() {
    return selected;
  }

  @NotNull
  public final List<CurrencyViewModel> getAvailable() {
    return available;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof CurrenciesViewModel)) {
      return false;
    } else if (!Intrinsics.areEqual(selected, ((CurrenciesViewModel) other).selected)) {
      return false;
    } else {
      // Equality needs the same selected currency and equal lists, so the same items in a
      // different order compare unequal under List.equals.
      return Intrinsics.areEqual(available, ((CurrenciesViewModel) other).available);
    }
  }

  @Override
  public int hashCode() {
    int selectedHash = selected.hashCode();
    // Example: if selected hashes to h and the list to l, the result is 31h + l.
    return selectedHash * 31 + available.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "CurrenciesViewModel(selected=" + selected + ", available=" + available + ')';
  }
}
