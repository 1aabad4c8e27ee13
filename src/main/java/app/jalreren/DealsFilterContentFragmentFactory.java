/*
 * Toothpick factory for DealsFilterContentFragment. It constructs the fragment, then lets
 * DealsFilterContentFragmentInjector set its base members and its DealsFilterFeature from the
 * requesting scope. The fragment itself is unscoped: the target scope is the caller's scope and
 * both annotation flags are false.
 */
package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsFilterContentFragmentFactory implements
    Factory<DealsFilterContentFragment> {
  /**
   * Created once in the constructor and reused for every fragment this factory builds; the field
   * is public and not final.
   */
  public MemberInjector<DealsFilterContentFragment> fragmentInjector;

  public DealsFilterContentFragmentFactory() {
    fragmentInjector = new DealsFilterContentFragmentInjector();
  }

  @Override
  public DealsFilterContentFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final DealsFilterContentFragment fragmentInstance = new DealsFilterContentFragment();
    fragmentInjector.inject(fragmentInstance, targetScope);
    return fragmentInstance;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope root) {
    return root;
  }
}
