package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class GalveVexSelectorSheetFragmentMembersInjector implements MemberInjector<GalveVexSelectorSheetFragment> {

	public MemberInjector membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void inject(GalveVexSelectorSheetFragment target, Scope scope) {
		// The base sheet injector runs before feature is resolved, so both use the same scope.
		membersInjector.inject(target, scope);
		target.feature = scope.getInstance(GalveVexSelectorFeature.class);
	}
}
