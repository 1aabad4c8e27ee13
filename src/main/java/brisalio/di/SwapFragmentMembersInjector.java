/*
 * Fills a SwapFragment's fields: the base fragment injector runs first for inherited members, and
 * then the feature field is set to the SwapFeature resolved from the given scope.
 */
package brisalio.di;

import com.evrimex.threecommas.presentation.brisalio.feature.SwapFeature;
import com.evrimex.threecommas.presentation.brisalio.feature.SwapFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SwapFragmentMembersInjector implements MemberInjector<SwapFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override public void inject(SwapFragment instance, Scope scope) {
    baseInjector.inject(instance, scope);
    SwapFragment swapFragment = instance;

    // The SwapFeature is resolved through the scope passed in, and its factory redirects to the
    // SwapFeatureScope ancestor.
    swapFragment.feature = scope.getInstance(SwapFeature.class);
  }
}
