package app.statistics;

import com.evrimex.threecommas.presentation.dashboard.statistics.StatisticsFeature;
import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;

import injectors.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class StatsFragmentMembersInjector implements e_2<StatsFragment> {

   public e_2 baseInjector = new BaseFragmentInjector();

   @Override
   public void a(StatsFragment target, f_2 scope) {
      // Base fragment fields are injected first. The feature is then resolved from the same scope.
      this.baseInjector.a(target, scope);
      target.feature = scope.getInstance(StatisticsFeature.class);
   }
}
