/*
 * Builds MarketDataRepo for Toothpick from a Converter, the Coingecko API, FavouriteCoinsRepo,
 * CoingeckoRepo and the user preferences repo, all from the RootScope scope. Two of these are
 * repositories made by other factories here, FavouriteCoinsRepoFactory and CoingeckoRepoFactory,
 * which resolve their own inputs in turn, including a second request for CoingeckoNetApi and
 * Converter from the same scope.
 */
package app.repos;

import com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.reps.CoingeckoRepo;
import com.evrimex.threecommas.reps.FavouriteCoinsRepo;
import com.evrimex.threecommas.reps.MarketDataRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class MarketDataRepoFactory implements Factory<MarketDataRepo> {
    @Override
    public MarketDataRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        Converter object = targetScope.getInstance(Converter.class);
        CoingeckoNetApi object1 = targetScope.getInstance(CoingeckoNetApi.class);
        FavouriteCoinsRepo object2 = targetScope.getInstance(FavouriteCoinsRepo.class);
        CoingeckoRepo object3 = targetScope.getInstance(CoingeckoRepo.class);
        UserPrefsRepoImpl object4 = targetScope.getInstance(UserPrefsRepoImpl.class);
        // All five arguments have distinct types, so a change in the MarketDataRepo constructor
        // order surfaces as a compile error here.
        MarketDataRepo marketDataRepo = new MarketDataRepo(object, object1, object2, object3, object4);
        return marketDataRepo;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(RootScope.class);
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
