/*
 * Toothpick factory that builds a TradeDetailsFeature from six dependencies. All six are looked up
 * in the nearest enclosing scope marked with TradeDetailsFeatureScope, not in the scope that
 * asked. Each call to createInstance constructs a new feature object.
 */
package app.tradedetails.di;

import com.evrimex.threecommas.di.scopes.screens.TradeDetailsFeatureScope;
import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.TradesRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class TradeDetailsFeatureFactory implements Factory<TradeDetailsFeature> {

    @Override
    public TradeDetailsFeature createInstance(Scope scope) {
        // The target scope, not the incoming one, supplies every dependency. They come from the
        // feature scope even when the request starts in a child scope.
        Scope targetScope = getTargetScope(scope);
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        TradesRepo tradesRepo = targetScope.getInstance(TradesRepo.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        // Arguments follow the constructor's order: preferences, trades, market data, accounts,
        // events, router.
        return new TradeDetailsFeature(userPrefsRepo, tradesRepo, marketDataRepo,
                accountsRepo, eventsInteractor, screenRouter);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(TradeDetailsFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * Reports a scope annotation on the class, matching the redirection to the
     * TradeDetailsFeatureScope parent done in getTargetScope.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
