/*
 * Value holder for deal start condition screen state, with final fields: a title, a flag for
 * whether submit is enabled, and the items to show. equals and hashCode compare all three fields,
 * so two states with equal contents count as the same.
 */
package app.quatefen;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import adapter.Identifiable;

@StabilityInferred(parameters = 0)
public final class DealStartConditionViewModel {

    public final String title;
    public final boolean submitEnabled;
    public final List<Identifiable> items;

    public DealStartConditionViewModel(String title, boolean submitEnabled, List<? extends Identifiable> items) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(items, "items");
        this.title = title;
        this.submitEnabled = submitEnabled;
        // The caller's list is stored without copying. The raw cast only widens List<? extends
        // Identifiable> to List<Identifiable>, so later changes to that list show up here and in
        // equals and hashCode.
        this.items = (List) items;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final boolean getSubmitEnabled() {
        return this.submitEnabled;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof DealStartConditionViewModel)) {
            return false;
        }
        DealStartConditionViewModel other = (DealStartConditionViewModel) o;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (this.submitEnabled != other.submitEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Data-class style hash. For example, title "A" (hash 65), submit true and empty items
        // (hash 1) give (65*31 + 1)*31 + 1 = 62497.
        int result = this.title.hashCode() * 31;
        int submitEnabledHash = this.submitEnabled ? 1 : 0;
        return (result + submitEnabledHash) * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        // Prints under the short label ViewModel, not the class name.
        return "ViewModel(title=" + this.title + ", submitEnabled=" + this.submitEnabled + ", items=" + this.items + ")";
    }
}
