/*
 * Injects a GridBotDetailsSheetFragment: base sheet-fragment fields first, then its details
 * feature and user preferences repository, all looked up in the scope passed in.
 */
package app.zendelor.details;

import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsFeature;
import com.evrimex.threecommas.presentation.priratro.zendelor.details.GridBotDetailsSheetFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridBotDetailsSheetMembersInjector implements MemberInjector<GridBotDetailsSheetFragment> {

   public MemberInjector baseInjector = new BaseSheetFragmentInjector();

   @Override
   public void inject(GridBotDetailsSheetFragment target, Scope scope) {
      // Base fields first so superclass members are set before the subclass fields.
      this.baseInjector.inject(target, scope);
      // When built by GridBotDetailsFeatureFactory, the feature comes from the
      // GridBotDetailsFeatureScope parent of this scope.
      target.feature = scope.getInstance(GridBotDetailsFeature.class);
      target.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
   }
}
