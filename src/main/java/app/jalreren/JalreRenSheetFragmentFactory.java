package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

public final class JalreRenSheetFragmentFactory implements
    a_2<JalreRenSheetFragment> {
  public e_2<JalreRenSheetFragment> fragmentInjector;

  /**
   * The injector is built once here and shared by every sheet fragment this factory creates.
   */
  public JalreRenSheetFragmentFactory() {
    fragmentInjector = new JalreRenSheetFragmentInjector();
  }

  @Override
  public JalreRenSheetFragment createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
    final JalreRenSheetFragment fragmentInstance = new JalreRenSheetFragment();
    // The sheet fragment is injected from targetScope before it is returned. With the default
    // injector, feature is already set when callers receive it.
    fragmentInjector.a(fragmentInstance, targetScope);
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
  public f_2 getTargetScope(f_2 root) {
    return root;
  }
}
