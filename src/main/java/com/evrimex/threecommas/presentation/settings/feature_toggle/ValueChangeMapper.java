/*
 * Binds one toggle's key to the row's input so each edit becomes a ValueEdited event for that key.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import commas.feature_toggle.api.FeatureToggle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueChangeMapper extends Lambda<FeatureToggleEvent> implements Function1<Object, FeatureToggleEvent> {
    /**
     * Toggle whose key is attached to every edit from this row.
     */
    public final FeatureToggle toggle;

    public ValueChangeMapper(FeatureToggle featureToggle) {
        super(1);
        this.toggle = featureToggle;
    }

    @Override
    public final FeatureToggleEvent invoke(Object inputs) {
        Intrinsics.checkNotNullParameter(inputs, "inputs");
        return new FeatureToggleEvent.ValueEdited(this.toggle.getKey(), inputs);
    }
}
