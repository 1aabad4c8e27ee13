/*
 * Immutable holder for a sort and filter list state, made of two marker flags and a list of
 * identifiable items, with value equality over all three fields.
 */
package accounts;

import adapter.Identifiable;

import java.util.List;
import java.util.Objects;

public final class SortFilterViewModel {
  public final boolean sortMarked;
  public final boolean filterMarked;
  public final List<Identifiable> items;

  public SortFilterViewModel(boolean sortMarked, boolean filterMarked, List<? extends Identifiable> items) {
    this.sortMarked = sortMarked;
    this.filterMarked = filterMarked;
    // The list is cast, not copied, so later changes to the caller's list show through here.
    this.items = (List<Identifiable>) items;
  }

  public final boolean getFilterMarked() {
    return filterMarked;
  }

  public final List<Identifiable> getItems() {
    return items;
  }

  public final boolean getSortMarked() {
    return sortMarked;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SortFilterViewModel)) {
      return false;
    }
    SortFilterViewModel other = (SortFilterViewModel) o;
    if (sortMarked != other.sortMarked) {
      return false;
    }
    if (filterMarked != other.filterMarked) {
      return false;
    }
    if (!Objects.equals(items, other.items)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Booleans hash as 1 or 0
    int result = sortMarked ? 1 : 0;
    result = result * 31 + (filterMarked ? 1 : 0);
    // Example: sortMarked true, filterMarked false and an empty list (list hash 1) give 1, then
    // 1*31+0 = 31, then 31*31+1 = 962.
    return result * 31 + items.hashCode();
  }

  @Override
  public String toString() {
    return "ViewModel(sortMarked=" + sortMarked + ", filterMarked=" + filterMarked + ", items=" + items + ")";
  }
}
