/*
 * Defines the closed set of knowledge base screen events: taps on articles, collections, back,
 * close and retry, changes to the search text, and the view being created with its navigation data
 * and saved state. Every subclass is immutable. Subclasses with a payload define value equality,
 * hashing and a readable toString over their fields, while payload-free ones expose a shared
 * INSTANCE. KnowledgeBaseEventMapper turns each subclass into a matching feature action.
 * KnowledgeBaseStateMapper attaches ArticleClicked, CollectionSelected, BackClicked and
 * RetryClicked instances to list items, so tapping an item emits them.
 */
package com.evrimex.threecommas.presentation.knowledge_base;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root with no state of its own; KnowledgeBaseEventMapper handles exactly the seven
 * nested subclasses and throws for any other subclass.
 */
@StabilityInferred(parameters = 0)
public abstract class KnowledgeBaseEvent {

    public KnowledgeBaseEvent() {}

    /**
     * Kotlin marker overload: the marker argument is ignored and the no-arg constructor runs;
     * every nested subclass calls it with null.
     */
    public KnowledgeBaseEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ArticleClicked extends KnowledgeBaseEvent {
        public final String articleId;

        public ArticleClicked(String id) {
            super(null);
            // Rejects a null id at construction, naming it articleId in the failure, so the
            // getter, equals and hashCode use the field without null checks.
            Intrinsics.checkNotNullParameter(id, "articleId");
            this.articleId = id;
        }

        public final String getArticleId() {
            return this.articleId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ArticleClicked)) {
                return false;
            }
            // Equality depends only on the id, so two clicks on the same article compare equal.
            return Intrinsics.areEqual(this.articleId, ((ArticleClicked) obj).articleId);
        }

        @Override
        public int hashCode() {
            return this.articleId.hashCode();
        }

        @Override
        public String toString() {
            return "ArticleClicked(articleId=" + this.articleId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends KnowledgeBaseEvent {
        /**
         * Shared instance used by the state mapper; equals is not overridden, so a separately
         * constructed BackClicked is not equal to INSTANCE, although the event mapper still
         * handles it by type.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CollectionSelected extends KnowledgeBaseEvent {
        public final String collectionId;

        public CollectionSelected(String id) {
            super(null);
            // Same null rejection as ArticleClicked, reported under the name collectionId.
            Intrinsics.checkNotNullParameter(id, "collectionId");
            this.collectionId = id;
        }

        public final String getCollectionId() {
            return this.collectionId;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CollectionSelected)) {
                return false;
            }
            return Intrinsics.areEqual(this.collectionId, ((CollectionSelected) obj).collectionId);
        }

        @Override
        public int hashCode() {
            return this.collectionId.hashCode();
        }

        @Override
        public String toString() {
            return "CollectionSelected(collectionId=" + this.collectionId + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends KnowledgeBaseEvent {
        /**
         * Shared instance returned to callers; equality falls back to identity, as with
         * BackClicked.
         */
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends KnowledgeBaseEvent {
        /**
         * Shared instance that the state mapper attaches to the error state row.
         */
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SearchInput extends KnowledgeBaseEvent {
        public final String searchInput;

        public SearchInput(String input) {
            super(null);
            // Empty or blank text is accepted here; only null is rejected.
            Intrinsics.checkNotNullParameter(input, "searchInput");
            this.searchInput = input;
        }

        public final String getSearchInput() {
            return this.searchInput;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SearchInput)) {
                return false;
            }
            return Intrinsics.areEqual(this.searchInput, ((SearchInput) obj).searchInput);
        }

        @Override
        public int hashCode() {
            return this.searchInput.hashCode();
        }

        @Override
        public String toString() {
            return "SearchInput(searchInput=" + this.searchInput + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends KnowledgeBaseEvent {
        public final NavigationData navData;
        /**
         * Nullable, unlike navData: only navData is null-checked in the constructor.
         */
        public final Bundle savedState;

        public ViewCreated(NavigationData navigationData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(navigationData, "nData");
            this.navData = navigationData;
            this.savedState = bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
        }

        @Override
        public int hashCode() {
            // Combines the fields as navData.hashCode() * 31 plus the bundle's hash, using 0 for a
            // null bundle; for example, a navData hash of 5 with no saved state gives 155.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }
}
