package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a DaldeVoSheetFragment and fills its fields through the members injector, using the
 * caller's scope unchanged.
 */
public final class DaldeVoSheetFragmentProvider implements Factory<DaldeVoSheetFragment> {

	public MemberInjector<DaldeVoSheetFragment> membersInjector = new DaldeVoSheetFragmentMembersInjector();

	@Override
	public DaldeVoSheetFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		DaldeVoSheetFragment target = new DaldeVoSheetFragment();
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
