/*
 * Holds the data of one article row in final fields: a tag, a title, a date pair, a click event,
 * an optional image URL, drawable and colour resource ids for the source logo, a flag for showing
 * the source name, the source, and the search queries to highlight. getId and hasSameContentAs
 * fulfil the Identifiable contract, while equals and hashCode cover all ten fields. Two items are
 * therefore equal only when every field matches.
 */
package articles;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import feed.NewsSource;

import java.util.List;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ArticleItem<UiEvent extends Object> implements Identifiable {
    /**
     * The first element is a plurals resource id and the second is a count. ThreadBinder passes
     * them to getQuantityString as (id, count, count), so the pair (id, 3) picks the plural form
     * for 3 and formats the number 3 into it.
     */
    public final Pair<Integer, Integer> date;
    public final String imageUrl;
    public final int logoBkgColor;
    public final List<String> searchQueries;
    public final NewsSource source;
    public final int sourceLogo;
    public final boolean sourceNameShown;
    public final String tag;
    public final String title;
    public final UiEvent uiEvent;

    /**
     * tag, title, date and searchQueries must be non-null, and the constructor fails at once if
     * any is null. uiEvent, imageUrl and source may be null, and hashCode maps each of those to 0.
     */
    public ArticleItem(String tag, String title, Pair<Integer, Integer> date, UiEvent uiEvent, String imageUrl, @DrawableRes int sourceLogo, @ColorRes int logoBkgColor, boolean sourceNameShown, NewsSource source, List<String> searchQueries) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(searchQueries, "searchQueries");

        this.tag = tag;
        this.title = title;
        this.date = date;
        this.uiEvent = uiEvent;
        this.imageUrl = imageUrl;
        this.sourceLogo = sourceLogo;
        this.logoBkgColor = logoBkgColor;
        this.sourceNameShown = sourceNameShown;
        this.source = source;
        this.searchQueries = searchQueries;
    }

    @Override // adapter.Identifiable
    public String getId() {
        // Row identity uses the tag as the key for Identifiable's shared buildTag helper, passed
        // together with this item.
        return idFor(this, this.tag);
    }

    public final String getTitle() {
        return this.title;
    }

    public final Pair<Integer, Integer> getDate() {
        return this.date;
    }

    public final UiEvent getUiEvent() {
        return this.uiEvent;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final int getSourceLogo() {
        return this.sourceLogo;
    }

    public final int getLogoBkgColor() {
        return this.logoBkgColor;
    }

    public final boolean isSourceNameShown() {
        return this.sourceNameShown;
    }

    public final NewsSource getSource() {
        return this.source;
    }

    public final List<String> getSearchQueries() {
        return this.searchQueries;
    }

    @Override // adapter.Identifiable
    public boolean hasSameContentAs(Identifiable other) {
        // Delegates to the Identifiable default instead of adding its own field check.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    /**
     * Generic helper used by getId. It forwards the item and key to buildTag, with this as the
     * receiver.
     */
    public <T extends Identifiable> String idFor(T item, String key) {
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ArticleItem)) {
            return false;
        }
        ArticleItem articleItem = (ArticleItem) o;
        // Fields are compared in declaration order with null-safe equality, and the first mismatch
        // returns false.
        if (!Intrinsics.areEqual(this.tag, articleItem.tag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, articleItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, articleItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.uiEvent, articleItem.uiEvent)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.imageUrl, articleItem.imageUrl)) {
            return false;
        }
        if (this.sourceLogo != articleItem.sourceLogo) {
            return false;
        }
        if (this.logoBkgColor != articleItem.logoBkgColor) {
            return false;
        }
        if (this.sourceNameShown != articleItem.sourceNameShown) {
            return false;
        }
        // source is compared by reference, not with equals.
        if (this.source != articleItem.source) {
            return false;
        }
        // The query lists must match element by element and in the same order, as List equality
        // requires.
        if (!Intrinsics.areEqual(this.searchQueries, articleItem.searchQueries)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the same ten fields that equals checks with the multiplier 31, so equal items hash
        // alike. For three fields a, b and c the result is ((a*31)+b)*31+c. A null uiEvent,
        // imageUrl or source adds 0, the boolean adds 1 or 0, and int overflow simply wraps.
        int hash = ((((this.tag.hashCode() * 31) + this.title.hashCode()) * 31) + this.date.hashCode()) * 31;
        UiEvent uiEvent = this.uiEvent;
        int hash2 = (hash + (uiEvent == null ? 0 : uiEvent.hashCode())) * 31;
        String imageUrl = this.imageUrl;
        int hash3 = (((((hash2 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31) + this.sourceLogo) * 31) + this.logoBkgColor) * 31;
        int shownHash = this.sourceNameShown ? 1 : 0;
        int hash4 = (hash3 + shownHash) * 31;
        NewsSource source = this.source;
        return ((hash4 + (source != null ? source.hashCode() : 0)) * 31) + this.searchQueries.hashCode();
    }

    @Override
    public String toString() {
        return "ArticleItem(tag=" + this.tag + ", title=" + this.title + ", date=" + this.date + ", uiEvent=" + this.uiEvent + ", imageUrl=" + this.imageUrl + ", sourceLogo=" + this.sourceLogo + ", logoBkgColor=" + this.logoBkgColor + ", sourceNameShown=" + this.sourceNameShown + ", source=" + this.source + ", searchQueries=" + this.searchQueries + ')';
    }
}
