/*
 * Holds the accounts filter screen state in final fields: an expand flag, a default-visibility
 * flag and a list of Identifiable rows. Equality and hashing cover all three, so two states built
 * from equal inputs compare equal.
 */
package app.accounts.filter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class AccountsFilterViewModel {
  public final boolean isExpand;

  public final boolean defaultVisible;

  public final List<Identifiable> items;

  public AccountsFilterViewModel(final boolean isExpand, final boolean defaultVisible,
      final List<? extends Identifiable> items) {
    // A null list throws here before any field is assigned, so items is never null afterwards.
    Intrinsics.checkNotNullParameter(items, "items");
    this.isExpand = isExpand;
    this.defaultVisible = defaultVisible;
    // The list is kept as given, not copied. The cast only narrows the generic type, so later
    // changes to the caller's list show through this model.
    this.items = (List<Identifiable>) items;
  }

  public final boolean isExpand() {
    return this.isExpand;
  }

  public final boolean isDefaultVisible() {
    return this.defaultVisible;
  }

  public final List<Identifiable> getItems() {
    return this.items;
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof AccountsFilterViewModel)) return false;
    AccountsFilterViewModel other = (AccountsFilterViewModel)obj;
    if (this.isExpand != other.isExpand) return false;
    if (this.defaultVisible != other.defaultVisible) return false;
    // List equality is element by element and in order, so the same rows in a different order make
    // two states unequal.
    if (!Intrinsics.areEqual(this.items, other.items)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields as ((isExpand*31)+defaultVisible)*31+items.hashCode(). For true, false
    // and an empty list (hash 1), that is 1*31=31, plus 0 gives 31, times 31 gives 961, plus 1
    // gives 962.
    int hash0 = this.isExpand ? 1 : 0;
    int hash1 = hash0;
    hash1 *= 31;
    hash0 = this.defaultVisible ? 1 : 0;
    hash1 += hash0;
    hash1 *= 31;
    hash1 += this.items.hashCode();
    return hash1;
  }

  @Override
  public String toString() {
    return "ViewModel(isExpand=" + this.isExpand + ", defaultVisible=" + this.defaultVisible + ", items=" + this.items + ")";
  }
}
