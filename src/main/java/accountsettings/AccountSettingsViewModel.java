/*
 * Immutable state for the account settings screen: whether the save button shows, plus the items
 * to render. equals and hashCode compare both fields, so two states with the same flag and equal
 * item lists count as equal.
 */
package accountsettings;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(
        parameters = 0
)
public final class AccountSettingsViewModel {
    public final boolean saveButtonVisible;
    public final List<Identifiable> items;

    public AccountSettingsViewModel(boolean saveButtonVisible, List<? extends Identifiable> items) {
        super();
        // A null list is rejected here, so equals and hashCode can use items without a null check.
        Intrinsics.checkNotNullParameter(items, "items");
        this.saveButtonVisible = saveButtonVisible;
        // The unchecked cast only widens the element type, and the list is stored as passed in,
        // not copied.
        this.items = (List<Identifiable>) items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final boolean getSaveButtonVisible() {
        return this.saveButtonVisible;
    }

    public String toString() {
        return "ViewModel(saveButtonVisible=" + this.saveButtonVisible + ", items=" + this.items + ')';
    }

    public int hashCode() {
        // The flag becomes 0 or 1. For example, true with an empty list gives 1 * 31 + 1 = 32,
        // since an empty List hashes to 1.
        int visibleHash = this.saveButtonVisible ? 1 : 0;
        if((visibleHash != 0)) {
            visibleHash = 1;
        }

        return visibleHash * 31 + this.items.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AccountSettingsViewModel)) {
            return false;
        } else {
            AccountSettingsViewModel otherModel = (AccountSettingsViewModel) other;
            if (this.saveButtonVisible != otherModel.saveButtonVisible) {
                return false;
            } else if (!Intrinsics.areEqual(this.items, otherModel.items)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
