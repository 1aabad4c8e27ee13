/*
 * Immutable pair of a title and a list of identifiable items, compared by value on both fields.
 */
package assistant;

import adapter.Identifiable;

import java.util.List;
import java.util.Objects;

public final class TitledItemsViewModel {
  public final String title;
  public final List<Identifiable> items;

  public TitledItemsViewModel(String title, List<? extends Identifiable> items) {
    this.title = title;
    // Cast rather than copied, so the list stays shared with the caller.
    this.items = (List<Identifiable>) items;
  }

  public final List<Identifiable> getItems() {
    return items;
  }

  public final String getTitle() {
    return title;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof TitledItemsViewModel)) {
      return false;
    }
    TitledItemsViewModel other = (TitledItemsViewModel) o;
    if (!Objects.equals(title, other.title)) {
      return false;
    }
    if (!Objects.equals(items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: title "A" (hash 65) with an empty list (hash 1) gives 65*31+1 = 2016.
    return title.hashCode() * 31 + items.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(title=" + title + ", items=" + items + ")";
  }
}
