/*
 * Fills a BotsFragment's fields from a Toothpick scope, running the base-fragment injector first
 * and then setting the four fields specific to this fragment.
 */
package bots.screen;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.priratro.bots.BotsFeature;
import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsFragmentInjector implements MemberInjector<BotsFragment> {
   public MemberInjector baseInjector = new BaseFragmentInjector();

   public BotsFragmentInjector() {
   }

   @Override
   public void inject(BotsFragment fragment, Scope scope) {
      // The base injector runs first, so the inherited fields are set before the feature,
      // navigator holder, navigator and events interactor.
      this.baseInjector.inject(fragment, scope);
      fragment.feature = scope.getInstance(BotsFeature.class);
      fragment.navigatorHolder = scope.getInstance(NavigatorHolder.class);
      // This Navigator is fetched under the NavigatorOuter name, a separate binding from an
      // unnamed Navigator.
      fragment.navigatorOuter = scope.getInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
      fragment.eventsInteractor = scope.getInstance(EventsInteractor.class);
   }
}
