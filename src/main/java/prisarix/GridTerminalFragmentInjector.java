/*
 * Sets a GridTerminalFragment's injected fields from one scope. BaseFragmentInjector fills the
 * base fields first, then the feature and the user-preferences repository are set.
 */
package prisarix;

import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.grid.GridTerminalFragment;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GridTerminalFragmentInjector implements MemberInjector<GridTerminalFragment> {
  public MemberInjector parentInjector = new BaseFragmentInjector();

  @Override
  public void inject(GridTerminalFragment instance, Scope scope) {
    this.parentInjector.inject(instance, scope);
    // GridTerminalFeatureFactory resolves from the GridBotFeatureScope ancestor, so this scope
    // needs to sit under one.
    instance.feature = scope.getInstance(GridTerminalFeature.class);
    instance.userPrefsRepo = scope.getInstance(UserPrefsRepoImpl.class);
  }
}
