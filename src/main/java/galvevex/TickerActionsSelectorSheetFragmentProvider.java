/*
 * Tells Toothpick how to make the ticker actions selector sheet: each call constructs the fragment
 * and hands it, with the requesting scope, to TickerActionsSelectorSheetFragmentMembersInjector,
 * which sets the base sheet fields and then the feature.
 */
package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Builds a TickerActionsSelectorSheetFragment and injects its members into the caller's scope
 * unchanged. No scope of its own is applied.
 */
public final class TickerActionsSelectorSheetFragmentProvider implements Factory<TickerActionsSelectorSheetFragment> {

	/**
	 * Built with the factory and reused for each fragment.
	 */
	public MemberInjector<TickerActionsSelectorSheetFragment> membersInjector = new TickerActionsSelectorSheetFragmentMembersInjector();

	@Override
	public TickerActionsSelectorSheetFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		TickerActionsSelectorSheetFragment target = new TickerActionsSelectorSheetFragment();
		membersInjector.inject(target, targetScope);
		return target;
	}

	@Override
	public boolean hasScopeAnnotation() {
		// This is false and the singleton flag is also false, so every request gets a new sheet.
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
