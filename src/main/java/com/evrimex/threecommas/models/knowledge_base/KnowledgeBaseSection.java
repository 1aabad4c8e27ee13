/*
 * Groups a titled run of articles into one Parcelable value that KnowledgeBaseCollectionContent
 * nests. It writes its title, the article count and then each article in place. Its creator reads
 * the same layout back and passes each article to KnowledgeBaseArticle's creator. Equality and
 * hashing cover the title and the full ordered article list.
 */
package com.evrimex.threecommas.models.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseSection implements Parcelable {

    public static final Parcelable.Creator<KnowledgeBaseSection> CREATOR = new KnowledgeBaseSectionCreator();
    public final String title;
    /**
     * This is the exact list passed to the constructor, and getArticles returns that same
     * reference.
     */
    public final List<KnowledgeBaseArticle> articles;

    public KnowledgeBaseSection(String title, List<KnowledgeBaseArticle> articles) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.title = title;
        this.articles = articles;
    }

    public final List<KnowledgeBaseArticle> getArticles() {
        return articles;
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
        if (!(other instanceof KnowledgeBaseSection)) return false;

        KnowledgeBaseSection otherSection = (KnowledgeBaseSection) other;
        return Intrinsics.areEqual(title, otherSection.title)
                && Intrinsics.areEqual(articles, otherSection.articles);
    }

    @Override
    public int hashCode() {
        int result = title.hashCode();
        // The list's own hashCode folds in each article's hash, so it reflects both content and
        // order. An empty list contributes 1.
        result = 31 * result + articles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseSection(title=" + title + ", articles=" + articles + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(title);

        List<KnowledgeBaseArticle> articles = this.articles;
        // The count is written before the articles so the reader can size its list and stop after
        // exactly that many.
        out.writeInt(articles.size());
        for (KnowledgeBaseArticle article : articles) {
            article.writeToParcel(out, flags);
        }
    }

    public static final class KnowledgeBaseSectionCreator implements Parcelable.Creator<KnowledgeBaseSection> {
        @Override
        public final KnowledgeBaseSection createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            String title = in.readString();
            int articlesSize = in.readInt();
            // The count was read right after the title, so the parcel now sits at the first
            // article, if there is one.
            List<KnowledgeBaseArticle> articles = new ArrayList<>(articlesSize);

            // The loop compares with != rather than <. A negative count never reaches it because
            // the ArrayList constructor above already throws.
            for (int i = 0; i != articlesSize; i++) {
                articles.add(KnowledgeBaseArticle.CREATOR.createFromParcel(in));
            }

            return new KnowledgeBaseSection(title, articles);
        }

        @Override
        public final KnowledgeBaseSection[] newArray(int size) {
            return new KnowledgeBaseSection[size];
        }
    }
}
