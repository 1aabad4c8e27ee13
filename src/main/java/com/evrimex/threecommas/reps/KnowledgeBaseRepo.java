/*
 * Exposes the Intercom help center as three RxJava Singles: article search, the collection list,
 * and one collection's content. Each public method wraps a static fetch helper in Single.create,
 * so a request is sent on each subscription. The helper hands the emitter to a callback object,
 * which converts the Intercom DTOs with this repo's Converter and maps HTTP error codes through
 * errorFromCode. The repo holds no state beyond the injected converter.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseArticleSearchResult;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollection;
import com.evrimex.threecommas.models.knowledge_base.KnowledgeBaseCollectionContent;

import commas.api.network.exceptions.net.InvalidAuthTokenException;
import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.NotFoundException;
import commas.api.network.exceptions.net.PaymentRequiredException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import app.converters.Converter;

import rx.ext.RxExtensionsKt;

import io.intercom.android.sdk.Intercom;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;

import java.util.List;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class KnowledgeBaseRepo {

    public final Converter dtoConverter;

    @Inject
    public KnowledgeBaseRepo(final Converter dtoConverter) {
        this.dtoConverter = dtoConverter;
    }

    public Single<List<KnowledgeBaseArticleSearchResult>> searchArticles(final String searchInput) {
        // Nothing is sent to Intercom until the returned Single is subscribed. The lambda captures
        // this repo so the callback can reach its converter and error mapping.
        return RxExtensionsKt.subscribeSingleOnIo(Single.create(emitter -> KnowledgeBaseRepo.fetchSearchResults(searchInput, this, emitter)));
    }

    public Single<List<KnowledgeBaseCollection>> getCollections() {
        return RxExtensionsKt.subscribeSingleOnIo(Single.create(emitter -> KnowledgeBaseRepo.fetchCollections(this, emitter)));
    }

    public Single<KnowledgeBaseCollectionContent> getCollectionContent(final String collectionId) {
        return RxExtensionsKt.subscribeSingleOnIo(Single.create(emitter -> KnowledgeBaseRepo.fetchCollectionContent(collectionId, this, emitter)));
    }

    /**
     * These static accessors let the callback classes reach the converter and the error mapping by
     * passing the repo explicitly.
     */
    public static Converter getDtoConverter(final KnowledgeBaseRepo knowledgeBaseRepo) {
        return knowledgeBaseRepo.dtoConverter;
    }

    public static Throwable errorFromCode(final KnowledgeBaseRepo knowledgeBaseRepo, final int responseCode) {
        return knowledgeBaseRepo.errorFromCode(responseCode);
    }

    // Maps an Intercom HTTP error code to the matching network exception.
    public final Throwable errorFromCode(final int responseCode) {
        if (responseCode == 401) {
            return new InvalidAuthTokenException();
        }
        if (responseCode == 402) {
            return new PaymentRequiredException();
        }
        if (responseCode == 404) {
            return new NotFoundException();
        }
        if (responseCode == 429) {
            return new TooManyRequestsException();
        }
        // Codes 501 through 599 map to MaintenanceException. Code 500 is outside that range, so
        // 500 or 403 falls through to a plain RuntimeException.
        if (501 <= responseCode && responseCode < 600) {
            return new MaintenanceException();
        }
        return new RuntimeException();
    }

    public static void fetchSearchResults(final String searchInput, final KnowledgeBaseRepo knowledgeBaseRepo, final SingleEmitter<List<KnowledgeBaseArticleSearchResult>> emitter) {
        Intercom.Companion.client().searchHelpCenter(searchInput, new SearchCallback(emitter, knowledgeBaseRepo));
    }

    public static void fetchCollections(final KnowledgeBaseRepo knowledgeBaseRepo, final SingleEmitter<List<KnowledgeBaseCollection>> emitter) {
        Intercom.Companion.client().fetchHelpCenterCollections(new CollectionsCallback(emitter, knowledgeBaseRepo));
    }

    public static void fetchCollectionContent(final String collectionId, final KnowledgeBaseRepo knowledgeBaseRepo, final SingleEmitter<KnowledgeBaseCollectionContent> emitter) {
        // collectionId is passed to Intercom unchanged, and the resulting content is emitted as
        // one value rather than a list.
        Intercom.Companion.client().fetchHelpCenterCollection(collectionId, new CollectionContentCallback(emitter, knowledgeBaseRepo));
    }
}
