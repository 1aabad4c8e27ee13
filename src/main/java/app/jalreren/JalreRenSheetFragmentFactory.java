package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class JalreRenSheetFragmentFactory implements
    Factory<JalreRenSheetFragment> {
  public MemberInjector<JalreRenSheetFragment> fragmentInjector;

  /**
   * The injector is built once here and shared by every sheet fragment this factory creates.
   */
  public JalreRenSheetFragmentFactory() {
    fragmentInjector = new JalreRenSheetFragmentInjector();
  }

  @Override
  public JalreRenSheetFragment createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    final JalreRenSheetFragment fragmentInstance = new JalreRenSheetFragment();
    // The sheet fragment is injected from targetScope before it is returned. With the default
    // injector, feature is already set when callers receive it.
    fragmentInjector.inject(fragmentInstance, targetScope);
    return fragmentInstance;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope root) {
    return root;
  }
}
