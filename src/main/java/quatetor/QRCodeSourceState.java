/*
 * Immutable state for the QR-code source sheet that pairs a title string with a list of
 * Identifiable items. Value equality, hashing and toString cover both fields.
 */
package quatetor;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class QRCodeSourceState {
    public final String title;
    public final List<Identifiable> items;

    public final String getTitle() {
        return this.title;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    /**
     * Both arguments must be non-null or checkNotNullParameter throws. The items list is kept by
     * reference through an unchecked cast, not copied.
     */
    public QRCodeSourceState(String title, List<? extends Identifiable> items) {
        super();
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.items = (List<Identifiable>) items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof QRCodeSourceState)) {
            return false;
        }

        QRCodeSourceState that = (QRCodeSourceState)other;
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }

        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Title hash times 31 plus the list hash. For example, title "a" (hash 97) and an empty
        // list (hash 1) give 97 * 31 + 1 = 3008.
        return this.title.hashCode() * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ViewModel(title=" + this.title + ", items=" + this.items + ")";
    }
}
