/*
 * Translates each selector event into the feature wish it triggers. ViewCreated becomes
 * InitFeature with the same navigation data and saved state, BotTypeSelected becomes
 * OpenDcaBotTerminal carrying its four fields unchanged, and Idle becomes the Close singleton.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

@StabilityInferred(parameters = 0)
public final class DcaBotTypeSelectorEventMapper implements Function1<DcaBotTypeSelectorEvent, DcaBotTypeSelectorFeature.Wish> {
    @Override // kotlin.jvm.functions.Function1
    public DcaBotTypeSelectorFeature.Wish invoke(DcaBotTypeSelectorEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof DcaBotTypeSelectorEvent.ViewCreated) {
            DcaBotTypeSelectorEvent.ViewCreated viewCreated = (DcaBotTypeSelectorEvent.ViewCreated) event;
            return new DcaBotTypeSelectorFeature.Wish.InitFeature(viewCreated.getNData(), viewCreated.getSavedState());
        }
        if (event instanceof DcaBotTypeSelectorEvent.BotTypeSelected) {
            DcaBotTypeSelectorEvent.BotTypeSelected botTypeSelected = (DcaBotTypeSelectorEvent.BotTypeSelected) event;
            return new DcaBotTypeSelectorFeature.Wish.OpenDcaBotTerminal(botTypeSelected.getType(), botTypeSelected.getStrategy(), botTypeSelected.getComplexityMode(), botTypeSelected.getCondition());
        }
        if (event instanceof DcaBotTypeSelectorEvent.Idle) {
            return DcaBotTypeSelectorFeature.Wish.Close.INSTANCE;
        }
        // Reached only for a DcaBotTypeSelectorEvent subclass other than these three, which the
        // abstract base with its public constructor permits; such an event fails here instead of
        // being silently dropped.
        throw new NoWhenBranchMatchedException();
    }
}
