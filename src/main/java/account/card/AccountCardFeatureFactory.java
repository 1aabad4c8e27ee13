/*
 * Builds an AccountCardFeature for the Toothpick injector by fetching its four collaborators from
 * the scope it is asked in and passing them to the constructor. The class reports no scope
 * annotation, so each call constructs a new feature.
 */
package account.card;

import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class AccountCardFeatureFactory implements Factory<AccountCardFeature> {
    @Override
    public AccountCardFeature createInstance(Scope scope) {
        // getTargetScope returns the given scope unchanged, so each getInstance call below
        // resolves from the caller's scope and its parents.
        Scope targetScope = getTargetScope(scope);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        AccountCardFeature instance = new AccountCardFeature(accountsRepo, userPrefsRepo, screenRouter, eventsInteractor);
        return instance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
