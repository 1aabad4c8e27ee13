/*
 * Represents one article search hit as a Parcelable value with an id, a title and a description,
 * each of which must be non-null. Equality and hashing fold in all three strings in declaration
 * order. The parcel format is three strings, written and read in the same order: id, title,
 * description.
 */
package com.evrimex.threecommas.models.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseArticleSearchResult implements Parcelable {

    /**
     * Android uses this lookup point to rebuild instances from a parcel. It holds no state, so one
     * shared instance serves every read.
     */
    public static final Parcelable.Creator<KnowledgeBaseArticleSearchResult> CREATOR = new KnowledgeBaseArticleSearchResultCreator();
    public final String id;
    public final String title;
    public final String description;

    public KnowledgeBaseArticleSearchResult(String id, String title, String description) {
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
        // Zero signals that the parcel carries no file descriptors, which holds because only
        // strings are written.
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnowledgeBaseArticleSearchResult)) return false;

        KnowledgeBaseArticleSearchResult otherResult = (KnowledgeBaseArticleSearchResult) other;
        return Intrinsics.areEqual(id, otherResult.id)
                && Intrinsics.areEqual(title, otherResult.title)
                && Intrinsics.areEqual(description, otherResult.description);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        // Each step multiplies the prior result by 31 before adding, so swapping title and
        // description generally changes the hash. Overflow simply wraps in int arithmetic.
        result = 31 * result + description.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseArticleSearchResult(id=" + id + ", title=" + title + ", description=" + description + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        // Any change to this order or to the number of fields must be mirrored in
        // createFromParcel, or fields will be read into the wrong slots.
        out.writeString(description);
    }

    public static final class KnowledgeBaseArticleSearchResultCreator implements Parcelable.Creator<KnowledgeBaseArticleSearchResult> {
        @Override
        public final KnowledgeBaseArticleSearchResult createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new KnowledgeBaseArticleSearchResult(in.readString(), in.readString(), in.readString());
        }

        @Override
        public final KnowledgeBaseArticleSearchResult[] newArray(int size) {
            return new KnowledgeBaseArticleSearchResult[size];
        }
    }
}
