/*
 * Wraps every wish as a WishAction, so the Actor can tell view intents apart from the repository's
 * UpdateListAction.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<FeatureToggleFeature.Action> implements Function1<FeatureToggleFeature.Wish, FeatureToggleFeature.Action> {
    /**
     * Stateless, so the feature uses this single shared instance.
     */
    public static final WishToActionMapper instance = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final FeatureToggleFeature.Action invoke(FeatureToggleFeature.Wish it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeatureToggleFeature.Action.WishAction(it);
    }
}
