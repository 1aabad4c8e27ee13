/*
 * Holds an article's id and title as an immutable value that can be passed through an Android
 * Parcel. Both strings are checked non-null on construction, and equality and hashing cover both
 * fields. writeToParcel and the nested creator must keep the same field order, id then title, for
 * a parcel to read back correctly.
 */
package com.evrimex.threecommas.models.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseArticle implements Parcelable {

    /**
     * Parcel reads instances through this creator, and the section and collection-content types
     * call it directly for each nested article.
     */
    public static final Parcelable.Creator<KnowledgeBaseArticle> CREATOR = new KnowledgeBaseArticleCreator();
    public final String id;
    public final String title;

    public KnowledgeBaseArticle(String id, String title) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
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
        if (!(other instanceof KnowledgeBaseArticle)) return false;

        KnowledgeBaseArticle otherArticle = (KnowledgeBaseArticle) other;
        return Intrinsics.areEqual(id, otherArticle.id) && Intrinsics.areEqual(title, otherArticle.title);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        // Each field is folded in with a multiplier of 31: with id "a" (hash 97) and title "b"
        // (hash 98), the result is 31*97+98 = 3105.
        result = 31 * result + title.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseArticle(id=" + id + ", title=" + title + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
    }

    public static final class KnowledgeBaseArticleCreator implements Parcelable.Creator<KnowledgeBaseArticle> {
        @Override
        public final KnowledgeBaseArticle createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // The arguments are read in the same order they were written. A null string read here
            // fails the constructor's non-null check with an exception.
            return new KnowledgeBaseArticle(in.readString(), in.readString());
        }

        @Override
        public final KnowledgeBaseArticle[] newArray(int size) {
            return new KnowledgeBaseArticle[size];
        }
    }
}
