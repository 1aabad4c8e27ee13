/*
 * Holds the id of the selected item, with R.id.action_dashboard as the default; equality, hash
 * code and toString use only that id.
 */
package app.main.navigation;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public final class ViewModel {

    public final int selectedItem;

    public ViewModel() {
        this(0, 1, null);
    }

    public ViewModel(int selectedItem) {
        this.selectedItem = selectedItem;
    }

    /**
     * Bit 1 of the mask swaps in R.id.action_dashboard. The no-argument constructor passes mask 1,
     * so new ViewModel() selects it, while new ViewModel(5) keeps 5.
     */
    public ViewModel(int selectedItem, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? R.id.action_dashboard : selectedItem);
    }

    public final int getSelectedItem() {
        return selectedItem;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewModel)) {
            return false;
        }
        ViewModel viewModel = (ViewModel) other;
        return selectedItem == viewModel.selectedItem;
    }

    @Override
    public int hashCode() {
        return selectedItem;
    }

    @Override
    public String toString() {
        return "ViewModel(selectedItem=" + selectedItem + ")";
    }

}
