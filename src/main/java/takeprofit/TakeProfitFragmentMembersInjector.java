/*
 * Fills a TakeProfitFragment's fields from a Toothpick scope. First the members shared by base
 * fragments are set through BaseFragmentInjector, then the feature field.
 */
package takeprofit;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakeProfitFragmentMembersInjector implements MemberInjector<TakeProfitFragment> {

	public MemberInjector membersInjector = new BaseFragmentInjector();

	@Override
	public void inject(TakeProfitFragment target, Scope scope) {
		membersInjector.inject(target, scope);
		// The feature is requested from the given scope, and TakeProfitFeatureProvider then
		// narrows to a DcaBotTerminalFeatureScope parent. So the fragment's scope must lie under
		// such a scope or be one.
		target.feature = scope.getInstance(TakeProfitFeature.class);
	}
}
