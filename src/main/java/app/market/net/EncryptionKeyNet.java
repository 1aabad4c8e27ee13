/*
 * Holds a public key string that Gson reads from the pubkey JSON key. That one field drives
 * equals, hashCode and toString, so two objects are equal exactly when their key strings match or
 * both are null.
 */
package app.market.net;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class EncryptionKeyNet {

    public final String getPublicKey() {
        return publicKey;
    }

    @SerializedName("pubkey")
    private String publicKey;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EncryptionKeyNet)) {
            return false;
        }
        EncryptionKeyNet other = (EncryptionKeyNet) o;
        if (!Intrinsics.areEqual(publicKey, other.publicKey)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0, which matches equals treating two null keys as equal.
        return publicKey == null ? 0 : publicKey.hashCode();
    }

    @Override
    public String toString() {
        return "EncryptionKeyNet(publicKey=" + publicKey + ")";
    }
}
