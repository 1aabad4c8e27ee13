/*
 * Toothpick factory that creates a BotsFragment in the scope it is given and fills its fields
 * through BotsFragmentInjector.
 */
package bots.screen;

import com.evrimex.threecommas.presentation.priratro.bots.BotsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsFragmentFactory implements Factory<BotsFragment> {
   public MemberInjector<BotsFragment> memberInjector = new BotsFragmentInjector();

   public BotsFragmentFactory() {
   }

   @Override
   public BotsFragment createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      BotsFragment fragment = new BotsFragment();
      // Injection runs before the fragment is returned, so callers receive it with its fields
      // already set.
      this.memberInjector.inject(fragment, targetScope);
      return fragment;
   }

   @Override
   public boolean hasProvidesSingletonInScopeAnnotation() {
      return false;
   }

   /**
    * No scope annotation, so getTargetScope hands back the given scope unchanged.
    */
   @Override
   public boolean hasScopeAnnotation() {
      return false;
   }

   @Override
   public Scope getTargetScope(Scope scope) {
      return scope;
   }
}
