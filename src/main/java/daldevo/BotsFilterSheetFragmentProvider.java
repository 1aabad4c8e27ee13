/*
 * createInstance makes a new sheet fragment on each call and hands it, with the caller's scope, to
 * BotsFilterSheetFragmentMembersInjector. That injector runs the base sheet injector and then sets
 * feature. Returning false from hasScopeAnnotation goes with getTargetScope passing the scope
 * through unchanged.
 */
package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a BotsFilterSheetFragment and fills its fields through the members injector, using the
 * caller's scope unchanged.
 */
public final class BotsFilterSheetFragmentProvider implements Factory<BotsFilterSheetFragment> {

	public MemberInjector<BotsFilterSheetFragment> membersInjector = new BotsFilterSheetFragmentMembersInjector();

	@Override
	public BotsFilterSheetFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		BotsFilterSheetFragment target = new BotsFilterSheetFragment();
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
