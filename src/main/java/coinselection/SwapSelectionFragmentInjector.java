/*
 * Fills the injected fields of a SwapSelectionFragment. The shared BaseFragmentInjector sets the
 * base-class members first, and then the feature field is looked up in the same scope.
 */
package coinselection;

import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFeature;
import com.evrimex.threecommas.presentation.brisalio.coinselection.SwapSelectionFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SwapSelectionFragmentInjector implements MemberInjector<SwapSelectionFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override public void inject(SwapSelectionFragment instance, Scope scope) {
    // Base fragment fields are injected before the feature field, both from the same scope.
    baseInjector.inject(instance, scope);
    SwapSelectionFragment swapSelectionFragment = instance;

    // The lookup goes to the scope that created the fragment, so that scope must be able to supply
    // a SwapSelectionFeature.
    swapSelectionFragment.feature = scope.getInstance(SwapSelectionFeature.class);
  }
}
