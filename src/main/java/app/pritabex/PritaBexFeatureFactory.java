package app.pritabex;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.PritaBexFeatureScope;
import com.evrimex.threecommas.presentation.priratro.dcabots.details.PritaBexFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.BotsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds a new PritaBexFeature on every call. Nothing is cached here, and the singleton flag
 * is false.
 */
public final class PritaBexFeatureFactory implements Factory<PritaBexFeature> {
    @Override public PritaBexFeature createInstance(Scope scope) {
        // All five dependencies are looked up in the target scope, not in the scope passed in.
        Scope targetScope = getTargetScope(scope);
        ScreenRouter anyScreenRouter = targetScope.getInstance(ScreenRouter.class);
        BotsRepo iBotsRepository = targetScope.getInstance(BotsRepo.class);
        AccountsRepo iAccountRepository = targetScope.getInstance(AccountsRepo.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new PritaBexFeature(
                anyScreenRouter,
                iBotsRepository,
                iAccountRepository,
                userPrefsRepo,
                eventsInteractor
        );
    }

    @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(PritaBexFeatureScope.class);
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }
}
