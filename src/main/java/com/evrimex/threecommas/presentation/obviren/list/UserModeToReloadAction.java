package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import billing.UserMode;

/**
 * The new mode is ignored. Any user mode change reloads both tabs from offset 0.
 */
public final class UserModeToReloadAction extends Lambda<TradesFeature.Action> implements Function1<UserMode, TradesFeature.Action> {
    public static final UserModeToReloadAction INSTANCE = new UserModeToReloadAction();

    public UserModeToReloadAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(UserMode it) {
        return TradesFeature.Action.ReloadTrades.INSTANCE;
    }
}
