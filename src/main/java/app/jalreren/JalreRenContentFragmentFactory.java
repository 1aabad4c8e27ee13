package app.jalreren;

import com.evrimex.threecommas.presentation.priratro.deals.filter.JalreRenContentFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

public final class JalreRenContentFragmentFactory implements
    a_2<JalreRenContentFragment> {
  public e_2<JalreRenContentFragment> fragmentInjector;

  /**
   * One injector is created per factory and reused for every fragment it builds.
   */
  public JalreRenContentFragmentFactory() {
    fragmentInjector = new JalreRenContentFragmentInjector();
  }

  @Override
  public JalreRenContentFragment createInstance(f_2 scope) {
    final f_2 targetScope = getTargetScope(scope);
    final JalreRenContentFragment fragmentInstance = new JalreRenContentFragment();
    // With the default injector, the fragment is returned with its base fields and feature already
    // set from targetScope. The field is public, so a replaced injector may do otherwise.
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
