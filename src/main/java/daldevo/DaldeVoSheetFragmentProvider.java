package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a DaldeVoSheetFragment and fills its fields through the members injector, using the
 * caller's scope unchanged.
 */
public final class DaldeVoSheetFragmentProvider implements a_2<DaldeVoSheetFragment> {

	public e_2<DaldeVoSheetFragment> membersInjector = new DaldeVoSheetFragmentMembersInjector();

	@Override
	public DaldeVoSheetFragment createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		DaldeVoSheetFragment target = new DaldeVoSheetFragment();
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
