/*
 * Immutable state for a selector: the selected label, the list of available labels and an enabled
 * flag, compared and hashed by value.
 */
package app.currency;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SelectorViewModel {
    public final String selected;
    public final List<String> available;
    public final boolean enabled;

    /**
     * Rejects a null selected or available. It does not check that selected appears in available,
     * and it keeps the list by reference.
     */
    public SelectorViewModel(String selected, List<String> available, boolean enabled) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(available, "available");
        this.selected = selected;
        this.available = available;
        this.enabled = enabled;
    }

    public final String getSelected() {
        return this.selected;
    }

    public final List<String> getAvailable() {
        return this.available;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Computes (selected*31 + available)*31, plus 1 when enabled. For example, hashes of 2 and 3
     * with enabled true give (62+3)*31+1 = 2016.
     */
    public int hashCode() {
        int result = (((this.selected.hashCode() * 31) + this.available.hashCode()) * 31);
        boolean z = this.enabled;
        return result + (z ? 1 : 0);
    }

    public String toString() {
        return "SelectorViewModel(selected=" + this.selected + ", available=" + this.available
                + ", isEnabled=" + this.enabled + ')';
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectorViewModel)) {
            return false;
        }
        SelectorViewModel that = (SelectorViewModel) other;
        if (!Intrinsics.areEqual(this.selected, that.selected)) {
            return false;
        }
        // The lists are equal only when they hold the same labels in the same order.
        if (!Intrinsics.areEqual(this.available, that.available)) {
            return false;
        }
        return this.enabled == that.enabled;
    }
}
