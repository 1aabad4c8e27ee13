/*
 * Fills five fields of the fragment from the Toothpick scope, one getInstance lookup each. Nothing
 * else is injected here.
 */
package com.evrimex.threecommas.presentation.base;

import app.analytics.Logger;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.events.ScreenAnalyticsHandler;
import com.evrimex.threecommas.helpers.ErrorParser;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the fields that every {@link MviCoreFragment} declares; the injectors of the screens run
 * it first.
 */
public final class BaseFragmentInjector implements MemberInjector<MviCoreFragment> {
    @Override
    public void inject(MviCoreFragment fragment, Scope scope) {
        // Because the fields are assigned directly, they must stay non-private in MviCoreFragment.
        fragment.appConfig = scope.getInstance(AppConfig.class);
        fragment.dialogs = scope.getInstance(DialogUtils.class);
        fragment.errorParser = scope.getInstance(ErrorParser.class);
        // The field named eventTracker receives the Logger binding.
        fragment.eventTracker = scope.getInstance(Logger.class);
        fragment.screenAnalyticsHandler = scope.getInstance(ScreenAnalyticsHandler.class);
    }
}
