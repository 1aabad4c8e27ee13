/*
 * Toothpick factory that builds a new CurrencyViewFeature on each createInstance call. It first
 * moves to the ancestor scope bound to CurrencyViewFeatureScope and resolves eight collaborators
 * there: the router, the market data, user prefs, favourite coins and accounts repositories, the
 * favourite-state use case, the events interactor and the app config. It then passes them to the
 * constructor in that parameter order.
 */
package app.currency;

import app.nav.ScreenRouter;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.screens.CurrencyViewFeatureScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyViewFeatureProvider implements Factory<CurrencyViewFeature> {

    @Override
    public CurrencyViewFeature createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        ScreenRouter insRouter = targetScope.getInstance(ScreenRouter.class);
        MarketDataRepo insDataRepo = targetScope.getInstance(MarketDataRepo.class);
        UserPrefsRepoImpl insPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        FavouriteCoinsRepo insCoinsRepo = targetScope.getInstance(FavouriteCoinsRepo.class);
        AccountsRepo insAccountsRepo = targetScope.getInstance(AccountsRepo.class);
        ChangeCoinFavouriteStateUseCase insStateUseCase = targetScope.getInstance(ChangeCoinFavouriteStateUseCase.class);
        EventsInteractor insInteractor = targetScope.getInstance(EventsInteractor.class);
        AppConfig inscrypto = targetScope.getInstance(AppConfig.class);
        return new CurrencyViewFeature(insRouter, insDataRepo, insPrefsRepo, insCoinsRepo, insAccountsRepo, insStateUseCase, insInteractor, inscrypto);
    }

    
    /**
     * True reports that the created class carries a scope annotation, which matches getTargetScope
     * naming CurrencyViewFeatureScope.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

    /**
     * False means this factory does not ask for its instance to be kept as a single shared one in
     * the scope.
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    
    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(CurrencyViewFeatureScope.class);
    }
}
