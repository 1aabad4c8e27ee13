/*
 * Immutable state of the smart-trades filter screen: a selection mode, a visibility flag and the
 * items shown. Equality covers all three fields, so equal states compare and hash alike.
 */
package pribetia.injection;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SmartTradesFilterViewState {
    public final boolean defaultVisible;
    public final List<Identifiable> items;
    public final SelectionMode selectionMode;

    /**
     * Intrinsics throws NullPointerException when selectionMode or items is null. The items list
     * is stored as passed, not copied, so later changes to that list show through this state.
     */
    public SmartTradesFilterViewState(SelectionMode selectionMode, boolean defaultVisible, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(selectionMode, "selectionMode");
        Intrinsics.checkNotNullParameter(items, "items");
        this.selectionMode = selectionMode;
        this.defaultVisible = defaultVisible;
        this.items = (List<Identifiable>) items;
    }

    public final boolean isDefaultVisible() {
        return this.defaultVisible;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final SelectionMode getSelectionMode() {
        return this.selectionMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SmartTradesFilterViewState)) {
            return false;
        }
        SmartTradesFilterViewState smartTradesFilterViewState = (SmartTradesFilterViewState) obj;
        // selectionMode is compared by reference. The items below go through Intrinsics.areEqual,
        // which calls the list's own equals.
        if (this.selectionMode != smartTradesFilterViewState.selectionMode) {
            return false;
        }
        if (this.defaultVisible != smartTradesFilterViewState.defaultVisible) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, smartTradesFilterViewState.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination. For example, with a selectionMode hash of 2,
        // defaultVisible true and an items hash of 5, the result is (2*31+1)*31+5 = 1958.
        return (((this.selectionMode.hashCode() * 31) + (this.defaultVisible ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "ViewModel(selectionMode=" + this.selectionMode + ", defaultVisible=" + this.defaultVisible + ", items=" + this.items + ')';
    }
}
