/*
 * Holds one immutable snapshot of the profile screen: the user, subscription name and button text,
 * account count, server name, a crowdin flag, and flags for the shimmer, refresh and four dialogs.
 * All fields are final, so any change means building a new instance. That instance comes either
 * from the twelve-argument constructor or from the mask constructor, which fills chosen arguments
 * with defaults. equals and hashCode cover every field, so snapshots with the same content compare
 * equal.
 */
package profile.injection;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ProfileViewState {
    public final int accountsCount;
    public final boolean crowdinEnabled;
    public final boolean developerOptionsDialogVisible;
    public final boolean isRefreshing;
    public final boolean loadingDialogVisible;
    public final boolean logoutDialogVisible;
    /**
     * The only field whose default value is true.
     */
    public final boolean shimmerVisible;
    public final String serverName;
    public final String subscriptionButtonText;
    public final String subscriptionName;
    public final boolean tradingModeSelectionDialogVisible;
    /**
     * The only field allowed to be null; it is null in the default state.
     */
    public final User user;

    /**
     * user may be null, but a null for any of the three strings throws before any field is
     * assigned, so hashCode and toString use them without null checks.
     */
    public ProfileViewState(User user, String subscriptionName, String subscriptionButtonText, boolean shimmerVisible, boolean logoutDialogVisible, boolean tradingModeSelectionDialogVisible, int accountsCount, String serverName, boolean crowdinEnabled, boolean developerOptionsDialogVisible, boolean isRefreshing, boolean loadingDialogVisible) {
        Intrinsics.checkNotNullParameter(subscriptionName, "subscriptionName");
        Intrinsics.checkNotNullParameter(subscriptionButtonText, "subscriptionButtonText");
        Intrinsics.checkNotNullParameter(serverName, "serverName");
        this.user = user;
        this.subscriptionName = subscriptionName;
        this.subscriptionButtonText = subscriptionButtonText;
        this.shimmerVisible = shimmerVisible;
        this.logoutDialogVisible = logoutDialogVisible;
        this.tradingModeSelectionDialogVisible = tradingModeSelectionDialogVisible;
        this.accountsCount = accountsCount;
        this.serverName = serverName;
        this.crowdinEnabled = crowdinEnabled;
        this.developerOptionsDialogVisible = developerOptionsDialogVisible;
        this.isRefreshing = isRefreshing;
        this.loadingDialogVisible = loadingDialogVisible;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public ProfileViewState(User user, String subscriptionName, String subscriptionButtonText, boolean shimmerVisible, boolean logoutDialogVisible, boolean tradingModeSelectionDialogVisible, int accountsCount, String serverName, boolean crowdinEnabled, boolean developerOptionsDialogVisible, boolean isRefreshing, boolean loadingDialogVisible, int mask, DefaultConstructorMarker marker) {
        // Defaults are: user null, the three strings empty, shimmerVisible true, every other flag
        // false and accountsCount 0. Example: mask 6 (bits 2 and 4) keeps the given user but sets
        // subscriptionName and subscriptionButtonText to empty strings.
        this((mask & 1) != 0 ? null : user, (mask & 2) != 0 ? "" : subscriptionName, (mask & 4) != 0 ? "" : subscriptionButtonText, (mask & 8) != 0 ? true : shimmerVisible, (mask & 16) != 0 ? false : logoutDialogVisible, (mask & 32) != 0 ? false : tradingModeSelectionDialogVisible, (mask & 64) != 0 ? 0 : accountsCount, (mask & 128) != 0 ? "" : serverName, (mask & 256) != 0 ? false : crowdinEnabled, (mask & 512) != 0 ? false : developerOptionsDialogVisible, (mask & 1024) != 0 ? false : isRefreshing, (mask & 2048) != 0 ? false : loadingDialogVisible);
    }

    public ProfileViewState() {
        // Mask 4095 is 1+2+...+2048, all twelve bits, so every argument passed here is replaced.
        // The result has no user, empty strings, zero accounts and shimmerVisible true.
        this(null, null, null, false, false, false, 0, null, false, false, false, false, 4095, null);
    }

    /**
     * Ten of the twelve fields have getters; serverName and crowdinEnabled are read only through
     * their public fields.
     */
    public final int getAccountsCount() {
        return this.accountsCount;
    }

    public final boolean isDeveloperOptionsDialogVisible() {
        return this.developerOptionsDialogVisible;
    }

    public final boolean isLoadingDialogVisible() {
        return this.loadingDialogVisible;
    }

    public final boolean isLogoutDialogVisible() {
        return this.logoutDialogVisible;
    }

    public final boolean isShimmerVisible() {
        return this.shimmerVisible;
    }

    public final String getSubscriptionButtonText() {
        return this.subscriptionButtonText;
    }

    public final String getSubscriptionName() {
        return this.subscriptionName;
    }

    public final boolean isTradingModeSelectionDialogVisible() {
        return this.tradingModeSelectionDialogVisible;
    }

    public final User getUser() {
        return this.user;
    }

    /**
     * Compares field by field in constructor order. Intrinsics.areEqual treats two null users as
     * equal, and strings compare by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileViewState)) {
            return false;
        }
        ProfileViewState profileViewState = (ProfileViewState) obj;
        if (!Intrinsics.areEqual(this.user, profileViewState.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionName, profileViewState.subscriptionName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subscriptionButtonText, profileViewState.subscriptionButtonText)) {
            return false;
        }
        if (this.shimmerVisible != profileViewState.shimmerVisible) {
            return false;
        }
        if (this.logoutDialogVisible != profileViewState.logoutDialogVisible) {
            return false;
        }
        if (this.tradingModeSelectionDialogVisible != profileViewState.tradingModeSelectionDialogVisible) {
            return false;
        }
        if (this.accountsCount != profileViewState.accountsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.serverName, profileViewState.serverName)) {
            return false;
        }
        if (this.crowdinEnabled != profileViewState.crowdinEnabled) {
            return false;
        }
        if (this.developerOptionsDialogVisible != profileViewState.developerOptionsDialogVisible) {
            return false;
        }
        if (this.isRefreshing != profileViewState.isRefreshing) {
            return false;
        }
        if (this.loadingDialogVisible != profileViewState.loadingDialogVisible) {
            return false;
        }
        return true;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination in constructor order with wrapping int
        // arithmetic. A null user contributes 0 and each boolean 1 or 0. Example: two states that
        // differ only in isRefreshing differ by exactly 31, because only loadingDialogVisible is
        // added after it.
        User user = this.user;
        return ((((((((((((((((((((((user == null ? 0 : user.hashCode()) * 31) + this.subscriptionName.hashCode()) * 31) + this.subscriptionButtonText.hashCode()) * 31) + (this.shimmerVisible ? 1 : 0)) * 31) + (this.logoutDialogVisible ? 1 : 0)) * 31) + (this.tradingModeSelectionDialogVisible ? 1 : 0)) * 31) + this.accountsCount) * 31) + this.serverName.hashCode()) * 31) + (this.crowdinEnabled ? 1 : 0)) * 31) + (this.developerOptionsDialogVisible ? 1 : 0)) * 31) + (this.isRefreshing ? 1 : 0)) * 31) + (this.loadingDialogVisible ? 1 : 0);
    }

    @Override
    public String toString() {
        // Prints all twelve fields in constructor order; a null user appears as the text null.
        return "ViewModel(user=" + this.user + ", subscriptionName=" + this.subscriptionName + ", subscriptionButtonText=" + this.subscriptionButtonText + ", shimmerVisible=" + this.shimmerVisible + ", logoutDialogVisible=" + this.logoutDialogVisible + ", tradingModeSelectionDialogVisible=" + this.tradingModeSelectionDialogVisible + ", accountsCount=" + this.accountsCount + ", serverName=" + this.serverName + ", crowdinEnabled=" + this.crowdinEnabled + ", developerOptionsDialogVisible=" + this.developerOptionsDialogVisible + ", isRefreshing=" + this.isRefreshing + ", loadingDialogVisible=" + this.loadingDialogVisible + ')';
    }
}
