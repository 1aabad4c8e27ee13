package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a DaldeVoContentFragment and fills its fields through the members injector. The scope
 * passed in is used unchanged.
 */
public final class DaldeVoContentFragmentProvider implements a_2<DaldeVoContentFragment> {

	public e_2<DaldeVoContentFragment> membersInjector = new DaldeVoContentFragmentMembersInjector();

	@Override
	public DaldeVoContentFragment createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		DaldeVoContentFragment target = new DaldeVoContentFragment();
		membersInjector.a(target, targetScope);
		return target;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public f_2 getTargetScope(f_2 scope) {
		// The caller's scope is returned as is, matching hasScopeAnnotation returning false.
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}
}
