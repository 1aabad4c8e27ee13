package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a DaldeVoContentFragment and fills its fields through the members injector. The scope
 * passed in is used unchanged.
 */
public final class DaldeVoContentFragmentProvider implements Factory<DaldeVoContentFragment> {

	public MemberInjector<DaldeVoContentFragment> membersInjector = new DaldeVoContentFragmentMembersInjector();

	@Override
	public DaldeVoContentFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		DaldeVoContentFragment target = new DaldeVoContentFragment();
		membersInjector.inject(target, targetScope);
		return target;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		// The caller's scope is returned as is, matching hasScopeAnnotation returning false.
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
