/*
 * Holds three image strings read from the JSON keys "thumb", "small" and "large". It has no
 * getters, so its contents reach callers only through equals, hashCode and toString, and equality
 * requires all three strings to match, with null matching null.
 */
package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ImageNet {

    @com.google.gson.annotations.SerializedName("thumb")
            private String thumb;

    @com.google.gson.annotations.SerializedName("small")
            private String small;

    @com.google.gson.annotations.SerializedName("large")
            private String large;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageNet)) {
            return false;
        }
        ImageNet imageNet = (ImageNet) other;
        if (!Intrinsics.areEqual(this.thumb, imageNet.thumb))
            return false;
        if (!Intrinsics.areEqual(this.small, imageNet.small))
            return false;
        return Intrinsics.areEqual(this.large, imageNet.large);
    }

    @Override
    public int hashCode() {
        // Combines the thumb, small and large hashes in that order with multiplier 31, so swapping
        // two of the values generally changes the result.
        int result = this.thumb != null ? this.thumb.hashCode() : 0;
        result = 31 * result + (this.small != null ? this.small.hashCode() : 0);
        return 31 * result + (this.large != null ? this.large.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoImageNet(thumb=" + this.thumb + ", small=" + this.small + ", large=" + this.large + ")";
    }
}
