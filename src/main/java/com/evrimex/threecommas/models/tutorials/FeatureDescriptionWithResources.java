/*
 * Holds one tutorial slide as an id plus two int resource ids for its title and description,
 * compared by value.
 */
package com.evrimex.threecommas.models.tutorials;

import java.util.Objects;

/**
 * A tutorial slide as string resources, keyed by id.
 */
public final class FeatureDescriptionWithResources {
    public final String id;
    public final int titleRes;
    public final int descriptionRes;

    public FeatureDescriptionWithResources(String id, int titleRes, int descriptionRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    public final String getId() {
        return id;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureDescriptionWithResources)) {
            return false;
        }
        FeatureDescriptionWithResources that = (FeatureDescriptionWithResources) other;
        // The id goes through Objects.equals, so a null id is allowed, while the two resource ints
        // are compared with ==.
        return Objects.equals(id, that.id)
                && titleRes == that.titleRes
                && descriptionRes == that.descriptionRes;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the two ints and combines them with the id in this order. These are
        // the fields equals checks, so equal slides hash alike.
        return Objects.hash(id, titleRes, descriptionRes);
    }

    @Override
    public String toString() {
        return "FeatureDescriptionWithResources(id=" + id + ", titleRes=" + titleRes + ", descriptionRes=" + descriptionRes + ")";
    }
}
