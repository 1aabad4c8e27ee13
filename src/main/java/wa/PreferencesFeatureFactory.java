/*
 * Toothpick factory that builds a PreferencesFeature from seven dependencies taken from the scope.
 * createInstance first moves from the given scope to the ancestor marked with
 * PreferencesFeatureScope, so every dependency resolves there rather than in the caller's scope.
 * That is also why hasScopeAnnotation reports true.
 */
package wa;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.PreferencesFeatureScope;
import com.evrimex.threecommas.helpers.WertUrlBuilder;
import com.evrimex.threecommas.interactors.BiometricInteractor;
import com.evrimex.threecommas.presentation.settings.preferences.PreferencesFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class PreferencesFeatureFactory implements toothpick.Factory<PreferencesFeature> {
    @Override
    public PreferencesFeature createInstance(Scope scope) {
        scope = getTargetScope(scope);
        return new PreferencesFeature(scope.getInstance(UserRepoImpl.class), scope.getInstance(UserPrefsRepoImpl.class), scope.getInstance(EventsInteractor.class), scope.getInstance(BiometricInteractor.class), scope.getInstance(ScreenRouter.class), scope.getInstance(AppConfig.class), scope.getInstance(WertUrlBuilder.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the given scope to the nearest parent bound to the PreferencesFeatureScope
        // annotation.
        return scope.getParentScope(PreferencesFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // Returns false, so the feature is not registered as a scope singleton by this factory.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
