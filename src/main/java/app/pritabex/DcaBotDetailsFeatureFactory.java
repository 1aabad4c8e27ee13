/*
 * getTargetScope climbs to the scope annotated DcaBotDetailsFeatureScope. createInstance then
 * reads the router, the bots repo, the accounts repo, the prefs repo and the events interactor
 * from that scope and passes them to the constructor in that order.
 */
package app.pritabex;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DcaBotDetailsFeatureScope;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new DcaBotDetailsFeature on every call. Nothing is cached here, and the singleton flag
 * is false.
 */
public final class DcaBotDetailsFeatureFactory implements Factory<DcaBotDetailsFeature> {
    @Override public DcaBotDetailsFeature createInstance(Scope scope) {
        // All five dependencies are looked up in the target scope, not in the scope passed in.
        Scope targetScope = getTargetScope(scope);
        ScreenRouter anyScreenRouter = targetScope.getInstance(ScreenRouter.class);
        BotsRepo iBotsRepository = targetScope.getInstance(BotsRepo.class);
        AccountsRepo iAccountRepository = targetScope.getInstance(AccountsRepo.class);
        // Requested as the concrete UserPrefsRepoImpl class, as the sheet fragment injector also
        // does.
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new DcaBotDetailsFeature(
                anyScreenRouter,
                iBotsRepository,
                iAccountRepository,
                userPrefsRepo,
                eventsInteractor
        );
    }

    /**
     * Toothpick throws if no scope up the chain carries DcaBotDetailsFeatureScope, so the feature
     * can only be built beneath that scope.
     */
    @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(DcaBotDetailsFeatureScope.class);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * True because instances belong to the annotated scope. Keep this in step with getTargetScope.
     */
    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
