/*
 * Creates DealsFilterSheetFragment instances. Each call constructs a new fragment and passes it,
 * together with the caller's scope, to DealsFilterSheetFragmentInjector before returning it. The
 * fragment carries no scope annotation and no singleton flag.
 */
package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsFilterSheetFragmentFactory implements
    Factory<DealsFilterSheetFragment> {
  public MemberInjector<DealsFilterSheetFragment> fragmentInjector;

  public DealsFilterSheetFragmentFactory() {
    // One injector instance serves every fragment this factory creates.
    fragmentInjector = new DealsFilterSheetFragmentInjector();
  }

  @Override
  public DealsFilterSheetFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final DealsFilterSheetFragment fragmentInstance = new DealsFilterSheetFragment();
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
