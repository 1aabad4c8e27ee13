/*
 * Factory that builds a coin-favourite-state use case from two repositories resolved in the
 * RootScope ancestor of the given scope. createInstance first calls getTargetScope and then pulls
 * MarketDataRepo and FavouriteCoinsRepo from that scope. It returns a new use case on every call,
 * since it is not marked as a scoped singleton.
 */
package app.favourites;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.usecase.ChangeCoinFavouriteStateUseCase;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeCoinFavouriteStateUseCaseFactory implements Factory<ChangeCoinFavouriteStateUseCase> {
    @Override
    public ChangeCoinFavouriteStateUseCase createInstance(Scope scope) {
        // Dependencies come from the RootScope ancestor, not from the caller's own scope, so the
        // repositories bound there are the ones passed in.
        Scope targetScope = getTargetScope(scope);
        MarketDataRepo marketDataRepo = targetScope.getInstance(MarketDataRepo.class);
        FavouriteCoinsRepo favouriteCoinsRepo = targetScope.getInstance(FavouriteCoinsRepo.class);
        return new ChangeCoinFavouriteStateUseCase(marketDataRepo, favouriteCoinsRepo);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        // False means the result is not kept as a singleton, so each injection gets a new use
        // case.
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
