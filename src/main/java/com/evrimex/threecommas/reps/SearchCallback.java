/*
 * Turns Intercom's search callback into an RxJava result. On success, every article hit is
 * converted to the app's search-result model through the repo's converter, and the full list is
 * emitted once. An HTTP error code is mapped by the repo, and a failure without a code becomes a
 * bare RuntimeException.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticleSearchResult;

import io.intercom.android.sdk.helpcenter.api.HelpCenterArticleSearchResult;
import io.intercom.android.sdk.helpcenter.api.SearchRequestCallback;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SearchCallback implements SearchRequestCallback {

    public final KnowledgeBaseRepo repo;

    public final SingleEmitter<List<KnowledgeBaseArticleSearchResult>> emitter;

    public SearchCallback(final SingleEmitter<List<KnowledgeBaseArticleSearchResult>> emitter, final KnowledgeBaseRepo repo) {
        this.emitter = emitter;
        this.repo = repo;
    }

    @Override
    public void onComplete(final List<HelpCenterArticleSearchResult> response) {
        final SingleEmitter<List<KnowledgeBaseArticleSearchResult>> emitter = this.emitter;
        final KnowledgeBaseRepo repo = this.repo;
        // Presizing to the hit count avoids regrowth. A search with no hits emits an empty list,
        // not an error.
        final Collection<KnowledgeBaseArticleSearchResult> collection = new ArrayList<KnowledgeBaseArticleSearchResult>(CollectionsKt.collectionSizeOrDefault(response, 10));
        final Iterator<HelpCenterArticleSearchResult> iterator = response.iterator();
        while (iterator.hasNext()) {
            collection.add(KnowledgeBaseRepo.getDtoConverter(repo).convert(iterator.next(), KnowledgeBaseArticleSearchResult.class));
        }
        emitter.onSuccess((List<KnowledgeBaseArticleSearchResult>) collection);
    }

    @Override
    public void onError(final int responseCode) {
        // For example, code 429 reaches the subscriber as TooManyRequestsException and code 404 as
        // NotFoundException.
        this.emitter.onError(
            KnowledgeBaseRepo.errorFromCode(this.repo, responseCode));
    }

    @Override
    public void onFailure() {
        this.emitter.onError(new RuntimeException());
    }
}
