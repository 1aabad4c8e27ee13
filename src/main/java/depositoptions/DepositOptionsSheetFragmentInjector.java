/*
 * Fills a DepositOptionsSheetFragment for Toothpick: first the base sheet fields through
 * BaseSheetFragmentInjector, then the screen's feature, both from the same scope.
 */
package depositoptions;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsFeature;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsSheetFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositOptionsSheetFragmentInjector implements MemberInjector<DepositOptionsSheetFragment> {
  public MemberInjector superInjector = new BaseSheetFragmentInjector();

  @Override
  public void inject(DepositOptionsSheetFragment instance, Scope scope) {
    superInjector.inject(instance, scope);
    // Resolved through DepositOptionsFeatureFactory, like the content fragment's feature.
    instance.feature = scope.getInstance(DepositOptionsFeature.class);
  }
}
