/*
 * Immutable state for the sort sheet: a defaultVisible flag and the list of Identifiable rows,
 * with value equality, hashing and printing over both fields.
 */
package accounts.sort.di;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class AccountsSortViewModel {
    public final boolean defaultVisible;
    public final List<Identifiable> items;

    public AccountsSortViewModel(boolean defaultVisible, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.defaultVisible = defaultVisible;
        // The caller's list is stored by reference with only a cast, so later changes to that list
        // show through this object.
        this.items = (List<Identifiable>) items;
    }

    public final boolean getDefaultVisible() {
        return this.defaultVisible;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AccountsSortViewModel)) {
            return false;
        }
        AccountsSortViewModel accountsSortViewModel = (AccountsSortViewModel) other;
        return this.defaultVisible == accountsSortViewModel.defaultVisible && Intrinsics.areEqual(this.items, accountsSortViewModel.items);
    }

    public int hashCode() {
        boolean z = this.defaultVisible;
        // true maps to 1 and false to 0. For example, true with an empty list hashes to 1*31 + 1 =
        // 32, since an empty List's hashCode is 1.
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return (i * 31) + this.items.hashCode();
    }

    public String toString() {
        boolean z = this.defaultVisible;
        List<Identifiable> list = this.items;
        // The printed label is "ViewModel(", not the class's full name.
        return "ViewModel(defaultVisible=" + z + ", items=" + list + ")";
    }
}
