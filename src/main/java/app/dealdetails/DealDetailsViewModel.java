/*
 * Immutable state for the deal-details screen: a title, a list of identifiable items, and four
 * flags for sharing, reload permission, reloading and updating. Equality and hashing cover all six
 * fields, so two states are equal only when every field matches.
 */
package app.dealdetails;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DealDetailsViewModel {
    public final String title;
    public final List<Identifiable> items;
    public final boolean isSharingAllowed;
    public final boolean isReloadingAllowed;
    public final boolean isReloading;
    public final boolean isUpdating;

    public DealDetailsViewModel(String title, List<? extends Identifiable> items, boolean isSharingAllowed, boolean isReloadingAllowed, boolean isReloading, boolean isUpdating) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        // The cast copies nothing, so the model holds the caller's list and sees any later changes
        // to it.
        this.items = (List<Identifiable>) items;
        this.isSharingAllowed = isSharingAllowed;
        this.isReloadingAllowed = isReloadingAllowed;
        this.isReloading = isReloading;
        this.isUpdating = isUpdating;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isReloading() {
        return this.isReloading;
    }

    public final boolean isReloadingAllowed() {
        return this.isReloadingAllowed;
    }

    public final boolean isSharingAllowed() {
        return this.isSharingAllowed;
    }

    public final boolean isUpdating() {
        return this.isUpdating;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiply-by-31 step, with each flag counting as 1 or 0.
        // With title hash t and items hash i, the flags true, false, false, false give
        // (t*31+i)*923521+29791, and overflow wraps as usual for int.
        return (((((((((this.title.hashCode() * 31) + this.items.hashCode()) * 31) + (this.isSharingAllowed ? 1 : 0)) * 31) + (this.isReloadingAllowed ? 1 : 0)) * 31) + (this.isReloading ? 1 : 0)) * 31) + (this.isUpdating ? 1 : 0);
    }

    @Override
    public String toString() {
        // The printed name is ViewModel, not the class's simple name.
        return "ViewModel(title=" + this.title + ", items=" + this.items + ", isSharingAllowed=" + this.isSharingAllowed + ", isReloadingAllowed=" + this.isReloadingAllowed + ", isReloading=" + this.isReloading + ", isUpdating=" + this.isUpdating + ')';
    }

    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealDetailsViewModel)) {
            return false;
        }
        DealDetailsViewModel dealDetailsViewModel = (DealDetailsViewModel) other;
        if (!Intrinsics.areEqual(this.title, dealDetailsViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, dealDetailsViewModel.items)) {
            return false;
        }
        if (this.isSharingAllowed != dealDetailsViewModel.isSharingAllowed) {
            return false;
        }
        if (this.isReloadingAllowed != dealDetailsViewModel.isReloadingAllowed) {
            return false;
        }
        if (this.isReloading != dealDetailsViewModel.isReloading) {
            return false;
        }
        return this.isUpdating == dealDetailsViewModel.isUpdating;
    }
}
