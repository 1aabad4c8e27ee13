/*
 * Immutable row model for a large article preview. It carries the texts, image URL, logo resource
 * and tint, news source, date pair, the event to emit on click and the search queries to
 * highlight. Its id comes from buildId with its tag, which is passed on to
 * Identifiable.DefaultImpls.buildTag, and content comparison goes to
 * Identifiable.DefaultImpls.hasSameContentAs. equals and hashCode cover every field in constructor
 * order, so a change in any field makes two items unequal.
 */
package articles;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import feed.NewsSource;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

@StabilityInferred(parameters = 0)
public final class ArticleBigItem<UiEvent> implements Identifiable {
  public final String tag;
  public final String title;
  /**
   * When bound, the first element is read as a plurals resource id and the second as both the
   * quantity and the format argument.
   */
  public final Pair<Integer, Integer> date;
  public final UiEvent uiEvent;
  public final String description;
  public final String imageUrl;
  @DrawableRes
  public final int sourceLogo;
  @ColorRes
  public final int logoBkgColor;
  public final boolean sourceNameShown;
  /**
   * Nullable; when null, the bound source label text is set to null.
   */
  public final NewsSource source;
  /**
   * When bound, each query is highlighted in the title and the source label; an empty list
   * highlights nothing.
   */
  public final List<String> searchQueries;

  /**
   * Throws if tag, title, date or searchQueries is null; uiEvent, description, imageUrl and source
   * may be null.
   */
  public ArticleBigItem(@NotNull String tag,
                        @NotNull String title,
                        @NotNull Pair<Integer, Integer> date,
                        UiEvent uiEvent,
                        String description,
                        String imageUrl,
                        @DrawableRes int sourceLogo,
                        @ColorRes int logoBkgColor,
                        boolean sourceNameShown,
                        NewsSource source,
                        @NotNull List<String> searchQueries) {
    Intrinsics.checkNotNullParameter(tag, "tag");
    Intrinsics.checkNotNullParameter(title, "title");
    Intrinsics.checkNotNullParameter(date, "date");
    Intrinsics.checkNotNullParameter(searchQueries, "searchQueries");
    this.tag = tag;
    this.title = title;
    this.date = date;
    this.uiEvent = uiEvent;
    this.description = description;
    this.imageUrl = imageUrl;
    this.sourceLogo = sourceLogo;
    this.logoBkgColor = logoBkgColor;
    this.sourceNameShown = sourceNameShown;
    this.source = source;
    this.searchQueries = searchQueries;
  }

  @NotNull
  public Pair<Integer, Integer> getDate() {
    return this.date;
  }

  public String getDescription() {
    return this.description;
  }

  public String getImageUrl() {
    return this.imageUrl;
  }

  @ColorRes
  public int getLogoBkgColor() {
    return this.logoBkgColor;
  }

  @NotNull
  public List<String> getSearchQueries() {
    return this.searchQueries;
  }

  public NewsSource getSource() {
    return this.source;
  }

  @Override
  public String getId() {
    // The item passes itself as both receiver and subject, together with its tag.
    return buildId(this, this.tag);
  }

  @DrawableRes
  public int getSourceLogo() {
    return this.sourceLogo;
  }

  public boolean isSourceNameShown() {
    return this.sourceNameShown;
  }

  @NotNull
  public String getTitle() {
    return this.title;
  }

  public UiEvent getUiEvent() {
    return this.uiEvent;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof ArticleBigItem)) {
      return false;
    } else {
      ArticleBigItem item = (ArticleBigItem) other;
      if (!Intrinsics.areEqual(this.tag, item.tag)) {
        return false;
      } else if (!Intrinsics.areEqual(this.title, item.title)) {
        return false;
      } else if (!Intrinsics.areEqual(this.date, item.date)) {
        return false;
      } else if (!Intrinsics.areEqual(this.uiEvent, item.uiEvent)) {
        return false;
      } else if (!Intrinsics.areEqual(this.description, item.description)) {
        return false;
      } else if (!Intrinsics.areEqual(this.imageUrl, item.imageUrl)) {
        return false;
      } else if (this.sourceLogo != item.sourceLogo) {
        return false;
      } else if (this.logoBkgColor != item.logoBkgColor) {
        return false;
      } else if (this.sourceNameShown != item.sourceNameShown) {
        return false;
      } else if (this.source != item.source) {
        return false;
      } else {
        return Intrinsics.areEqual(this.searchQueries, item.searchQueries);
      }
    }
  }

  @Override
  public int hashCode() {
    int result = this.tag.hashCode();

    // Each field is added and the sum multiplied by 31 before the next field, so the order of the
    // fields changes the result.
    result = ((result * 31 + this.title.hashCode()) * 31 + this.date.hashCode()) * 31;
    int fieldHash;
    // The nullable fields (uiEvent, description, imageUrl, source) contribute 0 when null, which
    // fits equals treating two nulls as equal.
    if (this.uiEvent == null) {
      fieldHash = 0;
    } else {
      fieldHash = this.uiEvent.hashCode();
    }

    result = (result + fieldHash) * 31;
    if (this.description == null) {
      fieldHash = 0;
    } else {
      fieldHash = this.description.hashCode();
    }

    result = (result + fieldHash) * 31;
    if (this.imageUrl != null) {
      fieldHash = this.imageUrl.hashCode();
    } else {
      fieldHash = 0;
    }

    result = (result + fieldHash) * 31;
    result = (result + this.sourceLogo) * 31;
    result = (result + this.logoBkgColor) * 31;
    boolean shown = this.sourceNameShown;
    int shownHash = 0;
    // The boolean contributes 1 when true and 0 when false.
    if (shown) {
      shownHash = 1;
    }

    result = (result + shownHash) * 31;
    NewsSource newsSource = this.source;
    int sourceHash;
    if (newsSource != null) {
      sourceHash = newsSource.hashCode();
    } else {
      sourceHash = 0;
    }

    // searchQueries is added last with no trailing multiply; with a running result r and an empty
    // list (hash 1), the value is (r + sourceHash)*31 + 1.
    return (result + sourceHash) * 31 + this.searchQueries.hashCode();
  }

  @NotNull
  @Override
  public String toString() {
    return "ArticleBigItem(tag=" + this.tag + ", title=" + this.title + ", date=" + this.date + ", uiEvent=" + this.uiEvent + ", description=" + this.description + ", imageUrl=" + this.imageUrl + ", sourceLogo=" + this.sourceLogo + ", logoBkgColor=" + this.logoBkgColor + ", sourceNameShown=" + this.sourceNameShown + ", source=" + this.source + ", searchQueries=" + this.searchQueries + ")";
  }

  @Override
  public boolean hasSameContentAs(Identifiable other) {
    // Uses the same shared Identifiable rule as ArticleCardItem, so both item types compare
    // content the same way.
    return Identifiable.DefaultImpls.hasSameContentAs(this, other);
  }

  public <T extends Identifiable> String buildId(T item, String tag) {
    return Identifiable.DefaultImpls.buildTag(this, item, tag);
  }
}
