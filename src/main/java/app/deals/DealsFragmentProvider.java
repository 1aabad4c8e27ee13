package app.deals;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory that creates a DealsFragment with its no-argument constructor and field-injects it
 * through DealsFragmentInjector, using the requesting scope as the target. Neither the scope flag
 * nor the singleton flag is set.
 */
public final class DealsFragmentProvider implements Factory<DealsFragment> {
  public MemberInjector<DealsFragment> injector = new DealsFragmentInjector();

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
  public DealsFragment createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    DealsFragment fragment = new DealsFragment();
    // Injection runs before returning, so feature and eventsInteractor are already set when the
    // caller gets the fragment.
    injector.inject(fragment, target);
    return fragment;
  }
}
