/*
 * Value object pairing a list entry's title with the action to run when the entry is clicked; both
 * are required non-null. Equality and hash use both fields, so two entries with the same title but
 * distinct onClick objects compare unequal unless those objects are themselves equal.
 */
package dialogs;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

@StabilityInferred(parameters = 0)
public final class ListItem {
    public final Function0<Unit> onClick;
    public final String title;

    public ListItem(String title, Function0<Unit> onClick) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.title = title;
        this.onClick = onClick;
    }

    public final Function0<Unit> getOnClick() {
        return this.onClick;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItem)) {
            return false;
        }
        ListItem listItem = (ListItem) obj;
        if (!Intrinsics.areEqual(this.title, listItem.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.onClick, listItem.onClick);
    }

    public int hashCode() {
        // Adds onClick's hash to title's hash times 31, following the same field order that equals
        // checks.
        return this.onClick.hashCode() + (this.title.hashCode() * 31);
    }

    public String toString() {
        return "ListItem(title=" + this.title + ", onClick=" + this.onClick + ')';
    }
}
