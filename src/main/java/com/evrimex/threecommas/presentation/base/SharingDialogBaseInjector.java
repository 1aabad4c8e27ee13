/*
 * Fills the dialog fragment's logger, dialog helper, router and error parser from the Toothpick
 * scope, one lookup per field.
 */
package com.evrimex.threecommas.presentation.base;

import app.analytics.Logger;

import com.evrimex.threecommas.helpers.ErrorParser;

import app.nav.ScreenRouter;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the fields that every {@link MviCoreDialogFragment} declares.
 */
public final class SharingDialogBaseInjector implements MemberInjector<MviCoreDialogFragment> {
    @Override
    public void inject(MviCoreDialogFragment fragment, Scope scope) {
        fragment.eventTracker = scope.getInstance(Logger.class);
        fragment.dialogs = scope.getInstance(DialogUtils.class);
        // Unlike BaseFragmentInjector, this injector also supplies a router, but no AppConfig or
        // ScreenAnalyticsHandler.
        fragment.router = scope.getInstance(ScreenRouter.class);
        fragment.errorParser = scope.getInstance(ErrorParser.class);
    }
}
