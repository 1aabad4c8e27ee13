/*
 * Fills a TickerActionsSelectorSheetFragment for Toothpick: BaseSheetFragmentInjector sets the
 * base sheet fields, then the sheet's TickerActionsSelectorFeature is looked up.
 */
package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.TickerActionsSelectorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TickerActionsSelectorSheetFragmentMembersInjector implements MemberInjector<TickerActionsSelectorSheetFragment> {

	/**
	 * A new BaseSheetFragmentInjector is made for each instance of this injector.
	 */
	public MemberInjector membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void inject(TickerActionsSelectorSheetFragment target, Scope scope) {
		// The base sheet injector runs before feature is resolved, so both use the same scope.
		membersInjector.inject(target, scope);
		// TickerActionsSelectorFeatureProvider builds this feature in the nearest
		// TickerActionsSelectorFeatureScope parent of this scope.
		target.feature = scope.getInstance(TickerActionsSelectorFeature.class);
	}
}
