/*
 * Wraps the "en" text from a JSON description object, with equality and hashing based on that one
 * string.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class DescriptionNet {
    
    @com.google.gson.annotations.SerializedName("en")
    private String en;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DescriptionNet)) {
            return false;
        }
        DescriptionNet descriptionNet = (DescriptionNet) other;
        return Intrinsics.areEqual(this.en, descriptionNet.en);
    }

    /**
     * Reads the field once into a local variable, then returns 0 for null and the string's hash
     * otherwise. This matches equals, where two nulls count as equal.
     */
    @Override
    public int hashCode() {
        String en = this.en;
        return en == null ? 0 : en.hashCode();
    }

    @Override
    public String toString() {
        return "CoingeckoDescriptionNet(en=" + this.en + ")";
    }
}
