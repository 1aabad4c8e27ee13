package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * Builds a GalveVexSelectorSheetFragment and injects its members into the caller's scope
 * unchanged. No scope of its own is applied.
 */
public final class GalveVexSelectorSheetFragmentProvider implements a_2<GalveVexSelectorSheetFragment> {

	public e_2<GalveVexSelectorSheetFragment> membersInjector = new GalveVexSelectorSheetFragmentMembersInjector();

	@Override
	public GalveVexSelectorSheetFragment createInstance(f_2 scope) {
		f_2 targetScope = getTargetScope(scope);
		GalveVexSelectorSheetFragment target = new GalveVexSelectorSheetFragment();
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
