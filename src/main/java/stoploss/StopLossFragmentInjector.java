/*
 * Fills a StopLossFragment in two steps: the shared BaseFragmentInjector handles inherited
 * members, then its feature field receives the StopLossFeature resolved from the given scope,
 * which StopLossFragmentFactory passes through unchanged.
 */
package stoploss;

import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFeature;
import com.evrimex.threecommas.presentation.obviren.terminal.stoploss.StopLossFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class StopLossFragmentInjector implements MemberInjector<StopLossFragment> {
  public MemberInjector baseInjector = new BaseFragmentInjector();

  @Override
  public void inject(StopLossFragment fragment, Scope scope) {
    // Inherited members are injected first.
    baseInjector.inject(fragment, scope);
    fragment.feature = scope.getInstance(StopLossFeature.class);
  }
}
