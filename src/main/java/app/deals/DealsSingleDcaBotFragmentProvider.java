package app.deals;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory that creates a DealsSingleDcaBotFragment with its no-argument constructor and
 * field-injects it through DealsSingleDcaBotFragmentInjector, using the requesting scope
 * unchanged. Neither the scope flag nor the singleton flag is set.
 */
public final class DealsSingleDcaBotFragmentProvider implements Factory<DealsSingleDcaBotFragment> {
  public MemberInjector<DealsSingleDcaBotFragment> injector = new DealsSingleDcaBotFragmentInjector();

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public DealsSingleDcaBotFragment createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    DealsSingleDcaBotFragment fragment = new DealsSingleDcaBotFragment();
    // The fragment is returned only after injection, so its feature and eventsInteractor fields
    // are populated for the caller.
    injector.inject(fragment, target);
    return fragment;
  }
}
