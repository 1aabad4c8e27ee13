/*
 * Wraps any Wish in an Action.Execute. This is the feature's wish-to-action mapping, so the Actor
 * receives user intents and bootstrapped actions as one Action type.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WishToExecuteMapper extends Lambda<GridBotDetailsFeature.Action> implements Function1<GridBotDetailsFeature.Wish, GridBotDetailsFeature.Action> {
    public static final WishToExecuteMapper INSTANCE = new WishToExecuteMapper();

    public WishToExecuteMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Action invoke(GridBotDetailsFeature.Wish it) {
        return new GridBotDetailsFeature.Action.Execute(it);
    }
}
