package news2;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import yy.a_2;
import yy.f_2;

/**
 * Builds CointelegraphNetApi from the NetApiDeps held by the RootScope-bound scope, not by the
 * caller's scope.
 */
public final class CointelegraphNetApiProvider implements a_2<CointelegraphNetApi> {
  @Override public CointelegraphNetApi createInstance(f_2 scope) {
    f_2 targetScope = getTargetScope(scope);

    NetApiDeps netApiDeps = targetScope.getInstance(NetApiDeps.class);
    CointelegraphNetApi result = new CointelegraphNetApi(netApiDeps);
    return result;
  }

  @Override public f_2 getTargetScope(f_2 scope) {
    // resolve the enclosing scope bound to RootScope
    return scope.f(RootScope.class);
  }

  /**
   * Returns true to match the redirection to RootScope in getTargetScope.
   */
  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
