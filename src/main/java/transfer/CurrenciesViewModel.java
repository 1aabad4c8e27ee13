/*
 * Holds a selected currency string and the list of strings offered for choice, compared by value.
 * Both are required non-null; the selected value is not checked against the list.
 */
package transfer;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CurrenciesViewModel {

  public final String getSelected() {
    return selected;
  }

  public final String selected;

  public final List<String> getAvailable() {
    return available;
  }

  public final List<String> available;

  public CurrenciesViewModel(String selected, List<String> available) {
    super();
    Intrinsics.checkNotNullParameter(selected, "selected");
    Intrinsics.checkNotNullParameter(available, "available");
    this.selected = selected;
    // The list is kept by reference, so changes made through the caller's list also change
    // equality and the hash here.
    this.available = available;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof CurrenciesViewModel)) {
      return false;
    }
    CurrenciesViewModel viewModel = (CurrenciesViewModel) other;
    if (!Intrinsics.areEqual(selected, viewModel.selected)) {
      return false;
    }
    // List equality is element by element and in order, so a reordered list breaks equality.
    return Intrinsics.areEqual(available, viewModel.available);
  }

  @Override
  public int hashCode() {
    // Example: a selected hash of 4 and a list hash of 9 give 4 * 31 + 9 = 133.
    return selected.hashCode() * 31 + available.hashCode();
  }

  @Override
  public String toString() {
    return "CurrenciesViewModel(selected=" + selected + ", available=" + available + ")";
  }
}
