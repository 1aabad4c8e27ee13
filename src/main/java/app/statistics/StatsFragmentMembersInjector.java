/*
 * Fills a StatsFragment's injected fields: first those its base fragment class declares, then its
 * own StatisticsFeature, both from the scope given.
 */
package app.statistics;

import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StatsFragmentMembersInjector implements MemberInjector<StatsFragment> {

   public MemberInjector baseInjector = new BaseFragmentInjector();

   @Override
   public void inject(StatsFragment target, Scope scope) {
      // Base fields go first so the superclass part is in place before the subclass field.
      this.baseInjector.inject(target, scope);
      target.feature = scope.getInstance(StatisticsFeature.class);
   }
}
