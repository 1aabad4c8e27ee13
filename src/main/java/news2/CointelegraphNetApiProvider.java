/*
 * Creates the Cointelegraph news network client for the container, handing it the shared network
 * dependencies looked up in the scope bound to RootScope.
 */
package news2;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CointelegraphNetApiProvider implements Factory<CointelegraphNetApi> {
  @Override public CointelegraphNetApi createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    NetApiDeps netApiDeps = targetScope.getInstance(NetApiDeps.class);
    CointelegraphNetApi result = new CointelegraphNetApi(netApiDeps);
    return result;
  }

  @Override public Scope getTargetScope(Scope scope) {
    // resolve the enclosing scope bound to RootScope
    return scope.getParentScope(RootScope.class);
  }

  /**
   * True: the client is scoped, so creation and lookups happen in the root-bound ancestor instead
   * of the caller's scope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
