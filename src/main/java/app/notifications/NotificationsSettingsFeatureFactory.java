/*
 * Toothpick factory for NotificationsSettingsFeature that resolves the user repository and screen
 * router from the nearest ancestor scope tagged NotificationsSettingsFeatureScope rather than from
 * the requesting scope. It reports a scope annotation, so the feature is tied to that ancestor
 * scope.
 */
package app.notifications;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.NotificationsSettingsFeatureScope;
import com.evrimex.threecommas.presentation.settings.notifications.NotificationsSettingsFeature;
import com.evrimex.threecommas.reps.UserRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class NotificationsSettingsFeatureFactory implements Factory<NotificationsSettingsFeature> {

    @Override
    public NotificationsSettingsFeature createInstance(Scope scope) {
        Scope newScope = getTargetScope(scope);

        UserRepoImpl userRepo = newScope.getInstance(UserRepoImpl.class);
        ScreenRouter screenRouter = newScope.getInstance(ScreenRouter.class);

        return new NotificationsSettingsFeature(
                userRepo,
                screenRouter
        );
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // The requesting scope or one of its parents must carry NotificationsSettingsFeatureScope
        // for this lookup to find a scope to build from.
        return scope.getParentScope(NotificationsSettingsFeatureScope.class);
    }
}
