/*
 * Holds one tutorial slide's id, title and description as plain strings, compared by value over
 * all three fields.
 */
package com.evrimex.threecommas.models.tutorials;

import java.util.Objects;

/**
 * A tutorial slide with its title and text resolved.
 */
public final class FeatureDescription {
    public final String id;
    public final String title;
    public final String description;

    public FeatureDescription(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FeatureDescription)) {
            return false;
        }
        FeatureDescription that = (FeatureDescription) other;
        // Objects.equals treats two nulls as equal, so two slides match when each field is equal
        // or null on both sides.
        return Objects.equals(id, that.id)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal slides hash alike. With all
        // three null the result is 29791, which is 31 cubed.
        return Objects.hash(id, title, description);
    }

    @Override
    public String toString() {
        return "FeatureDescription(id=" + id + ", title=" + title + ", description=" + description + ")";
    }
}
