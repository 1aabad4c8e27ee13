/*
 * Converts each SharingEvent into the SharingFeature wish that drives the feature. ViewCreated
 * becomes InitFeature with its nav data and saved state, CardClicked becomes SelectCard with its
 * theme, and Dismissed becomes the shared Close wish.
 */
package com.evrimex.threecommas.presentation.sharing;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SharingEventMapper implements Function1<SharingEvent, SharingFeature.Wish> {
    @Override
    public SharingFeature.Wish invoke(SharingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        SharingFeature.Wish result;
        if (event instanceof SharingEvent.ViewCreated) {
            result = new SharingFeature.Wish.InitFeature(
                    ((SharingEvent.ViewCreated) event).getNavData(),
                    ((SharingEvent.ViewCreated) event).getSavedState()
            );
        } else if (event instanceof SharingEvent.CardClicked) {
            result = new SharingFeature.Wish.SelectCard(
                    ((SharingEvent.CardClicked) event).getCardType()
            );
        } else if (event instanceof SharingEvent.Dismissed) {
            result = SharingFeature.Wish.Close.INSTANCE;
        } else {
            // Reached only by a SharingEvent subclass that none of the branches above handles. A
            // new event type fails here at runtime until it gets its own branch.
            throw new NoWhenBranchMatchedException();
        }
        return result;
    }
}
