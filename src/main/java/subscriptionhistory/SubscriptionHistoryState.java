/*
 * Immutable screen state for subscription history: a refreshing flag and the list of Identifiable
 * rows, with equality, hashing and toString over both fields.
 */
package subscriptionhistory;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class SubscriptionHistoryState {
  public final boolean isRefreshing;
  public final List<Identifiable> items;

  public final boolean isRefreshing() {
    return this.isRefreshing;
  }

  public final List<Identifiable> getItems() {
    return this.items;
  }

  /**
   * A null items list makes checkNotNullParameter throw; a non-null list is kept by reference.
   */
  public SubscriptionHistoryState(boolean isRefreshing, List<? extends Identifiable> items) {
    super();
    Intrinsics.checkNotNullParameter(items, "items");
    this.isRefreshing = isRefreshing;
    this.items = (List<Identifiable>) items;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }

    if (!(other instanceof SubscriptionHistoryState)) {
      return false;
    }

    SubscriptionHistoryState that = (SubscriptionHistoryState)other;
    if (this.isRefreshing != that.isRefreshing) {
      return false;
    }

    if (!Intrinsics.areEqual(this.items, that.items)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int refreshing = this.isRefreshing ? 1 : 0;
    // The flag bit (1 or 0) times 31 plus the list hash. For example, refreshing with an empty
    // list (hash 1) gives 1 * 31 + 1 = 32.
    return (refreshing != 0 ? 1 : refreshing) * 31 + this.items.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(isRefreshing=" + this.isRefreshing + ", items=" + this.items + ")";
  }
}
