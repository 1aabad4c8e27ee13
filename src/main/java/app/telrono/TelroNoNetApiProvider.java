/*
 * Toothpick factory that builds a TelroNoNetApi from the NetApiDeps found in the nearest ancestor
 * scope annotated with RootScope, not in the scope passed in. hasScopeAnnotation true ties the
 * binding to that scope, while hasProvidesSingletonInScopeAnnotation false means this factory
 * keeps no instance.
 */
package app.telrono;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.telrono.TelroNoNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class TelroNoNetApiProvider implements Factory<TelroNoNetApi> {
  @Override
  public TelroNoNetApi createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    NetApiDeps netApiDeps = targetScope.getInstance(NetApiDeps.class);
    // A new TelroNoNetApi is built on every call.
    return new TelroNoNetApi(netApiDeps);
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
