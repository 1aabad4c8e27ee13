package takeprofit;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a TakeProfitFragment and runs the members injector with the caller's scope unchanged.
 */
public final class TakeProfitFragmentProvider implements a_2<TakeProfitFragment> {

	public e_2<TakeProfitFragment> membersInjector = new TakeProfitFragmentMembersInjector();

	@Override
	public TakeProfitFragment createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		TakeProfitFragment target = new TakeProfitFragment();
		membersInjector.a(target, targetScope);
		return target;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public f_2 getTargetScope(f_2 scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
