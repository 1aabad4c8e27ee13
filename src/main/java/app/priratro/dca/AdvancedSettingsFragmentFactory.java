/*
 * Creates AdvancedSettingsFragment with its no-argument constructor, then has the paired members
 * injector fill its fields. No scope or singleton is declared, so resolution stays in the caller's
 * scope.
 */
package app.priratro.dca;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced.AdvancedSettingsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AdvancedSettingsFragmentFactory implements Factory<AdvancedSettingsFragment> {
  public MemberInjector<AdvancedSettingsFragment> membersInjector;

  public AdvancedSettingsFragmentFactory() {
    membersInjector = new AdvancedSettingsFragmentMembersInjector();
  }

  @Override
  public AdvancedSettingsFragment createInstance(final Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final AdvancedSettingsFragment instance = new AdvancedSettingsFragment();
    // Injection runs after construction, so the fragment's constructor sees none of the injected
    // fields.
    membersInjector.inject(instance, targetScope);
    return instance;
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
  public Scope getTargetScope(final Scope scope) {
    return scope;
  }
}
