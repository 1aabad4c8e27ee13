/*
 * Converts the knowledge base feature state into the view state: a navigation icon, the loading
 * flag and a flat list of list items. buildItems picks exactly one body in this priority: loading,
 * then error, then search, then the selected collection's content, then the collection list. Each
 * builder maps domain models to list items whose click event is a KnowledgeBaseEvent. All visible
 * text comes from the two injected functions: one resolves string resources with format arguments,
 * and the other turns a Throwable into a message.
 */
package com.evrimex.threecommas.presentation.knowledge_base;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticle;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticleSearchResult;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollection;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollectionContent;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseSection;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import app.keyitems.KeyValueItem;
import app.listitems.SpaceItem;
import app.ui.fullscreen.EmptyStateItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;
import app.ui.group.GroupPositions;
import app.ui.group.UiGroupItem;

import adapter.Identifiable;

import binding.HeaderItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import knowledgebase.KnowledgeBaseViewState;

import kotlin.collections.CollectionsKt;
@StabilityInferred(parameters = 0)
public final class KnowledgeBaseStateMapper implements Function1<KnowledgeBaseFeature.State, KnowledgeBaseViewState> {

    public final Function1<Throwable, String> errorMessage;
    public final Function2<Integer, Object[], String> resToString;

    public KnowledgeBaseStateMapper(Function2<? super Integer, ? super Object[], String> function2, Function1<? super Throwable, String> function1) {
        // Both functions are required; a null for either fails at construction rather than at the
        // first render.
        Intrinsics.checkNotNullParameter(function2, "resToStr");
        Intrinsics.checkNotNullParameter(function1, "errorMessage");
        this.resToString = (Function2<Integer, Object[], String>) function2;
        this.errorMessage = (Function1<Throwable, String>) function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public KnowledgeBaseViewState invoke(KnowledgeBaseFeature.State state) {
        KnowledgeBaseFeature.State state2 = state;
        Intrinsics.checkNotNullParameter(state2, "state");
        // The loading flag is copied straight through, while the icon and the items are derived
        // independently from the same state.
        return new KnowledgeBaseViewState(buildNavIcon(state2), state2.isLoading(), buildItems(state2));
    }

    public final int buildNavIcon(KnowledgeBaseFeature.State state) {
        // The condition reduces to: collections non-empty and a collection selected. For example,
        // a selected collection with an empty collection list still shows the close cross, as does
        // the top-level list.
        if ((!state.getCollections().isEmpty() || state.getSelectedCollection() == null) && !state.getCollections().isEmpty() && state.getSelectedCollection() != null) {
            return R.drawable.ic_chevron_left;
        }
        return R.drawable.ic_close_cross;
    }

    public final List<Identifiable> buildItems(KnowledgeBaseFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        // Loading outranks error: when both are set, only the 12 placeholder rows appear and no
        // trailing space is added.
        if (state.isLoading()) {
            for (int i = 0; i < 12; i++) {
                arrayList.add(new LoaderItem(LoaderType.GENERAL_LIST_ITEM, null, 2, null));
            }
        } else if (state.getError() != null) {
            arrayList.addAll(buildErrorItems(state));
        } else {
            // Search results win over the selected collection whenever StringsKt.isBlank returns false for
            // the input, so a selection stays hidden behind an active search.
            if (!kotlin.text.StringsKt.isBlank(state.getSearchInput())) {
                arrayList.addAll(buildSearchItems(state));
            } else if (state.getSelectedCollection() != null) {
                arrayList.addAll(buildContentItems(state));
            } else {
                arrayList.addAll(buildCollectionItems(state));
            }
            // Trailing 30dp gap appended after search, content or collection items, including
            // after an empty state, but never in the loading or error states.
            arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(30), 1, null));
        }
        return arrayList;
    }

    public final List<Identifiable> buildCollectionItems(KnowledgeBaseFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        if (state.getCollections().isEmpty()) {
            // Gets an empty button text and no event, unlike the content empty state, which passes
            // go_back text and BackClicked.
            arrayList.add(new EmptyStateItem("empty_state", R.drawable.ic_bot_empty_state, resolveString(R.string.empty), "", null));
        } else {
            arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
            List<KnowledgeBaseCollection> collections = state.getCollections();
            // Presizes to the list's size; collectionSizeOrDefault falls back to 10 only for
            // iterables that are not Collections.
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(collections, 10));
            for (KnowledgeBaseCollection knowledgeBaseCollection : collections) {
                arrayList2.add(toCollectionItem(knowledgeBaseCollection));
            }
            // Only the collection rows go through GroupPositions.assignPositions; the leading
            // space item is added outside that call.
            arrayList.addAll(GroupPositions.assignPositions(arrayList2));
        }
        return arrayList;
    }

    public final List<Identifiable> buildContentItems(KnowledgeBaseFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        KnowledgeBaseCollectionContent content = state.getContent();
        // A null content yields an empty list, so buildItems then shows only its trailing space
        // for the selected collection.
        if (content != null) {
            if (content.getArticles().isEmpty() && content.getSections().isEmpty()) {
                // Used only when there are neither sections nor loose articles; its action emits
                // BackClicked.
                arrayList.add(new EmptyStateItem("empty_state", R.drawable.ic_bot_empty_state, resolveString(R.string.empty), resolveString(R.string.go_back), KnowledgeBaseEvent.BackClicked.INSTANCE));
            } else {
                // Each section adds a header with its title, then its own articles, passed through
                // assignPositions as a separate list for that section.
                for (KnowledgeBaseSection knowledgeBaseSection : content.getSections()) {
                    arrayList.add(new HeaderItem(knowledgeBaseSection.getTitle(), null, false, null, null, null, null, null, 254, null));
                    List<KnowledgeBaseArticle> articles = knowledgeBaseSection.getArticles();
                    ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles, 10));
                    for (KnowledgeBaseArticle knowledgeBaseArticle : articles) {
                        arrayList2.add(toArticleItem(knowledgeBaseArticle));
                    }
                    arrayList.addAll(GroupPositions.assignPositions(arrayList2));
                }
                // The others header appears only when both sections and loose articles exist;
                // otherwise a 20dp space precedes the loose articles. For example, two sections
                // with three loose articles give header, group, header, group, others header,
                // three articles. No sections with three articles give a space, then the three
                // articles. Two sections with no loose articles end with the space and an empty
                // mapped list.
                if (!content.getArticles().isEmpty() && !content.getSections().isEmpty()) {
                    arrayList.add(new HeaderItem(resolveString(R.string.others_group_header_title), null, false, null, null, null, null, null, 254, null));
                } else {
                    arrayList.add(new SpaceItem(0, ExtensionsKt.dpToPx(20), 1, null));
                }
                List<KnowledgeBaseArticle> articles2 = content.getArticles();
                ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(articles2, 10));
                for (KnowledgeBaseArticle knowledgeBaseArticle2 : articles2) {
                    arrayList3.add(toArticleItem(knowledgeBaseArticle2));
                }
                arrayList.addAll(GroupPositions.assignPositions(arrayList3));
            }
        }
        return arrayList;
    }

    public final List<Identifiable> buildErrorItems(KnowledgeBaseFeature.State state) {
        Throwable error = state.getError();
        // Precondition: state.getError() must be non-null; buildItems calls this only in that
        // branch, and any other caller with a null error fails here.
        Intrinsics.checkNotNull(error);
        // A single row whose message comes from the injected errorMessage function and whose retry
        // action emits RetryClicked.
        return CollectionsKt.listOf(new EmptyStateItem("error_state", R.drawable.ic_bot_error_state, getErrorMessage(error), resolveString(R.string.retry), KnowledgeBaseEvent.RetryClicked.INSTANCE));
    }

    public final List<Identifiable> buildSearchItems(KnowledgeBaseFeature.State state) {
        List<Identifiable> arrayList = new ArrayList<>();
        // No results gives a not-found empty state with no event, even though the search text is
        // non-blank.
        if (state.getSearchResults().isEmpty()) {
            arrayList.add(new EmptyStateItem("empty_state", R.drawable.ic_bot_empty_state, resolveString(R.string.search_data_not_found), "", null));
        } else {
            List<KnowledgeBaseArticleSearchResult> searchResults = state.getSearchResults();
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(searchResults, 10));
            for (KnowledgeBaseArticleSearchResult knowledgeBaseArticleSearchResult : searchResults) {
                arrayList2.add(toSearchResultItem(knowledgeBaseArticleSearchResult));
            }
            arrayList.addAll(GroupPositions.assignPositions(arrayList2));
        }
        return arrayList;
    }

    public final UiGroupItem toCollectionItem(KnowledgeBaseCollection knowledgeBaseCollection) {
        // Collection rows show the title and description, and emit CollectionSelected with the
        // collection id when tapped.
        return new KeyValueItem(knowledgeBaseCollection.getTitle(), 0, null, new KnowledgeBaseEvent.CollectionSelected(knowledgeBaseCollection.getId()), false, knowledgeBaseCollection.getDescription(), null, null, null, 470, null);
    }

    public final UiGroupItem toArticleItem(KnowledgeBaseArticle knowledgeBaseArticle) {
        // Article rows show only the title, passing null where the collection and search rows pass
        // a description.
        return new KeyValueItem(knowledgeBaseArticle.getTitle(), 0, null, new KnowledgeBaseEvent.ArticleClicked(knowledgeBaseArticle.getId()), false, null, null, null, null, 502, null);
    }

    public final UiGroupItem toSearchResultItem(KnowledgeBaseArticleSearchResult knowledgeBaseArticleSearchResult) {
        // Search hits reuse ArticleClicked, so tapping a result emits the same event as tapping
        // that article inside a collection.
        return new KeyValueItem(knowledgeBaseArticleSearchResult.getTitle(), 0, null, new KnowledgeBaseEvent.ArticleClicked(knowledgeBaseArticleSearchResult.getId()), false, knowledgeBaseArticleSearchResult.getDescription(), null, null, null, 470, null);
    }

    public final String getErrorMessage(Throwable error) {
        return this.errorMessage.invoke(error);
    }

    public final String resolveString(int i, Object... objArr) {
        // The varargs are forwarded as one Object[]; every call in this class passes none, so the
        // array is empty.
        return this.resToString.invoke(Integer.valueOf(i), objArr);
    }
}
