/*
 * Creates a GridBotDetailsSheetFragment for Toothpick and injects its fields at once through
 * GridBotDetailsSheetMembersInjector, using the requesting scope unchanged since no scope
 * annotation is declared.
 */
package app.zendelor.details;

import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridBotDetailsSheetInjector implements Factory<GridBotDetailsSheetFragment> {

   /**
    * Handles field injection after the plain constructor call.
    */
   public MemberInjector<GridBotDetailsSheetFragment> membersInjector = new GridBotDetailsSheetMembersInjector();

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
   public GridBotDetailsSheetFragment createInstance(Scope scope) {
      Scope targetScope = this.getTargetScope(scope);
      GridBotDetailsSheetFragment fragment = new GridBotDetailsSheetFragment();
      // Fields are set before the fragment is handed back, so callers never receive it uninjected.
      this.membersInjector.inject(fragment, targetScope);
      return fragment;
   }
}
