/*
 * Bridges one Intercom help-center collection request to an RxJava Single. A successful reply is
 * converted into the app's collection-content model through the repo's shared converter. An HTTP
 * error code or a transport failure ends the Single with an error instead.
 */
package com.evrimex.threecommas.reps;

import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollectionContent;

import io.intercom.android.sdk.helpcenter.api.CollectionContentRequestCallback;
import io.intercom.android.sdk.helpcenter.sections.HelpCenterCollectionContent;
import io.reactivex.SingleEmitter;

public final class CollectionContentCallback implements CollectionContentRequestCallback {

    public final KnowledgeBaseRepo repo;

    public final SingleEmitter<KnowledgeBaseCollectionContent> emitter;

    public CollectionContentCallback(final SingleEmitter<KnowledgeBaseCollectionContent> emitter, final KnowledgeBaseRepo repo) {
        this.emitter = emitter;
        this.repo = repo;
    }

    @Override
    public void onComplete(final HelpCenterCollectionContent response) {
        // The single response object is converted in one call, and the converted value is the
        // Single's only item.
        this.emitter.onSuccess(KnowledgeBaseRepo.getDtoConverter(this.repo).convert(response, KnowledgeBaseCollectionContent.class));
    }

    @Override
    public void onError(final int responseCode) {
        this.emitter.onError(
            KnowledgeBaseRepo.errorFromCode(this.repo, responseCode));
    }

    @Override
    public void onFailure() {
        this.emitter.onError(
            new RuntimeException());
    }
}
