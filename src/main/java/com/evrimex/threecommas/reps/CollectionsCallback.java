/*
 * Adapts Intercom's collection-list callback to a SingleEmitter. Every returned collection is
 * converted with the repo's converter, and the whole list is emitted once. Error codes and
 * failures are turned into errors on the same emitter.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollection;

import io.intercom.android.sdk.helpcenter.api.CollectionRequestCallback;
import io.intercom.android.sdk.helpcenter.collections.HelpCenterCollection;
import io.reactivex.SingleEmitter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class CollectionsCallback implements CollectionRequestCallback {

    public final KnowledgeBaseRepo repo;

    public final SingleEmitter<List<KnowledgeBaseCollection>> emitter;

    public CollectionsCallback(final SingleEmitter<List<KnowledgeBaseCollection>> emitter, final KnowledgeBaseRepo repo) {
        this.emitter = emitter;
        this.repo = repo;
    }

    @Override
    public void onComplete(final List<HelpCenterCollection> response) {
        final SingleEmitter<List<KnowledgeBaseCollection>> emitter = this.emitter;
        final KnowledgeBaseRepo repo = this.repo;
        // The list is presized to the response's size, and Kotlin falls back to 10 only for
        // iterables that are not a Collection. An empty response yields an empty list rather than
        // an error.
        final Collection<KnowledgeBaseCollection> collection = new ArrayList<KnowledgeBaseCollection>(CollectionsKt.collectionSizeOrDefault(response, 10));
        final Iterator<HelpCenterCollection> iterator = response.iterator();
        while (iterator.hasNext()) {
            collection.add(KnowledgeBaseRepo.getDtoConverter(repo).convert(iterator.next(), KnowledgeBaseCollection.class));
        }
        emitter.onSuccess((List<KnowledgeBaseCollection>) collection);
    }

    @Override
    public void onError(final int responseCode) {
        this.emitter.onError(
            KnowledgeBaseRepo.errorFromCode(this.repo, responseCode));
    }

    @Override
    public void onFailure() {
        // A transport failure carries no status code, so it becomes a plain RuntimeException, the
        // same type errorFromCode falls back to for unmapped codes.
        this.emitter.onError(new RuntimeException());
    }
}
