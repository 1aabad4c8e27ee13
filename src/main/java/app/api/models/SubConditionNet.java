package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

/**
 * Equality and hash use refundable, cancellable and statusUrl in that order, which is not field
 * order.
 */
@StabilityInferred(parameters = 0)
public final class SubConditionNet {
    @an.c_2("cancellable")
    private Boolean cancellable = null;
    @an.c_2("refundable")
    private Boolean refundable = null;
    @an.c_2("status_url")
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

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubConditionNet)) {
            return false;
        }
        SubConditionNet that = (SubConditionNet) other;
        if (!t_2.d(this.refundable, that.refundable)) {
            return false;
        }
        if (!t_2.d(this.cancellable, that.cancellable)) {
            return false;
        }
        return t_2.d(this.statusUrl, that.statusUrl);
    }

    @Override
    public int hashCode() {
        int result = this.refundable == null ? 0 : this.refundable.hashCode();
        result = result * 31 + (this.cancellable == null ? 0 : this.cancellable.hashCode());
        // Worked example: refundable=true (1231), cancellable=false (1237) and statusUrl=null give
        // (1231*31+1237)*31+0 = 1221338.
        return result * 31 + (this.statusUrl == null ? 0 : this.statusUrl.hashCode());
    }

    @Override
    public String toString() {
        return "SubConditionNet(refundable=" + this.refundable + ", cancellable=" + this.cancellable + ", statusUrl="
                + this.statusUrl + ")";
    }
}
