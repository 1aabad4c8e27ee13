/*
 * Injects a DealsFilterContentFragment in two steps. BaseFragmentInjector first fills the base
 * fragment's members. Then the feature field receives the DealsFilterFeature resolved from the
 * scope passed in.
 */
package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterContentFragment;
import com.evrimex.threecommas.presentation.priratro.deals.filter.DealsFilterFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsFilterContentFragmentInjector implements
    MemberInjector<DealsFilterContentFragment> {
  public MemberInjector baseInjector;

  public DealsFilterContentFragmentInjector() {
    baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(DealsFilterContentFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);
    // Resolving goes through the given scope and its parents, so the feature may come from an
    // enclosing scope.
    instance.feature = scope.getInstance(DealsFilterFeature.class);
  }
}
