/*
 * Translates each view event of the toggle screen into the matching feature wish; the fragment's
 * second binding applies it to every event the view emits.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class ViewEventMapper implements Function1<FeatureToggleEvent, FeatureToggleFeature.Wish> {

    @Override
    public FeatureToggleFeature.Wish invoke(FeatureToggleEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        FeatureToggleFeature.Wish wish;
        if (event instanceof FeatureToggleEvent.ViewCreated) {
            // The saved state may be null; the Actor then returns NoOpEffect.
            wish = new FeatureToggleFeature.Wish.RestoreStateWish(((FeatureToggleEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof FeatureToggleEvent.Opened) {
            // The fetch button's event uses the shared wish instance.
            wish = FeatureToggleFeature.Wish.FetchRemoteConfigWish.instance;
        } else if (event instanceof FeatureToggleEvent.ValueEdited) {
            FeatureToggleEvent.ValueEdited valueEdited = (FeatureToggleEvent.ValueEdited) event;
            wish = new FeatureToggleFeature.Wish.SetValueWish(valueEdited.getKey(), valueEdited.getValue());
        } else {
            if (!(event instanceof FeatureToggleEvent.EnableEdited)) {
                throw new NoWhenBranchMatchedException();
            }
            FeatureToggleEvent.EnableEdited enableEdited = (FeatureToggleEvent.EnableEdited) event;
            // The flag is already inverted by ToggleListPresenter when the event is built, so it
            // is passed through as is.
            wish = new FeatureToggleFeature.Wish.SetFlagWish(enableEdited.getKey(), enableEdited.isEnabled());
        }
        return wish;
    }
}
