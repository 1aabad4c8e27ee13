/*
 * Fills an AdvancedSettingsFragment's fields from a Toothpick scope. Fields inherited from the
 * base fragment are filled first through BaseFragmentInjector, then the fragment's
 * AdvancedSettingsFeature is looked up.
 */
package app.priratro.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AdvancedSettingsFragmentMembersInjector implements MemberInjector<AdvancedSettingsFragment> {
  public MemberInjector baseInjector;

  public AdvancedSettingsFragmentMembersInjector() {
    baseInjector = new BaseFragmentInjector();
  }

  @Override
  public void inject(final AdvancedSettingsFragment instance, final Scope scope) {
    baseInjector.inject(instance, scope);
    // The feature resolves in a DcaBotTerminalFeatureScope ancestor, so the fragment's scope must
    // sit beneath one.
    instance.feature = scope.getInstance(AdvancedSettingsFeature.class);
  }
}
