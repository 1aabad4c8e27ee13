/*
 * Toothpick factory that builds a CurrenciesPreviewFeatureProvider from five dependencies: the
 * screen router, market-data and favourite-coin repositories, user preferences and the events
 * interactor. All are read from the scope passed in, since getTargetScope returns it unchanged,
 * and each call constructs a new provider.
 */
package app.dashboard.di;

import com.evrimex.threecommas.presentation.dashboard.di.CurrenciesPreviewFeatureProvider;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.nav.ScreenRouter;

import toothpick.Scope;

public final class CurrenciesPreviewFeatureFactory implements toothpick.Factory<CurrenciesPreviewFeatureProvider> {

    public CurrenciesPreviewFeatureFactory() {
        super();
    }

    @Override() @org.jetbrains.annotations.NotNull() public CurrenciesPreviewFeatureProvider createInstance(@org.jetbrains.annotations.NotNull() Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        FavouriteCoinsRepo favouriteCoinsRepo = targetScope.getInstance(FavouriteCoinsRepo.class);
        // User preferences are requested as the concrete UserPrefsRepoImpl class, so the scope
        // must hold a binding under that class.
        UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        EventsInteractor eventsInteractor = targetScope.getInstance(EventsInteractor.class);
        return new CurrenciesPreviewFeatureProvider(router, marketDataRepo, favouriteCoinsRepo, userPrefsRepo, eventsInteractor);
    }

    @Override() @org.jetbrains.annotations.NotNull() public Scope getTargetScope(@org.jetbrains.annotations.NotNull() Scope scope) {
        return scope;
    }

    @Override() public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * No scope annotation is reported, which fits getTargetScope using the caller's scope instead
     * of climbing to a named parent.
     */
    @Override() public boolean hasScopeAnnotation() {
        return false;
    }


}
