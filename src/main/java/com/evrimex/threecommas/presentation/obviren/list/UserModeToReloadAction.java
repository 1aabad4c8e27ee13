/*
 * Singleton that maps every user-mode emission to ReloadTrades, ignoring the value it receives.
 * Each change of mode therefore refreshes both trade lists.
 */
package com.evrimex.threecommas.presentation.obviren.list;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.billing.DocumentFormat;

public final class UserModeToReloadAction extends Lambda<TradesFeature.Action> implements Function1<DocumentFormat, TradesFeature.Action> {
    public static final UserModeToReloadAction INSTANCE = new UserModeToReloadAction();

    public UserModeToReloadAction() {
        super(1);
    }

    @Override
    public final TradesFeature.Action invoke(DocumentFormat it) {
        return TradesFeature.Action.ReloadTrades.INSTANCE;
    }
}
