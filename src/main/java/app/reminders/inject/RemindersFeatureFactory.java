/*
 * Toothpick factory that builds a RemindersFeature from a user repository, a screen router and the
 * app config. All three are resolved from the ancestor scope marked with RemindersFeatureScope,
 * not from the scope the request came in on.
 */
package app.reminders.inject;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.RemindersFeatureScope;
import com.evrimex.threecommas.presentation.dashboard.reminders.RemindersFeature;
import com.evrimex.threecommas.reps.UserRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class RemindersFeatureFactory implements Factory<RemindersFeature> {
    @Override
    public RemindersFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new RemindersFeature(
            targetScope.getInstance(UserRepoImpl.class),
            targetScope.getInstance(ScreenRouter.class),
            targetScope.getInstance(AppConfig.class)
        );
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RemindersFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Reports the class as scope-annotated, which matches the scope lookup in getTargetScope.
        return true;
    }
}
