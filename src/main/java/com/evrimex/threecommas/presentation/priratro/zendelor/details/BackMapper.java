/*
 * Turns a GridBot into an Action.Back. BotsSource.backActions maps each item of the grid bot
 * update stream through the shared INSTANCE, and the Actor opens home when the ids match.
 */
package com.evrimex.threecommas.presentation.priratro.zendelor.details;

import com.evrimex.threecommas.models.bots.GridBot;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BackMapper extends Lambda<GridBotDetailsFeature.Action> implements Function1<GridBot, GridBotDetailsFeature.Action> {
    public static final BackMapper INSTANCE = new BackMapper();

    public BackMapper() {
        super(1);
    }

    @Override
    public final GridBotDetailsFeature.Action invoke(GridBot it) {
        return new GridBotDetailsFeature.Action.Back(it);
    }
}
