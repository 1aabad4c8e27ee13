/*
 * Creates a StatsFragment for Toothpick and fills its injected fields at once, handing field
 * injection to StatsFragmentMembersInjector in the same scope.
 */
package app.statistics;

import com.evrimex.threecommas.presentation.dashboard.statistics.StatsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class StatsFragmentInjector implements Factory<StatsFragment> {

   /**
    * Does the field work after the plain no-argument constructor runs.
    */
   public MemberInjector<StatsFragment> membersInjector = new StatsFragmentMembersInjector();

   @Override
   public Scope getTargetScope(Scope scope) {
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
   public StatsFragment createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      StatsFragment fragment = new StatsFragment();
      // Injection runs before the fragment is returned, so callers get it with its feature already
      // set.
      this.membersInjector.inject(fragment, targetScope);
      return fragment;
   }
}
