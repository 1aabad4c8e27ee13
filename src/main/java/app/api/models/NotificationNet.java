/*
 * Models one notification switch from JSON as a key string and an optional enabled flag, with
 * equality, hashing and text form based on both values.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NotificationNet {
    /**
     * The JSON key "key" lands in the field named code, which getCode() returns.
     */
    @com.google.gson.annotations.SerializedName("key")
    private String code = null;
    /**
     * Boxed Boolean: null means the key was absent, which is distinct from false.
     */
    @com.google.gson.annotations.SerializedName("enabled")
    private Boolean enabled = null;

    public final String getCode() {
        return this.code;
    }

    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationNet)) {
            return false;
        }
        NotificationNet that = (NotificationNet) other;
        if (!Intrinsics.areEqual(this.code, that.code)) {
            return false;
        }
        return Intrinsics.areEqual(this.enabled, that.enabled);
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false, so code null with enabled true gives
     * 0*31+1231=1231.
     */
    @Override
    public int hashCode() {
        int result = this.code == null ? 0 : this.code.hashCode();
        return result * 31 + (this.enabled == null ? 0 : this.enabled.hashCode());
    }

    @Override
    public String toString() {
        return "NotificationNet(code=" + this.code + ", enabled=" + this.enabled + ")";
    }
}
