/*
 * Defines the fixed set of events the latest-news screen can emit: the view being created with an
 * optional saved-state bundle, a click on one article, and two clicks with no payload, for "more"
 * and "retry". The two events with a payload compare and hash by that payload, so two events
 * carrying equal data count as the same event. The two without a payload are exposed as shared
 * INSTANCE objects, which the state mapper attaches to its error and "more" items.
 */
package com.evrimex.threecommas.presentation.news.last;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.articles.Article;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class NewsLastEvent {

    public NewsLastEvent() {}

    // Marker-taking constructor used by the subclasses via super(null)
    public NewsLastEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends NewsLastEvent {
        /**
         * May be null, since no null check is made; equals and hashCode both allow for that.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle savedState) {
            super(null);
            this.savedState = savedState;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ViewCreated)) return false;
            ViewCreated viewCreated = (ViewCreated) o;
            // The null-tolerant comparison makes two events that both hold a null bundle equal.
            return Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public int hashCode() {
            Bundle savedState = this.savedState;
            // A null bundle hashes to 0, which keeps hashCode consistent with equals treating two
            // nulls as equal.
            return savedState == null ? 0 : savedState.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NewsClicked extends NewsLastEvent {
        public final Article article;

        public NewsClicked(Article article) {
            super(null);
            // A null article is rejected here with an exception naming the parameter, which is why
            // hashCode can dereference the article without a check.
            Intrinsics.checkNotNullParameter(article, "article");
            this.article = article;
        }

        public final Article getArticle() {
            return this.article;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof NewsClicked)) return false;
            NewsClicked newsClicked = (NewsClicked) o;
            return Intrinsics.areEqual(this.article, newsClicked.article);
        }

        @Override
        public int hashCode() {
            return this.article.hashCode();
        }

        @Override
        public String toString() {
            return "NewsClicked(article=" + this.article + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class MoreClicked extends NewsLastEvent {

        /**
         * With no equals override, equality is by reference, so a fresh object built through the
         * public constructor is not equal to this shared instance.
         */
        public static final MoreClicked INSTANCE = new MoreClicked();

        public MoreClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends NewsLastEvent {

        /**
         * Compared by reference like MoreClicked, so this shared instance should be passed
         * wherever the event must match.
         */
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }
}
