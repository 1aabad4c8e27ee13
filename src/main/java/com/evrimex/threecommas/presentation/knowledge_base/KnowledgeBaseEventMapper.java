/*
 * Translates each screen event into the feature action carrying the same payload, acting as a
 * plain function from KnowledgeBaseEvent to KnowledgeBaseAction. The checks are an instanceof
 * chain over disjoint final classes, so their order does not change the result. Events with a
 * payload produce a new action, and payload-free events map to that action's shared INSTANCE.
 */
package com.evrimex.threecommas.presentation.knowledge_base;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class KnowledgeBaseEventMapper implements Function1<KnowledgeBaseEvent, KnowledgeBaseFeature.KnowledgeBaseAction> {
    @Override // kotlin.jvm.functions.Function1
    public KnowledgeBaseFeature.KnowledgeBaseAction invoke(KnowledgeBaseEvent knowledgeBaseEvent) {
        KnowledgeBaseEvent event = knowledgeBaseEvent;
        Intrinsics.checkNotNullParameter(event, "event");
        // The possibly null saved-state bundle is passed through unchanged alongside the
        // navigation data.
        if (event instanceof KnowledgeBaseEvent.ViewCreated) {
            KnowledgeBaseEvent.ViewCreated viewCreated = (KnowledgeBaseEvent.ViewCreated) event;
            return new KnowledgeBaseFeature.KnowledgeBaseAction.ViewCreatedAction(viewCreated.getNavData(), viewCreated.getSavedState());
        } else if (event instanceof KnowledgeBaseEvent.CollectionSelected) {
            return new KnowledgeBaseFeature.KnowledgeBaseAction.CollectionSelectedAction(((KnowledgeBaseEvent.CollectionSelected) event).getCollectionId());
        } else {
            if (event instanceof KnowledgeBaseEvent.ArticleClicked) {
                return new KnowledgeBaseFeature.KnowledgeBaseAction.ArticleClickedAction(((KnowledgeBaseEvent.ArticleClicked) event).getArticleId());
            }
            if (event instanceof KnowledgeBaseEvent.SearchInput) {
                return new KnowledgeBaseFeature.KnowledgeBaseAction.SearchInputAction(((KnowledgeBaseEvent.SearchInput) event).getSearchInput());
            }
            if (event instanceof KnowledgeBaseEvent.CloseClicked) {
                return KnowledgeBaseFeature.KnowledgeBaseAction.CloseAction.INSTANCE;
            }
            if (event instanceof KnowledgeBaseEvent.RetryClicked) {
                return KnowledgeBaseFeature.KnowledgeBaseAction.RetryAction.INSTANCE;
            }
            if (event instanceof KnowledgeBaseEvent.BackClicked) {
                return KnowledgeBaseFeature.KnowledgeBaseAction.BackAction.INSTANCE;
            }
            // Reached only by a KnowledgeBaseEvent subclass not tested above, so adding an event
            // without a branch here makes every such event throw at runtime.
            throw new NoWhenBranchMatchedException();
        }
    }
}
