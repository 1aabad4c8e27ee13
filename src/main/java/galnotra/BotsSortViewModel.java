/*
 * Immutable state for a bots sort screen: whether the default option is visible, and the items to
 * render. Equality and hashing use both fields, with the list compared by its own equals.
 */
package galnotra;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(
    parameters = 0
)
public final class BotsSortViewModel {
  public final boolean defaultVisible;
  public final List<Identifiable> items;

  public BotsSortViewModel(boolean defaultVisible, List<? extends Identifiable> items) {
    Intrinsics.checkNotNullParameter(items, "items");
    this.defaultVisible = defaultVisible;
    // The list is stored without a copy, and the cast only changes its static element type, so
    // later changes to the caller's list show through.
    this.items = (List<Identifiable>) items;
  }

  public final boolean getDefaultVisible() {
    return this.defaultVisible;
  }

  public final List<Identifiable> getItems() {
    return this.items;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof BotsSortViewModel)) {
      return false;
    } else {
      BotsSortViewModel that = (BotsSortViewModel) other;
      if (this.defaultVisible != that.defaultVisible) {
        return false;
      } else {
        return Intrinsics.areEqual(this.items, that.items);
      }
    }
  }

  @Override
  public int hashCode() {
    // Example: defaultVisible true and items hashing to 5 give 1 * 31 + 5 = 36.
    int defaultVisible = this.defaultVisible ? 1 : 0;
    if (defaultVisible != 0) {
      defaultVisible = 1;
    }

    return defaultVisible * 31 + this.items.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(defaultVisible=" + this.defaultVisible + ", items=" + this.items + ')';
  }
}
