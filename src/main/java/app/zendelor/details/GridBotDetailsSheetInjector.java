package app.zendelor.details;

import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Creates a new sheet fragment on every call and injects its fields from the scope exactly as
 * passed in.
 */
public final class GridBotDetailsSheetInjector implements a_2<GridBotDetailsSheetFragment> {

   public e_2<GridBotDetailsSheetFragment> membersInjector = new GridBotDetailsSheetMembersInjector();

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
   public GridBotDetailsSheetFragment createInstance(f_2 scope) {
      f_2 targetScope = this.getTargetScope(scope);
      GridBotDetailsSheetFragment fragment = new GridBotDetailsSheetFragment();
      // Fields are filled before the fragment is returned, so callers always receive it wired.
      this.membersInjector.a(fragment, targetScope);
      return fragment;
   }
}
