package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoFeature;
import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DaldeVoSheetFragmentMembersInjector implements MemberInjector<DaldeVoSheetFragment> {

	public MemberInjector membersInjector = new BaseSheetFragmentInjector();

	@Override
	public void inject(DaldeVoSheetFragment target, Scope scope) {
		// The base sheet injector runs first, and then feature is resolved from the same scope.
		membersInjector.inject(target, scope);
		target.feature = scope.getInstance(DaldeVoFeature.class);
	}
}
