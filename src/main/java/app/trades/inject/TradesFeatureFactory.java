/*
 * Toothpick factory that builds a TradesFeature from five dependencies looked up in the
 * TradesFeatureScope scope, not in the scope that asked for it.
 */
package app.trades.inject;

import com.evrimex.threecommas.di.scopes.screens.TradesFeatureScope;
import com.evrimex.threecommas.presentation.obviren.list.TradesFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.nav.ScreenRouter;
import toothpick.Factory;
import toothpick.Scope;

public final class TradesFeatureFactory implements Factory<TradesFeature> {
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TradesFeatureScope.class);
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
    public TradesFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradesRepo tradesRepo = targetScope.getInstance(TradesRepo.class);
        UserPrefsRepoImpl userPrefsRepoImpl = targetScope.getInstance(UserPrefsRepoImpl.class);
        UserRepoImpl userRepoImpl = targetScope.getInstance(UserRepoImpl.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new TradesFeature(tradesRepo, userPrefsRepoImpl, userRepoImpl, screenRouter, eventsInteractor);
    }
}
