package brisalio.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class SwapFragmentMembersInjector implements e_2<SwapFragment> {
  public e_2 baseInjector = new BaseFragmentInjector();

  @Override public void a(SwapFragment instance, f_2 scope) {
    // Base fragment fields are injected before the feature field, both from the same scope.
    baseInjector.a(instance, scope);
    SwapFragment swapFragment = instance;

    swapFragment.feature = scope.getInstance(SwapFeature.class);
  }
}
