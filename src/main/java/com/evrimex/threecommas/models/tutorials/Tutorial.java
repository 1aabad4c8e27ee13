/*
 * Holds one tutorial's slides as an ordered list, compared by the list's contents.
 */
package com.evrimex.threecommas.models.tutorials;

import java.util.List;
import java.util.Objects;

/**
 * The slides of one tutorial, in order.
 */
public final class Tutorial {
    public final List<FeatureDescription> descriptions;

    public Tutorial(List<FeatureDescription> descriptions) {
        this.descriptions = descriptions;
    }

    public final List<FeatureDescription> getDescriptions() {
        return descriptions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Tutorial)) {
            return false;
        }
        Tutorial that = (Tutorial) other;
        // List equality depends on order, so the same slides in another order make a different
        // tutorial.
        return Objects.equals(descriptions, that.descriptions);
    }

    @Override
    public int hashCode() {
        // Objects.hash with one value gives 31 plus that list's hash, or 31 when descriptions is
        // null.
        return Objects.hash(descriptions);
    }

    @Override
    public String toString() {
        return "Tutorial(descriptions=" + descriptions + ")";
    }
}
