/*
 * Toothpick factory that builds a new CurrenciesPreviewFeature for each request. It resolves the
 * screen router, market data, favourite coins, user preferences and events interactor from the
 * scope it is given, and passes them to the constructor in that order.
 */
package calrorel;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrenciesPreviewFeatureFactory implements Factory<CurrenciesPreviewFeature> {

    @Override
    public Scope getTargetScope(Scope scope2) {
        return scope2;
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
    public CurrenciesPreviewFeature createInstance(Scope scope2) {

        // The target scope is the scope passed in, so every lookup starts there. No scope
        // annotation and no singleton flag means this factory asks Toothpick to cache nothing.
        scope2 = getTargetScope(scope2);
        CurrenciesPreviewFeature instance = new CurrenciesPreviewFeature(scope2.getInstance(ScreenRouter.class), scope2.getInstance(MarketDataRepo.class), scope2.getInstance(FavouriteCoinsRepo.class), scope2.getInstance(UserPrefsRepoImpl.class), scope2.getInstance(EventsInteractor.class));

        return instance;
    }

}
