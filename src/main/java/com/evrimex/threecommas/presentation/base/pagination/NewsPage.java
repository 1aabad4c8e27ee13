/*
 * Holds one page of loaded articles together with its page number and an end-of-list flag, as an
 * immutable value that can be carried between Android components inside a Parcel. writeToParcel
 * and NewsPageCreator.createFromParcel use one field order, so changing either one means changing
 * the other in step. equals, hashCode and toString all cover the same three fields. copy and
 * copy$default build a modified page and leave the original untouched.
 */
package com.evrimex.threecommas.presentation.base.pagination;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.articles.Article;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NewsPage implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild pages from a Parcel.
     */
    public static final Parcelable.Creator<NewsPage> CREATOR = new NewsPageCreator();

    public final List<Article> news;
    public final int number;
    public final boolean isEnd;

    public NewsPage(List<Article> news, int number, boolean isEnd) {
        Intrinsics.checkNotNullParameter(news, "news");
        this.news = news;
        this.number = number;
        this.isEnd = isEnd;
    }

    // Each set bit of mask keeps the page's own value for that argument.
    public static NewsPage copy$default(NewsPage page, List news, int number, boolean isEnd, int mask, Object marker) {
        // Example: mask 5 keeps the page's news and isEnd but takes number from the argument;
        // marker is not read.
        return page.copy((mask & 1) != 0 ? page.news : news, (mask & 2) != 0 ? page.number : number, (mask & 4) != 0 ? page.isEnd : isEnd);
    }

    public final NewsPage copy(List<Article> news, int number, boolean isEnd) {
        Intrinsics.checkNotNullParameter(news, "news");
        return new NewsPage(news, number, isEnd);
    }

    public final List<Article> getNews() {
        return this.news;
    }

    public final int getNumber() {
        return this.number;
    }

    public final boolean isEnd() {
        return this.isEnd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof NewsPage)) {
            return false;
        } else {
            NewsPage page = (NewsPage)o;
            if (!Intrinsics.areEqual(this.news, page.news)) {
                return false;
            } else if (this.number != page.number) {
                return false;
            } else {
                return this.isEnd == page.isEnd;
            }
        }
    }

    @Override
    public int hashCode() {
        // Combines the three fields with multiplier 31, with isEnd counting as 1 or 0. An empty
        // list (hash 1), number 2 and isEnd true give (1*31+2)*31+1 = 1024.
        int result = this.news.hashCode();
        int numberHash = this.number;
        result = (result * 31 + numberHash) * 31;
        byte endHash;
        if (this.isEnd) {
            endHash = 1;
        } else {
            endHash = 0;
        }

        return result + endHash;
    }

    @Override
    public String toString() {
        return "NewsPage(news=" + this.news + ", number=" + this.number + ", isEnd=" + this.isEnd + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<Article> news = this.news;
        // The count goes first so the reader knows how many Article records follow. Two articles,
        // number 3 and isEnd true are written as 2, both articles, 3, 1.
        out.writeInt(news.size());
        Iterator<Article> iterator = news.iterator();
        while(iterator.hasNext()) {
            ((Article)iterator.next()).writeToParcel(out, flags);
        }

        out.writeInt(this.number);
        // isEnd is written as the int 1 or 0; the reader treats any nonzero int as true.
        out.writeInt(this.isEnd ? 1 : 0);
    }

    public static final class NewsPageCreator implements Parcelable.Creator<NewsPage> {
        @Override
        public final NewsPage createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // The list is sized to the count just read, and the loop then reads exactly that many
            // articles; a count of 0 yields an empty list.
            ArrayList<Article> news = new ArrayList<>(size);

            for(int index = 0; index != size; ++index) {
                news.add(Article.CREATOR.createFromParcel(parcel));
            }

            // number and the end flag must be read after all the articles, matching the write
            // order.
            int number = parcel.readInt();
            boolean isEnd;
            if (parcel.readInt() != 0) {
                isEnd = true;
            } else {
                isEnd = false;
            }

            return new NewsPage(news, number, isEnd);
        }

        @Override
        public final NewsPage[] newArray(int size) {
            return new NewsPage[size];
        }
    }
}
