/*
 * Builds a TutorialsFeature from a TutorialsInteractor and a ScreenRouter, both resolved in the
 * nearest enclosing scope bound to TutorialsFeatureScope. Because getTargetScope climbs to that
 * ancestor before any lookup, bindings made only in the dialog's own or other child scopes are not
 * visible to the feature.
 */
package tutorials;

import com.evrimex.threecommas.di.scopes.screens.TutorialsFeatureScope;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.tutorials.TutorialsFeature;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TutorialsFeatureFactory implements Factory<TutorialsFeature> {
    @Override public TutorialsFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TutorialsInteractor tutorialsInteractor = targetScope.getInstance(TutorialsInteractor.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        return new TutorialsFeature(tutorialsInteractor, screenRouter);
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TutorialsFeatureScope.class);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
