/*
 * Holds cancellable and refundable flags and a status URL from JSON, with equality, hashing and
 * text form over all three.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SubConditionNet {
    /**
     * Boxed Booleans that stay null when absent; equals treats null and false as different.
     */
    @com.google.gson.annotations.SerializedName("cancellable")
    private Boolean cancellable = null;
    @com.google.gson.annotations.SerializedName("refundable")
    private Boolean refundable = null;
    @com.google.gson.annotations.SerializedName("status_url")
    private String statusUrl = null;

    public final Boolean getRefundable() {
        return this.refundable;
    }

    public final Boolean getCancellable() {
        return this.cancellable;
    }

    public final String getStatusUrl() {
        return this.statusUrl;
    }

    /**
     * Compares refundable, then cancellable, then statusUrl, which is not the declaration order;
     * hashCode and toString follow the same order.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubConditionNet)) {
            return false;
        }
        SubConditionNet that = (SubConditionNet) other;
        if (!Intrinsics.areEqual(this.refundable, that.refundable)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancellable, that.cancellable)) {
            return false;
        }
        return Intrinsics.areEqual(this.statusUrl, that.statusUrl);
    }

    /**
     * Example: refundable true, cancellable false and statusUrl null give (1231*31+1237)*31+0 =
     * 39398*31 = 1221338.
     */
    @Override
    public int hashCode() {
        int result = this.refundable == null ? 0 : this.refundable.hashCode();
        result = result * 31 + (this.cancellable == null ? 0 : this.cancellable.hashCode());
        return result * 31 + (this.statusUrl == null ? 0 : this.statusUrl.hashCode());
    }

    @Override
    public String toString() {
        return "SubConditionNet(refundable=" + this.refundable + ", cancellable=" + this.cancellable + ", statusUrl="
                + this.statusUrl + ")";
    }
}
