/*
 * Immutable root state of the deposit screen, grouping a title with the networks, balance, address
 * and share-button sub-states. Equality and hashCode delegate to the same methods of each part, so
 * two roots are equal only when every nested snapshot is equal field by field.
 */
package deposit.ui;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DepositViewModel {
    public final String title;

    public final NetworksViewModel networks;

    public final BalanceViewModel balance;

    public final AddressViewModel address;

    public final ShareButtonViewModel shareButton;

    /**
     * All five parts are required, and the constructor fails fast on null. Nullable content lives
     * inside the nested snapshots instead.
     */
    public DepositViewModel(String title, NetworksViewModel networks, BalanceViewModel balance, AddressViewModel address, ShareButtonViewModel shareButton) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(networks, "networks");
        Intrinsics.checkNotNullParameter(balance, "balance");
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(shareButton, "shareButton");
        this.title = title;
        this.networks = networks;
        this.balance = balance;
        this.address = address;
        this.shareButton = shareButton;
    }

    public final AddressViewModel getAddress() {
        return this.address;
    }

    public final NetworksViewModel getNetworks() {
        return this.networks;
    }

    public final ShareButtonViewModel getShareButton() {
        return this.shareButton;
    }

    public final String getTitle() {
        return this.title;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DepositViewModel)) {
            return false;
        }
        DepositViewModel depositViewModel = (DepositViewModel) obj;
        if (!Intrinsics.areEqual(this.title, depositViewModel.title) || !Intrinsics.areEqual(this.networks, depositViewModel.networks) || !Intrinsics.areEqual(this.balance, depositViewModel.balance) || !Intrinsics.areEqual(this.address, depositViewModel.address) || !Intrinsics.areEqual(this.shareButton, depositViewModel.shareButton)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-based fold as the nested classes, with no null checks because every field
     * is non-null. A change deep inside, such as address.isLoading flipping, feeds into this hash
     * as well.
     */
    public int hashCode() {
        return (((((((this.title.hashCode() * 31) + this.networks.hashCode()) * 31) + this.balance.hashCode()) * 31) + this.address.hashCode()) * 31) + this.shareButton.hashCode();
    }

    public String toString() {
        return "ViewModel(title=" + this.title + ", networks=" + this.networks + ", balance=" + this.balance + ", address=" + this.address + ", shareButton=" + this.shareButton + ")";
    }
}
