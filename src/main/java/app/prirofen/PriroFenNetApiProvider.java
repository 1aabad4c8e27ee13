package app.prirofen;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.api.news.net.prirofen.PriroFenNetApi;
import com.evrimex.threecommas.di.scopes.RootScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory for PriroFenNetApi. Its dependencies are resolved from the RootScope
 * ancestor, not from the scope that asked.
 */
public final class PriroFenNetApiProvider implements Factory<PriroFenNetApi> {
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope.getParentScope(RootScope.class);
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  /**
   * Marks the binding as scoped, while the singleton flag above stays false.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public PriroFenNetApi createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    NetApiDeps deps = target.getInstance(NetApiDeps.class);
    return new PriroFenNetApi(deps);
  }
}
