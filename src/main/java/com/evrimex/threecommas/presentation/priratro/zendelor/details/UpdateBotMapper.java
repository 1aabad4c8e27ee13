/*
 * Wraps a GridBot in an Action.UpdateBot. BotsSource.updateActions maps the repository's enabled
 * grid bot stream through the shared INSTANCE, and the Actor applies it only when the id matches.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import com.evrimex.threecommas.models.bots.GridBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UpdateBotMapper extends Lambda<GridBotDetailsFeature.Action> implements Function1<GridBot, GridBotDetailsFeature.Action> {
    public static final UpdateBotMapper INSTANCE = new UpdateBotMapper();

    public UpdateBotMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Action invoke(GridBot it) {
        return new GridBotDetailsFeature.Action.UpdateBot(it);
    }
}
