/*
 * Pairs a name string with a status string read from JSON, and compares, hashes and prints
 * instances by both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AvailableActionNet {
    @com.google.gson.annotations.SerializedName("name")
    private String name;
    @com.google.gson.annotations.SerializedName("status")
    private String status;

    public final String getName() {
        return this.name;
    }

    public final String getStatus() {
        return this.status;
    }

    /**
     * Intrinsics.areEqual treats two nulls as equal and otherwise uses String.equals, so a null
     * name matches only another null name.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AvailableActionNet)) {
            return false;
        }
        AvailableActionNet that = (AvailableActionNet) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.status, that.status);
    }

    /**
     * A null field hashes as 0, so an instance with both fields null hashes to 0.
     */
    @Override
    public int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        return result * 31 + (this.status == null ? 0 : this.status.hashCode());
    }

    @Override
    public String toString() {
        return "AvailableActionNet(name=" + this.name + ", status=" + this.status + ")";
    }
}
