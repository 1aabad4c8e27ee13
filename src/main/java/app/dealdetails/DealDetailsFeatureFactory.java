/*
 * Builds the deal-details feature for the injection library from six dependencies: router, deals,
 * accounts, market data, user preferences and events. All six are looked up in the nearest
 * DealDetailsFeatureScope ancestor rather than the requesting scope, and the factory reports a
 * scope annotation.
 */
package app.dealdetails;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.di.scopes.screens.DealDetailsFeatureScope;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.DealsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class DealDetailsFeatureFactory implements Factory<DealDetailsFeature> {
    @Override
    public DealDetailsFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        return new DealDetailsFeature(targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(DealsRepo.class), targetScope.getInstance(AccountsRepo.class), targetScope.getInstance(MarketDataRepo.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(EventsInteractor.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Both deal-details fragments inject this feature from their own scope, and the feature
        // itself is created against this ancestor scope.
        return scope.getParentScope(DealDetailsFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
