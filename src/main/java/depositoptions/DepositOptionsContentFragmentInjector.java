/*
 * Fills a DepositOptionsContentFragment for Toothpick in two steps with one scope: first the
 * fields of its base fragment class through BaseFragmentInjector, then its feature.
 */
package depositoptions;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsFeature;
import com.evrimex.threecommas.presentation.transactions.deposit.options.DepositOptionsContentFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DepositOptionsContentFragmentInjector implements MemberInjector<DepositOptionsContentFragment> {
  public MemberInjector superInjector = new BaseFragmentInjector();

  @Override
  public void inject(DepositOptionsContentFragment instance, Scope scope) {
    superInjector.inject(instance, scope);
    // DepositOptionsFeatureFactory builds this feature from the nearest DepositOptionsFeatureScope
    // parent.
    instance.feature = scope.getInstance(DepositOptionsFeature.class);
  }
}
