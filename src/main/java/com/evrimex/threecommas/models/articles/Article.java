/*
 * Holds one news article and carries it between Android components as a Parcelable, compared by
 * value over all seven fields. The source travels as its enum name and the publication time by
 * Java serialization, so createFromParcel rebuilds both from the same slots that writeToParcel
 * filled.
 */
package com.evrimex.threecommas.models.articles;

import android.os.Parcel;
import android.os.Parcelable;
import feed.NewsSource;
import java.time.OffsetDateTime;
import java.util.Objects;

/**
 * A news article from one of the news sites: id, site, link, publication time, title, description
 * and picture.
 */
public final class Article implements Parcelable {
    public static final Parcelable.Creator<Article> CREATOR = new Creator();
    public final int id;
    public final NewsSource source;
    public final String link;
    public final OffsetDateTime publishedAt;
    public final String title;
    public final String description;
    public final String imageUrl;

    public Article(int id, NewsSource source, String link, OffsetDateTime publishedAt, String title, String description, String imageUrl) {
        this.id = id;
        this.source = source;
        this.link = link;
        this.publishedAt = publishedAt;
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
    }

    public final int getId() {
        return id;
    }

    public final NewsSource getSource() {
        return source;
    }

    public final String getLink() {
        return link;
    }

    public final OffsetDateTime getPublishedAt() {
        return publishedAt;
    }

    public final String getTitle() {
        return title;
    }

    public final String getDescription() {
        return description;
    }

    public final String getImageUrl() {
        return imageUrl;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Article)) {
            return false;
        }
        Article that = (Article) other;
        // OffsetDateTime.equals compares local time and offset, so the same moment given as
        // 12:00+00:00 and as 14:00+02:00 makes two articles unequal.
        return id == that.id
                && Objects.equals(source, that.source)
                && Objects.equals(link, that.link)
                && Objects.equals(publishedAt, that.publishedAt)
                && Objects.equals(title, that.title)
                && Objects.equals(description, that.description)
                && Objects.equals(imageUrl, that.imageUrl);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so equal articles hash alike.
        return Objects.hash(id, source, link, publishedAt, title, description, imageUrl);
    }

    @Override
    public String toString() {
        return "Article(id=" + id + ", source=" + source + ", link=" + link + ", publishedAt=" + publishedAt + ", title=" + title + ", description=" + description + ", imageUrl=" + imageUrl + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.id);
        // The enum goes by name, with null kept as a null string; renaming a NewsSource constant
        // stops parcels written under the old name from being read.
        out.writeString(this.source == null ? null : this.source.name());
        out.writeString(this.link);
        // OffsetDateTime is Serializable, so the offset travels with the time.
        out.writeSerializable(this.publishedAt);
        out.writeString(this.title);
        out.writeString(this.description);
        out.writeString(this.imageUrl);
    }

    public static final class Creator implements Parcelable.Creator<Article> {
        @Override
        public Article createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            String sourceName = parcel.readString();
            // valueOf throws IllegalArgumentException for a name with no matching constant.
            NewsSource source = sourceName == null ? null : NewsSource.valueOf(sourceName);
            String link = parcel.readString();
            // Must stay after link and before title, matching the write order.
            OffsetDateTime publishedAt = (OffsetDateTime) parcel.readSerializable();
            String title = parcel.readString();
            String description = parcel.readString();
            String imageUrl = parcel.readString();
            return new Article(id, source, link, publishedAt, title, description, imageUrl);
        }

        @Override
        public Article[] newArray(int size) {
            return new Article[size];
        }
    }
}
