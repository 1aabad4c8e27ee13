/*
 * Builds CoingeckoRepo for Toothpick from the Coingecko network API, a Converter and a
 * ResourcesProvider resolved in the RootScope scope. MarketDataRepoFactory also requests
 * CoingeckoRepo, so this factory can run while a MarketDataRepo is being assembled.
 */
package app.repos;

import com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.reps.CoingeckoRepo;

import app.converters.Converter;

import toothpick.Factory;
import toothpick.Scope;

public final class CoingeckoRepoFactory implements Factory<CoingeckoRepo> {
    @Override
    public CoingeckoRepo createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        CoingeckoNetApi object = targetScope.getInstance(CoingeckoNetApi.class);
        Converter object1 = targetScope.getInstance(Converter.class);
        ResourcesProvider object2 = targetScope.getInstance(ResourcesProvider.class);
        CoingeckoRepo coingeckoRepo = new CoingeckoRepo(object, object1, object2);
        return coingeckoRepo;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Searches the requesting scope and its parents for the one bound to RootScope, so a
        // request from a child screen scope still resolves here.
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
