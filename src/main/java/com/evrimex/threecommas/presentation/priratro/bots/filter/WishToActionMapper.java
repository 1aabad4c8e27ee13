/*
 * Wraps each BotsFilterFeature wish in an Action.Execute, one to one. The feature gives this
 * shared INSTANCE to BaseFeature as its wish-to-action step, so no wish is dropped or merged.
 */
package com.evrimex.threecommas.presentation.priratro.bots.filter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishToActionMapper extends Lambda<BotsFilterFeature.Action> implements Function1<BotsFilterFeature.Wish, BotsFilterFeature.Action> {
    public static final WishToActionMapper INSTANCE = new WishToActionMapper();

    public WishToActionMapper() {
        super(1);
    }

    @Override
    public final BotsFilterFeature.Action invoke(BotsFilterFeature.Wish it) {
        return new BotsFilterFeature.Action.Execute(it);
    }
}
