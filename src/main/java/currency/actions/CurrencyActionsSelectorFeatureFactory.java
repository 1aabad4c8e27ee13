/*
 * Builds a CurrencyActionsSelectorFeature for Toothpick from a screen router, market data
 * repository, resources provider and events interactor. The class is reported as scope-annotated,
 * and getTargetScope redirects lookups to the enclosing CurrencyActionsSelectorFeatureScope, so
 * each dependency comes from that scope rather than from whichever child scope asked.
 */
package currency.actions;

import com.evrimex.threecommas.di.scopes.screens.CurrencyActionsSelectorFeatureScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.MarketDataRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyActionsSelectorFeatureFactory implements Factory<CurrencyActionsSelectorFeature> {

    @Override
    public CurrencyActionsSelectorFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ScreenRouter screenRouter = targetScope.getInstance(ScreenRouter.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        ResourcesProvider resourcesProvider = targetScope.getInstance(ResourcesProvider.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        CurrencyActionsSelectorFeature instance = new CurrencyActionsSelectorFeature(screenRouter, marketDataRepo, resourcesProvider, eventsInteractor);
        return instance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // getParentScope searches from the given scope up through its parents for the one bound to
        // this annotation; createInstance then resolves all four dependencies there.
        return scope.getParentScope(CurrencyActionsSelectorFeatureScope.class);
    }
}
