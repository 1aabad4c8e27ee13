/*
 * Immutable state of the network picker: the selected network, an optional deposit tip and the
 * list of available chips. Equality and hashCode cover all three, and the list is compared element
 * by element through List.equals.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.transactions.deposit.ChipViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class NetworksViewModel {
    public final NetworkViewModel selected;

    public final String depositTip;

    public final List<ChipViewModel> available;

    /**
     * selected and available must be non-null, while depositTip may be null. The list reference is
     * stored without copying, so changes made through another reference show up here and alter
     * equality.
     */
    public NetworksViewModel(NetworkViewModel selected, String depositTip, List<ChipViewModel> available) {
        Intrinsics.checkNotNullParameter(selected, "selected");
        Intrinsics.checkNotNullParameter(available, "available");
        this.selected = selected;
        this.depositTip = depositTip;
        this.available = available;
    }

    public final List<ChipViewModel> getAvailable() {
        return this.available;
    }

    public final NetworkViewModel getSelected() {
        return this.selected;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NetworksViewModel)) {
            return false;
        }
        NetworksViewModel networksViewModel = (NetworksViewModel) obj;
        if (!Intrinsics.areEqual(this.selected, networksViewModel.selected) || !Intrinsics.areEqual(this.depositTip, networksViewModel.depositTip) || !Intrinsics.areEqual(this.available, networksViewModel.available)) {
            return false;
        }
        return true;
    }

    /**
     * Computes selected * 31, adds the tip hash (or 0 when there is no tip), multiplies by 31
     * again and adds the list hash.
     */
    public int hashCode() {
        int selectedHash = this.selected.hashCode() * 31;
        String tip = this.depositTip;
        return ((selectedHash + (tip == null ? 0 : tip.hashCode())) * 31) + this.available.hashCode();
    }

    public String toString() {
        return "NetworksViewModel(selected=" + this.selected + ", depositTip=" + this.depositTip + ", available=" + this.available + ")";
    }
}
