/*
 * Fills a BotsFilterSheetFragment's injected fields from a Toothpick scope: the base sheet
 * injector sets the shared sheet fields first, then the bots filter feature is resolved into the
 * sheet.
 */
package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterFeature;
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsFilterSheetFragmentMembersInjector implements MemberInjector<BotsFilterSheetFragment> {

	public MemberInjector membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void inject(BotsFilterSheetFragment target, Scope scope) {
		membersInjector.inject(target, scope);
		// Resolved by class from the same scope as the base fields, so the sheet gets whatever
		// BotsFilterFeature that scope provides.
		target.feature = scope.getInstance(BotsFilterFeature.class);
	}
}
