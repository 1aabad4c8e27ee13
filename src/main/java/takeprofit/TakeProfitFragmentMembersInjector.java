package takeprofit;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFeature;
import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment;

import injection.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class TakeProfitFragmentMembersInjector implements e_2<TakeProfitFragment> {

	public e_2 membersInjector = new BaseFragmentInjector();

	@Override
	public void a(TakeProfitFragment target, f_2 scope) {
		// Base fragment fields are set first, and then feature is read from the same scope.
		membersInjector.a(target, scope);
		target.feature = scope.getInstance(TakeProfitFeature.class);
	}
}
