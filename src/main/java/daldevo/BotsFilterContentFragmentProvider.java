/*
 * A Toothpick factory that constructs a BotsFilterContentFragment and then injects its members in
 * the scope it was asked from. No scope or singleton annotation is reported, so each request
 * creates a fresh fragment.
 */
package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsFilterContentFragmentProvider implements Factory<BotsFilterContentFragment> {

	/**
	 * Fields are filled only after construction, so the fragment's constructor cannot rely on
	 * them.
	 */
	public MemberInjector<BotsFilterContentFragment> membersInjector = new BotsFilterContentFragmentMembersInjector();

	@Override
	public BotsFilterContentFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		BotsFilterContentFragment target = new BotsFilterContentFragment();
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
