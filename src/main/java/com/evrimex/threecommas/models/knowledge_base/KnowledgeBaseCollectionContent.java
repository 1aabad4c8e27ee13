/*
 * Bundles a collection's id, title and description with a list of sections and a separate list of
 * articles, and carries the whole tree through an Android Parcel. writeToParcel flattens it as
 * three strings, then a count followed by each section, then a count followed by each article.
 * Each section in turn writes its own title, count and articles. The nested creator reads back the
 * same sequence and calls the section and article creators for each element, so both sides must
 * change together.
 */
package com.evrimex.threecommas.models.knowledge_base;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseCollectionContent implements Parcelable {

    public static final Parcelable.Creator<KnowledgeBaseCollectionContent> CREATOR = new KnowledgeBaseCollectionContentCreator();
    public final String id;
    public final String title;
    public final String description;
    /**
     * The constructor stores the given list references as they are, and equality, hashing and
     * toString all go through them.
     */
    public final List<KnowledgeBaseSection> sections;
    public final List<KnowledgeBaseArticle> articles;

    public KnowledgeBaseCollectionContent(String id, String title, String description, List<KnowledgeBaseSection> sections, List<KnowledgeBaseArticle> articles) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(description, "description");
        Intrinsics.checkNotNullParameter(sections, "sections");
        Intrinsics.checkNotNullParameter(articles, "articles");
        this.id = id;
        this.title = title;
        this.description = description;
        this.sections = sections;
        this.articles = articles;
    }

    public final List<KnowledgeBaseArticle> getArticles() {
        return articles;
    }

    public final List<KnowledgeBaseSection> getSections() {
        return sections;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KnowledgeBaseCollectionContent)) return false;

        KnowledgeBaseCollectionContent otherContent = (KnowledgeBaseCollectionContent) other;
        // List equality compares elements in order, so the same articles in a different order make
        // the contents unequal.
        return Intrinsics.areEqual(id, otherContent.id)
                && Intrinsics.areEqual(title, otherContent.title)
                && Intrinsics.areEqual(description, otherContent.description)
                && Intrinsics.areEqual(sections, otherContent.sections)
                && Intrinsics.areEqual(articles, otherContent.articles);
    }

    @Override
    public int hashCode() {
        int result = id.hashCode();
        result = 31 * result + title.hashCode();
        result = 31 * result + description.hashCode();
        result = 31 * result + sections.hashCode();
        result = 31 * result + articles.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "KnowledgeBaseCollectionContent(id=" + id + ", title=" + title + ", description=" + description + ", sections=" + sections + ", articles=" + articles + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(id);
        out.writeString(title);
        out.writeString(description);

        List<KnowledgeBaseSection> sections = this.sections;
        // The count comes before the elements so the reader knows how many to read. An empty list
        // writes just 0.
        out.writeInt(sections.size());
        for (KnowledgeBaseSection section : sections) {
            // Each section appends its fields straight into this parcel, so no marker separates
            // one section from the next.
            section.writeToParcel(out, flags);
        }

        List<KnowledgeBaseArticle> articles = this.articles;
        out.writeInt(articles.size());
        for (KnowledgeBaseArticle article : articles) {
            article.writeToParcel(out, flags);
        }
    }

    public static final class KnowledgeBaseCollectionContentCreator implements Parcelable.Creator<KnowledgeBaseCollectionContent> {
        @Override
        public final KnowledgeBaseCollectionContent createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            String id = in.readString();
            String title = in.readString();
            String description = in.readString();

            int sectionsSize = in.readInt();
            // A negative count makes the ArrayList constructor throw IllegalArgumentException.
            List<KnowledgeBaseSection> sections = new ArrayList<>(sectionsSize);
            // Example stream for one section holding two articles and no top-level articles: id,
            // title, description, 1, section title, 2, four article strings, 0. This loop runs
            // once, and the article loop below runs zero times.
            for (int i = 0; i != sectionsSize; i++) {
                sections.add(KnowledgeBaseSection.CREATOR.createFromParcel(in));
            }

            int articlesSize = in.readInt();
            List<KnowledgeBaseArticle> articles = new ArrayList<>(articlesSize);
            // This count is read only after every section has been consumed, because the section
            // loop leaves the parcel positioned at it.
            for (int j = 0; j != articlesSize; j++) {
                articles.add(KnowledgeBaseArticle.CREATOR.createFromParcel(in));
            }

            return new KnowledgeBaseCollectionContent(id, title, description, sections, articles);
        }

        @Override
        public final KnowledgeBaseCollectionContent[] newArray(int size) {
            return new KnowledgeBaseCollectionContent[size];
        }
    }
}
