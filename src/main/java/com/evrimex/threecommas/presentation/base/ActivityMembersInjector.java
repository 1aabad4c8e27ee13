/*
 * Copies seven services from the Toothpick scope into the activity's fields with one getInstance
 * call each, so the scope in use must supply every one of those types.
 */
package com.evrimex.threecommas.presentation.base;

import com.evrimex.threecommas.api.google.GoogleOneTapClientWrapper;
import com.evrimex.threecommas.helpers.ErrorParser;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.utils.UpdateDetector;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Injects the fields that every {@link MviCoreActivity} declares.
 */
public final class ActivityMembersInjector implements MemberInjector<MviCoreActivity> {
    @Override
    public void inject(MviCoreActivity activity, Scope scope) {
        // The fields are assigned directly, so they cannot be private in MviCoreActivity.
        activity.dialogs = scope.getInstance(DialogUtils.class);
        activity.errorParser = scope.getInstance(ErrorParser.class);
        activity.updateDetector = scope.getInstance(UpdateDetector.class);
        activity.navigator = scope.getInstance(Navigator.class);
        activity.navigatorHolder = scope.getInstance(NavigatorHolder.class);
        activity.googleOneTapClient = scope.getInstance(GoogleOneTapClientWrapper.class);
        activity.userPrefsRepoImpl = scope.getInstance(UserPrefsRepoImpl.class);
    }
}
