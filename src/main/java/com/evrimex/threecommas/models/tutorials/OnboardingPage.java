/*
 * Holds one welcome page as an id, three resolved strings and an image resource id, compared by
 * value over all five fields.
 */
package com.evrimex.threecommas.models.tutorials;

import java.util.Objects;

/**
 * A welcome page with its texts resolved: the accent line, its colored part, the description and the
 * picture.
 */
public final class OnboardingPage {
    public final String id;
    public final String accent;
    public final String accentColorized;
    public final String description;
    /**
     * imageRes stays a resource id kept as an int, unlike the three strings, which are already
     * resolved.
     */
    public final int imageRes;

    public OnboardingPage(String id, String accent, String accentColorized, String description, int imageRes) {
        this.id = id;
        this.accent = accent;
        this.accentColorized = accentColorized;
        this.description = description;
        this.imageRes = imageRes;
    }

    public final String getId() {
        return id;
    }

    public final String getAccent() {
        return accent;
    }

    public final String getAccentColorized() {
        return accentColorized;
    }

    public final String getDescription() {
        return description;
    }

    public final int getImageRes() {
        return imageRes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OnboardingPage)) {
            return false;
        }
        OnboardingPage that = (OnboardingPage) other;
        // Strings compare through Objects.equals, so null equals null, and the image resource
        // compares as an int. Pages that differ only in accentColorized are unequal.
        return Objects.equals(id, that.id)
                && Objects.equals(accent, that.accent)
                && Objects.equals(accentColorized, that.accentColorized)
                && Objects.equals(description, that.description)
                && imageRes == that.imageRes;
    }

    @Override
    public int hashCode() {
        // Hashes all five fields in declaration order, the same set that equals compares, so equal
        // pages share a hash code.
        return Objects.hash(id, accent, accentColorized, description, imageRes);
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the raw image resource int.
        return "OnboardingPage(id=" + id + ", accent=" + accent + ", accentColorized=" + accentColorized + ", description=" + description + ", imageRes=" + imageRes + ")";
    }
}
