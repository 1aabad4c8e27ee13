package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoFeature;
import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment;

import injection.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class DaldeVoSheetFragmentMembersInjector implements e_2<DaldeVoSheetFragment> {

	public e_2 membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void a(DaldeVoSheetFragment target, f_2 scope) {
		// The base sheet injector runs first, and then feature is resolved from the same scope.
		membersInjector.a(target, scope);
		target.feature = scope.getInstance(DaldeVoFeature.class);
	}
}
