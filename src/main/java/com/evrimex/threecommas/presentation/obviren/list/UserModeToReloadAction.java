package com.evrimex.threecommas.presentation.obviren.list;

import bu.l_2;

import cu.v_2;

import user.UserMode;

/**
 * The new mode is ignored. Any user mode change reloads both tabs from offset 0.
 */
public final class UserModeToReloadAction extends v_2<TradesFeature.Action> implements l_2<UserMode, TradesFeature.Action> {
    public static final UserModeToReloadAction INSTANCE = new UserModeToReloadAction();

    public UserModeToReloadAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(UserMode it) {
        return TradesFeature.Action.ReloadTrades.INSTANCE;
    }
}
