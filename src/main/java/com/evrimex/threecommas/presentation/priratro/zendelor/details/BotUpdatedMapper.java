/*
 * Wraps a GridBot in an Effect.BotUpdated. Actor.saveNote maps the note-save result through the
 * shared INSTANCE, and the reducer then puts the returned bot into State.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import com.evrimex.threecommas.models.bots.GridBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BotUpdatedMapper extends Lambda<GridBotDetailsFeature.Effect> implements Function1<GridBot, GridBotDetailsFeature.Effect> {
    public static final BotUpdatedMapper INSTANCE = new BotUpdatedMapper();

    public BotUpdatedMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Effect invoke(GridBot it) {
        return new GridBotDetailsFeature.Effect.BotUpdated(it);
    }
}
