/*
 * A Toothpick factory that constructs a TakeProfitFragment and injects it through
 * TakeProfitFragmentMembersInjector. It uses the scope it was called with unchanged, and with no
 * scope or singleton annotation reported, each request creates a fresh fragment.
 */
package takeprofit;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.takeprofit.TakeProfitFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TakeProfitFragmentProvider implements Factory<TakeProfitFragment> {

	public MemberInjector<TakeProfitFragment> membersInjector = new TakeProfitFragmentMembersInjector();

	@Override
	public TakeProfitFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		TakeProfitFragment target = new TakeProfitFragment();
		// Injection runs after construction, so injected fields are not yet set while the
		// constructor runs.
		membersInjector.inject(target, targetScope);
		return target;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
