package app.statistics;

import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new StatsFragment on every call and injects its fields from the given scope before
 * returning it.
 */
public final class StatsFragmentInjector implements a_2<StatsFragment> {

   public e_2<StatsFragment> membersInjector = new StatsFragmentMembersInjector();

   @Override
   public f_2 getTargetScope(f_2 scope) {
      return scope;
   }

   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   @Override
   public StatsFragment createInstance(f_2 scope) {
      f_2 targetScope = this.getTargetScope(scope);
      StatsFragment fragment = new StatsFragment();
      this.membersInjector.a(fragment, targetScope);
      return fragment;
   }
}
