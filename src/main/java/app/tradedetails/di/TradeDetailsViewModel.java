/*
 * Value class with final fields for what a trade details screen shows: a title, a list of
 * Identifiable items and four flags. equals and hashCode cover every field, so two instances with
 * equal contents count as the same state.
 */
package app.tradedetails.di;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class TradeDetailsViewModel {
    public final String title;
    public final List<Identifiable> items;
    public final boolean isReloadingAllowed;
    public final boolean isSharingAllowed;
    public final boolean isReloading;
    public final boolean isSetNoteProgress;

    public TradeDetailsViewModel(String title, List<? extends Identifiable> items,
                                 boolean isReloadingAllowed, boolean isSharingAllowed,
                                 boolean isReloading, boolean isSetNoteProgress) {
        // title and items must be non-null, and a null throws before any field is set.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        // The reference is kept as passed. The cast only narrows the declared element type and
        // checks nothing at run time.
        this.items = (List<Identifiable>) items;
        this.isReloadingAllowed = isReloadingAllowed;
        this.isSharingAllowed = isSharingAllowed;
        this.isReloading = isReloading;
        this.isSetNoteProgress = isSetNoteProgress;
    }

    /* `items` getter */
    public final List<Identifiable> getItems() {
        return items;
    }

    /* `title` getter */
    public final String getTitle() {
        return title;
    }

    /* `isReloading` getter */
    public final boolean isReloading() {
        return isReloading;
    }

    /* `isReloadingAllowed` getter */
    public final boolean isReloadingAllowed() {
        return isReloadingAllowed;
    }

    /* `isSetNoteProgress` getter */
    public final boolean isSetNoteProgress() {
        return isSetNoteProgress;
    }

    /* `isSharingAllowed` getter */
    public final boolean isSharingAllowed() {
        return isSharingAllowed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TradeDetailsViewModel)) return false;
        TradeDetailsViewModel that = (TradeDetailsViewModel) other;
        if (!Intrinsics.areEqual(title, that.title)) return false;
        // The lists are compared with equals, so the result depends on each item's own equals.
        if (!Intrinsics.areEqual(items, that.items)) return false;
        if (isReloadingAllowed != that.isReloadingAllowed) return false;
        if (isSharingAllowed != that.isSharingAllowed) return false;
        if (isReloading != that.isReloading) return false;
        return isSetNoteProgress == that.isSetNoteProgress;
    }

    @Override
    public int hashCode() {
        // The hash uses the 31-multiplier scheme over the fields in declaration order, each flag
        // counting as 1 or 0. With r as this first value and flags true, false, false, true, the
        // result is 923521r + 29792. Int arithmetic wraps on overflow.
        int result = 31 * title.hashCode() + items.hashCode();
        int reloadingAllowed = isReloadingAllowed ? 1 : 0;
        int sharingAllowed = isSharingAllowed ? 1 : 0;
        int reloading = isReloading ? 1 : 0;
        int setNoteProgress = isSetNoteProgress ? 1 : 0;
        result = 31 * result + reloadingAllowed;
        result = 31 * result + sharingAllowed;
        result = 31 * result + reloading;
        return 31 * result + setNoteProgress;
    }

    @Override
    public String toString() {
        // The text starts with ViewModel( rather than the class name.
        return "ViewModel(" +
                "title=" + title +
                ", items=" + items +
                ", isReloadingAllowed=" + isReloadingAllowed +
                ", isSharingAllowed=" + isSharingAllowed +
                ", isReloading=" + isReloading +
                ", isSetNoteProgress=" + isSetNoteProgress + ")";
    }
}
