/*
 * Immutable value holding what an accounts list screen shows: a title, a search hint and a list of
 * identifiable items. equals, hashCode and toString all read the same three fields, so two
 * instances built from equal values compare equal. The constructor throws on a null argument
 * through Intrinsics.checkNotNullParameter.
 */
package app.accounts;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class AccountsListViewModel {
    public final String title;
    public final String searchHint;
    public final List<Identifiable> items;

    public AccountsListViewModel(String title, String searchHint, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(searchHint, "searchHint");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.searchHint = searchHint;
        // The unchecked cast only widens the element type, and the caller's list reference is
        // stored as given, so later changes to that list show through this object.
        this.items = (List<Identifiable>) items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSearchHint() {
        return this.searchHint;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AccountsListViewModel == false) {
            return false;
        }
        final AccountsListViewModel accountsListViewModel = (AccountsListViewModel)other;
        // Items are compared with List.equals, so element order and each element's own equals
        // decide the result.
        return Intrinsics.areEqual(this.title, accountsListViewModel.title) && Intrinsics.areEqual(this.searchHint, accountsListViewModel.searchHint) && Intrinsics.areEqual(this.items, accountsListViewModel.items);
    }

    @Override
    public int hashCode() {
        // Combines the field hashes in the same order equals checks them, as ((title * 31) +
        // searchHint) * 31 + items, so equal instances hash alike.
        int hashCode = this.title.hashCode();
        hashCode = hashCode * 31 + this.searchHint.hashCode();
        hashCode = hashCode * 31 + this.items.hashCode();
        return hashCode;
    }

    @Override
    public String toString() {
        return "ViewModel(title=" + this.title + ", searchHint=" + this.searchHint + ", items=" + this.items + ')';
    }
}
