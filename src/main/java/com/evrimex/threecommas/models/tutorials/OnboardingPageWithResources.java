/*
 * Holds one welcome page as an id plus four int resource ids for its accent, colored accent,
 * description and image, compared by value.
 */
package com.evrimex.threecommas.models.tutorials;

import java.util.Objects;

/**
 * A welcome page as resources, keyed by id.
 */
public final class OnboardingPageWithResources {
    public final String id;
    public final int accentRes;
    public final int accentColorizedRes;
    public final int descriptionRes;
    public final int imageRes;

    /**
     * Takes the four resource ids as ints in field order, so swapped arguments still compile.
     */
    public OnboardingPageWithResources(String id, int accentRes, int accentColorizedRes, int descriptionRes, int imageRes) {
        this.id = id;
        this.accentRes = accentRes;
        this.accentColorizedRes = accentColorizedRes;
        this.descriptionRes = descriptionRes;
        this.imageRes = imageRes;
    }

    public final String getId() {
        return id;
    }

    public final int getAccentRes() {
        return accentRes;
    }

    public final int getAccentColorizedRes() {
        return accentColorizedRes;
    }

    public final int getDescriptionRes() {
        return descriptionRes;
    }

    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingPageWithResources)) {
            return false;
        }
        OnboardingPageWithResources that = (OnboardingPageWithResources) other;
        // Only the id can be null here. It goes through Objects.equals, while all four resource
        // ints are compared with ==.
        return Objects.equals(id, that.id)
                && accentRes == that.accentRes
                && accentColorizedRes == that.accentColorizedRes
                && descriptionRes == that.descriptionRes
                && imageRes == that.imageRes;
    }

    @Override
    public int hashCode() {
        // Hashes the id and the four ints in declaration order, the same fields that equals
        // compares, so equal pages hash alike.
        return Objects.hash(id, accentRes, accentColorizedRes, descriptionRes, imageRes);
    }

    @Override
    public String toString() {
        return "OnboardingPageWithResources(id=" + id + ", accentRes=" + accentRes + ", accentColorizedRes=" + accentColorizedRes + ", descriptionRes=" + descriptionRes + ", imageRes=" + imageRes + ")";
    }
}
