/*
 * Holds a hash string and a status string read from JSON, with equality, hashing and text form
 * based on both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class IntercomHash {
    @com.google.gson.annotations.SerializedName("hash")
    private String hash = null;
    /**
     * status has no getter but still takes part in equals, hashCode and toString.
     */
    @com.google.gson.annotations.SerializedName("status")
    private String status = null;

    public final String getHash() {
        return this.hash;
    }

    /**
     * Compares status first, then hash; hashCode uses the same order, giving 31*h(status)+h(hash)
     * with null counting as 0.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntercomHash)) {
            return false;
        }
        IntercomHash that = (IntercomHash) other;
        if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
        }
        return Intrinsics.areEqual(this.hash, that.hash);
    }

    @Override
    public int hashCode() {
        int result = this.status == null ? 0 : this.status.hashCode();
        return result * 31 + (this.hash == null ? 0 : this.hash.hashCode());
    }

    @Override
    public String toString() {
        return "IntercomHash(status=" + this.status + ", hash=" + this.hash + ")";
    }
}
