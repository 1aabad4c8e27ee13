package app.favourites;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import yy.a_2;
import yy.f_2;

/**
 * Builds a new use case on every call from the two repos; no instance is kept by this factory.
 */
public final class ChangeCoinFavouriteStateUseCaseFactory implements a_2<ChangeCoinFavouriteStateUseCase> {
    @Override
    public ChangeCoinFavouriteStateUseCase createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        FavouriteCoinsRepo favouriteCoinsRepo = targetScope.getInstance(FavouriteCoinsRepo.class);
        return new ChangeCoinFavouriteStateUseCase(marketDataRepo, favouriteCoinsRepo);
    }

    @Override
    public f_2 getTargetScope(f_2 scope) {
        // Dependencies are resolved in the scope obtained for RootScope, not in the caller's
        // scope.
        return scope.f(RootScope.class);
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
