package coingecko.model;

import androidx.compose.runtime.internal.StabilityInferred;

import cu.t_2;

@StabilityInferred(parameters = 0)
public final class ImageNet {

    @an.c_2("thumb")
            private String thumb;

    @an.c_2("small")
            private String small;

    @an.c_2("large")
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
        if (!t_2.d(this.thumb, imageNet.thumb))
            return false;
        if (!t_2.d(this.small, imageNet.small))
            return false;
        return t_2.d(this.large, imageNet.large);
    }

    @Override
    public int hashCode() {
        // The field order thumb, small, large matches equals. Swapping two different non-null
        // values gives a different hash.
        int result = this.thumb != null ? this.thumb.hashCode() : 0;
        result = 31 * result + (this.small != null ? this.small.hashCode() : 0);
        return 31 * result + (this.large != null ? this.large.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "CoingeckoImageNet(thumb=" + this.thumb + ", small=" + this.small + ", large=" + this.large + ")";
    }
}
