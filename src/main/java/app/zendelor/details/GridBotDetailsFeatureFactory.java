/*
 * Builds a GridBotDetailsFeature for Toothpick from a router, bots repository, user preferences
 * and events interactor. Unlike the plain factories it is scope-annotated: resolution moves up to
 * the parent scope bound to GridBotDetailsFeatureScope, and all four dependencies are looked up
 * there.
 */
package app.zendelor.details;

import com.evrimex.threecommas.di.scopes.screens.GridBotDetailsFeatureScope;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsFeature;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class GridBotDetailsFeatureFactory implements Factory<GridBotDetailsFeature> {
    public GridBotDetailsFeatureFactory() {
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Requests from child scopes resolve against the parent bound to
        // GridBotDetailsFeatureScope.
        return scope.getParentScope(GridBotDetailsFeatureScope.class);
    }

    @Override
    public boolean hasScopeAnnotation() {
        // Tells Toothpick the instance belongs to the target scope found above.
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public GridBotDetailsFeature createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        // Dependencies come from the target scope, not the scope that made the request.
        return new GridBotDetailsFeature(targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(BotsRepo.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(EventsInteractor.class));
    }
}
