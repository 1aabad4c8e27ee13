/*
 * Carries a collection's id, title and description as an immutable Parcelable value and rejects
 * null for each field at construction. It lacks the section and article lists that
 * KnowledgeBaseCollectionContent adds to the same three fields. Writing to and reading from a
 * parcel share a fixed order: id, title, description.
 */
package com.evrimex.threecommas.models.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseCollection implements Parcelable {

    public static final Parcelable.Creator<KnowledgeBaseCollection> CREATOR = new KnowledgeBaseCollectionCreator();
    public final String id;
    public final String title;
    public final String description;

    /**
     * Each non-null check throws before any field is assigned, so no partly built instance is ever
     * returned.
     */
    public KnowledgeBaseCollection(String id, String title, String description) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        this.id = id;
        this.title = title;
        this.description = description;
    }

    public final String getDescription() {
        return description;
    }

    public final String getId() {
        return id;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnowledgeBaseCollection)) return false;

        KnowledgeBaseCollection otherCollection = (KnowledgeBaseCollection) other;
        // Two collections are equal only when all three strings match, not just the id.
        return Intrinsics.areEqual(id, otherCollection.id)
                && Intrinsics.areEqual(title, otherCollection.title)
                && Intrinsics.areEqual(description, otherCollection.description);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseCollection(id=" + id + ", title=" + title + ", description=" + description + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        // The strings go out one after another with no count or tag, so the reader relies only on
        // their position.
        out.writeString(description);
    }

    public static final class KnowledgeBaseCollectionCreator implements Parcelable.Creator<KnowledgeBaseCollection> {
        @Override
        public final KnowledgeBaseCollection createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The three readString calls run left to right, matching the write order of id, title,
            // description.
            return new KnowledgeBaseCollection(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final KnowledgeBaseCollection[] newArray(int size) {
            // Gives Parcel a correctly typed array of the requested size, with every slot null.
            return new KnowledgeBaseCollection[size];
        }
    }
}
