package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a GalveVexSelectorSheetFragment and injects its members into the caller's scope
 * unchanged. No scope of its own is applied.
 */
public final class GalveVexSelectorSheetFragmentProvider implements Factory<GalveVexSelectorSheetFragment> {

	public MemberInjector<GalveVexSelectorSheetFragment> membersInjector = new GalveVexSelectorSheetFragmentMembersInjector();

	@Override
	public GalveVexSelectorSheetFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		GalveVexSelectorSheetFragment target = new GalveVexSelectorSheetFragment();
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
