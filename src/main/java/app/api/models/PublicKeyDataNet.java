/*
 * Wraps one required public key string, mapped to the JSON key public_key, with equality, hashing
 * and text form based on it.
 */
package app.api.models;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

/**
 * key is final and goes through Intrinsics.checkNotNullParameter in the constructor before it is set.
 */
@StabilityInferred(parameters = 0)
public final class PublicKeyDataNet {
    @com.google.gson.annotations.SerializedName("public_key")
    private final String key;

    public PublicKeyDataNet(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        this.key = key;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PublicKeyDataNet)) {
            return false;
        }
        PublicKeyDataNet that = (PublicKeyDataNet) other;
        return Intrinsics.areEqual(this.key, that.key);
    }

    /**
     * Calls key.hashCode() without a null guard and relies on the constructor check, whereas the
     * other models here treat null as 0.
     */
    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    /**
     * Prints the full key value.
     */
    @Override
    public String toString() {
        return "PublicKeyDataNet(key=" + this.key + ")";
    }
}
