/*
 * Toothpick factory that creates a SharingFeature from an events interactor, a user repository and
 * a screen router. All three are fetched from the nearest ancestor scope bound to
 * SharingFeatureScope rather than from the requesting scope.
 */
package app.sharing;

import com.evrimex.threecommas.di.scopes.screens.SharingFeatureScope;
import com.evrimex.threecommas.presentation.sharing.SharingFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class SharingFeatureFactory implements Factory<SharingFeature> {
    @Override
    public boolean hasScopeAnnotation() {
        // True tells Toothpick the instance belongs to the annotated scope returned by
        // getTargetScope.
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public SharingFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new SharingFeature(targetScope.getInstance(EventsInteractor.class), targetScope.getInstance(UserRepoImpl.class), targetScope.getInstance(ScreenRouter.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Walks up from the requesting scope to the one bound to SharingFeatureScope, so a child
        // scope still gets dependencies from that ancestor.
        return scope.getParentScope(SharingFeatureScope.class);
    }
}
