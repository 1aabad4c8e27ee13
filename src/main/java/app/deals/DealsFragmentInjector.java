/*
 * Field injector for DealsFragment: it runs the base fragment injector first, then sets the
 * feature and eventsInteractor fields from the same scope.
 */
package app.deals;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsFragmentInjector implements MemberInjector<DealsFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(DealsFragment instance, Scope scope) {
    // The base step runs first so inherited fields are filled before the fragment's own fields.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(DealsFeature.class);
    instance.eventsInteractor = scope.getInstance(EventsInteractor.class);
  }
}
