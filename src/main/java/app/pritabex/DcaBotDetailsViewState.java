/*
 * Immutable state of the DCA bot details sheet: whether it is expanded, its title, its rows, and
 * two flags, one for a reload in progress and one for whether a reload is allowed. Equality is by
 * value over all five fields. equals and hashCode both take the fields in the order expanded,
 * title, items, isReloading, isReloadingAllowed, which differs from the order the fields are
 * declared.
 */
package app.pritabex;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class DcaBotDetailsViewState {
    public final boolean expanded;
    public final List<Identifiable> items;
    public final String title;
    public final boolean isReloading;
    public final boolean isReloadingAllowed;

    /**
     * The parameters put title before items, while the field declarations list items before title;
     * callers must pass them in parameter order.
     */
    public DcaBotDetailsViewState(
            boolean expanded,
            String title,
            List<? extends Identifiable> items,
            boolean isReloading,
            boolean isReloadingAllowed
    ) {
        this.expanded = expanded;
        this.title = title;
        // The cast only retypes the wildcard list reference; the caller's list object is kept.
        this.items = (List<Identifiable>) items;
        this.isReloading = isReloading;
        this.isReloadingAllowed = isReloadingAllowed;
    }

    public final boolean isExpanded() {
        return this.expanded;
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

    @Override public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DcaBotDetailsViewState)) {
            return false;
        }
        DcaBotDetailsViewState dcaBotDetailsPageViewModel = (DcaBotDetailsViewState) obj;
        if (this.expanded != dcaBotDetailsPageViewModel.expanded) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, dcaBotDetailsPageViewModel.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, dcaBotDetailsPageViewModel.items)) {
            return false;
        }
        if (this.isReloading != dcaBotDetailsPageViewModel.isReloading) {
            return false;
        }
        return this.isReloadingAllowed == dcaBotDetailsPageViewModel.isReloadingAllowed;
    }

    @Override public int hashCode() {
        int hashCodeExpanded = this.expanded ? 1 : 0;
        // Each step multiplies by 31 and adds the next field, with each boolean counting as 1 or
        // 0. For example, collapsed, title "A" (hash 65), an empty list (hash 1) and both flags
        // false give ((65*31+1)*31+0)*31+0 = 1937376.
        return (((((((hashCodeExpanded * 31) + this.title.hashCode()) * 31) + this.items.hashCode()) * 31) + (this.isReloading ? 1 : 0)) * 31) + (this.isReloadingAllowed ? 1 : 0);
    }

    @Override public String toString() {
        // The printed prefix is "ViewModel(", not the class name.
        return "ViewModel(expanded=" + this.expanded + ", title=" + this.title + ", items=" + this.items + ", isReloading=" + this.isReloading + ", isReloadingAllowed=" + this.isReloadingAllowed + ")";
    }
}
