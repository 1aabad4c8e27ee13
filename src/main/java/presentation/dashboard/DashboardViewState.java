/*
 * Immutable dashboard view state holding the possibly null user data and whether the loader is
 * shown, with value-based equality on both fields.
 */
package presentation.dashboard;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.models.user.User;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DashboardViewState {
    public final boolean isLoaderVisible;
    public final User userData;

    public DashboardViewState(User userData, boolean isLoaderVisible) {
        this.userData = userData;
        this.isLoaderVisible = isLoaderVisible;
    }

    public final boolean isLoaderVisible() {
        return this.isLoaderVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardViewState)) {
            return false;
        }
        DashboardViewState dashboardViewState = (DashboardViewState) obj;
        if (!Intrinsics.areEqual(this.userData, dashboardViewState.userData)) {
            return false;
        }
        return this.isLoaderVisible == dashboardViewState.isLoaderVisible;
    }

    /**
     * A null user contributes 0, and the loader flag then adds 1 when true and 0 when false; for
     * example, a null user with the loader shown hashes to 0*31+1 = 1.
     */
    public int hashCode() {
        User user = this.userData;
        int hashCode = (user == null ? 0 : user.hashCode()) * 31;
        boolean loaderVisible = this.isLoaderVisible;
        int i = 1;
        if (!loaderVisible) {
            i = loaderVisible ? 1 : 0;
        }
        return hashCode + i;
    }

    public String toString() {
        return "ViewModel(userData=" + this.userData + ", isLoaderVisible=" + this.isLoaderVisible + ')';
    }
}
