/*
 * Immutable snapshot of the trades sort sheet: whether the default option shows and the rows to
 * list. Two states with the same flag and equal lists are equal and hash alike.
 */
package app.dalsalin;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class TradesSortState {
    public final boolean defaultVisible;
    public final List<Identifiable> items;

    public TradesSortState(boolean defaultVisible, List<? extends Identifiable> items) {
        this.defaultVisible = defaultVisible;
        // The list is stored as given, without a copy, so a caller that later changes that list
        // also changes this state.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final boolean getDefaultVisible() {
        return this.defaultVisible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TradesSortState)) {
            return false;
        } else {
            TradesSortState state = (TradesSortState)other;
            if (this.defaultVisible != state.defaultVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, state.items)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: defaultVisible true with an empty list gives 1 * 31 + 1 = 32, since an empty
        // List hashes to 1.
        return (this.defaultVisible ? 1 : 0) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The text starts with "ViewModel(", which is what logs show for this class.
        sb.append("ViewModel(defaultVisible=");
        sb.append(defaultVisible);
        sb.append(", items=");
        sb.append(items);
        sb.append(')');
        return sb.toString();
    }
}
