/*
 * Wraps a GridBot in an Effect.DataLoaded. Actor.loadData maps the network fetch result through
 * the shared INSTANCE, and the reducer stores the bot and clears both loading flags.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import com.evrimex.threecommas.models.bots.GridBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DataLoadedMapper extends Lambda<GridBotDetailsFeature.Effect> implements Function1<GridBot, GridBotDetailsFeature.Effect> {
    public static final DataLoadedMapper INSTANCE = new DataLoadedMapper();

    public DataLoadedMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Effect invoke(GridBot it) {
        return new GridBotDetailsFeature.Effect.DataLoaded(it);
    }
}
