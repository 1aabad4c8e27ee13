package coingeckonet;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.coingecko.net.CoingeckoNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;
import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of CoingeckoNetApi (registered in FactoryResolver): one client in the root
 * scope, on the shared network deps and the default Gson.
 */
public final class CoingeckoNetApiProvider implements Factory<CoingeckoNetApi> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(RootScope.class);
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
  public CoingeckoNetApi createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new CoingeckoNetApi(targetScope.getInstance(NetApiDeps.class), targetScope.getInstance(Gson.class));
  }
}
