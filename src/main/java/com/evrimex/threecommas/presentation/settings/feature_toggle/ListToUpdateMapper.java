/*
 * Maps each toggle list from the repository stream to an UpdateListAction for the bootstrapper.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import commas.feature_toggle.api.FeatureToggle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListToUpdateMapper extends Lambda implements Function1 {
    public static final ListToUpdateMapper instance = new ListToUpdateMapper();

    public ListToUpdateMapper() {
        super(1);
    }

    /**
     * Wraps the list without copying it; a null list fails the parameter check.
     */
    public final FeatureToggleFeature.Action invoke(List<FeatureToggle> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new FeatureToggleFeature.Action.UpdateListAction(it);
    }

    /**
     * Generic Function1 entry used by InitialActionSource's map; it casts and delegates.
     */
    @Override
    public Object invoke(Object o) {
        return invoke((List<FeatureToggle>) o);
    }
}
