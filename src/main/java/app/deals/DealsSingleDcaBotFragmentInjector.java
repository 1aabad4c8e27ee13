/*
 * Field injector for DealsSingleDcaBotFragment: it runs base fragment injection, then sets feature
 * and eventsInteractor from the same scope. It fills the same two fields, from the same bindings,
 * as the DealsFragment injector.
 */
package app.deals;

import com.evrimex.threecommas.presentation.priratro.deals.list.DealsFeature;
import com.evrimex.threecommas.presentation.priratro.deals.list.DealsSingleDcaBotFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DealsSingleDcaBotFragmentInjector implements MemberInjector<DealsSingleDcaBotFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(DealsSingleDcaBotFragment instance, Scope scope) {
    // Inherited fields are filled first, before the subclass fields below.
    baseInjector.inject(instance, scope);
    instance.feature = scope.getInstance(DealsFeature.class);
    instance.eventsInteractor = scope.getInstance(EventsInteractor.class);
  }
}
