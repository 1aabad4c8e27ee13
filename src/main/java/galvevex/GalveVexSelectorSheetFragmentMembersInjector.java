package galvevex;

import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.details.actions_selector.GalveVexSelectorSheetFragment;

import injection.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class GalveVexSelectorSheetFragmentMembersInjector implements e_2<GalveVexSelectorSheetFragment> {

	public e_2 membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void a(GalveVexSelectorSheetFragment target, f_2 scope) {
		// The base sheet injector runs before feature is resolved, so both use the same scope.
		membersInjector.a(target, scope);
		target.feature = scope.getInstance(GalveVexSelectorFeature.class);
	}
}
