/*
 * Fills a BotsFilterContentFragment's injected fields from a Toothpick scope: the base fragment
 * injector sets the shared base fields first, then the bots filter feature is resolved into the
 * fragment.
 */
package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterContentFragment;
import com.evrimex.threecommas.presentation.priratro.bots.filter.BotsFilterFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class BotsFilterContentFragmentMembersInjector implements MemberInjector<BotsFilterContentFragment> {

	public MemberInjector membersInjector = new BaseFragmentInjector();

	@Override
	public void inject(BotsFilterContentFragment target, Scope scope) {
		membersInjector.inject(target, scope);
		// Resolved by class from the same scope as the base fields, so the fragment gets whatever
		// BotsFilterFeature that scope provides.
		target.feature = scope.getInstance(BotsFilterFeature.class);
	}
}
