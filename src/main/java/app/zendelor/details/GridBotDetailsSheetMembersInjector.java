package app.zendelor.details;

import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsFeature;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import injectors.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class GridBotDetailsSheetMembersInjector implements e_2<GridBotDetailsSheetFragment> {

   public e_2 baseInjector = new BaseSheetFragmentInjector();

   @Override
   public void a(GridBotDetailsSheetFragment target, f_2 scope) {
      // Base sheet fields are injected first. The feature and the user prefs repo then come from
      // the same scope.
      this.baseInjector.a(target, scope);
      target.feature = scope.getInstance(GridBotDetailsFeature.class);
      target.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
   }
}
