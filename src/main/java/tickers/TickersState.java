/*
 * Immutable screen state that pairs a loading flag with the list of Identifiable rows to show;
 * equality and hashing cover both fields.
 */
package tickers;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class TickersState {
  public final List<Identifiable> items;
  public final boolean isLoading;

  /**
   * Throws if items is null; the list is stored as given.
   */
  public TickersState(boolean isLoading, @NotNull List<? extends Identifiable> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.isLoading = isLoading;
    this.items = (List<Identifiable>) items;
  }

  @NotNull
  public final List<Identifiable> getItems() {
    return this.items;
  }

  public final boolean isLoading() {
    return this.isLoading;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof TickersState)) {
      return false;
    } else {
      TickersState state = (TickersState) other;
      // The cheap boolean check runs first, so the lists are compared only when the flags match.
      if (this.isLoading != state.isLoading) {
        return false;
      } else {
        return Intrinsics.areEqual(this.items, state.items);
      }
    }
  }

  @Override
  public int hashCode() {
    int loading = this.isLoading ? 1 : 0;
    // Example: isLoading true with an empty list (hash 1) gives 1*31 + 1 = 32.
    return (loading * 31 + this.items.hashCode());
  }

  @NotNull
  @Override
  public String toString() {
    return "ViewModel(isLoading=" + this.isLoading + ", items=" + this.items + ")";
  }
}
