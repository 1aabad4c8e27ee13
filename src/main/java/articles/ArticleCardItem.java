/*
 * Immutable row model for a card-style article, holding a tag, title, image URL and the event
 * emitted on click. It gets its id and its content comparison from the same
 * Identifiable.DefaultImpls helpers as ArticleBigItem, and its equals and hashCode cover all four
 * fields.
 */
package articles;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class ArticleCardItem<UiEvent> implements Identifiable {
    @NotNull
    public final String imageUrl;
    public final String title;
    public final String tag;
    public final UiEvent uiEvent;

    /**
     * Throws if tag, title or imageUrl is null; only uiEvent may be null.
     */
    public ArticleCardItem(@NotNull String tag, @NotNull String title, UiEvent uiEvent, @NotNull String imageUrl) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.tag = tag;
        this.title = title;
        this.uiEvent = uiEvent;
        this.imageUrl = imageUrl;
    }

    @NotNull
    public String getImageUrl() {
        return this.imageUrl;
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
        } else if (!(other instanceof ArticleCardItem)) {
            return false;
        } else {
            ArticleCardItem item = (ArticleCardItem) other;
            if (!Intrinsics.areEqual(this.tag, item.tag)) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, item.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.uiEvent, item.uiEvent)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.imageUrl, item.imageUrl);
            }
        }
    }

    @Override
    public String getId() {
        // Passes itself and its tag to buildId, which forwards both to
        // Identifiable.DefaultImpls.buildTag.
        return buildId(this, this.tag);
    }

    @Override
    public int hashCode() {
        // Fields are folded in the order tag, title, uiEvent, imageUrl with a multiplier of 31,
        // and a null uiEvent adds 0. Example with hashes tag=1, title=2, a null event and
        // imageUrl=3: ((1*31+2)*31+0)*31+3 = 31716.
        int result = (this.tag.hashCode() * 31 + this.title.hashCode()) * 31;
        int eventHash;
        if (this.uiEvent == null) {
            eventHash = 0;
        } else {
            eventHash = this.uiEvent.hashCode();
        }

        return (result + eventHash) * 31 + this.imageUrl.hashCode();
    }

    @NotNull
    @Override
    public String toString() {
        return "ArticleCardItem(tag=" + this.tag + ", title=" + this.title + ", uiEvent=" + this.uiEvent + ", imageUrl=" + this.imageUrl + ")";
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Passes the content check to the shared Identifiable default rule.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public <T extends Identifiable> String buildId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }
}
