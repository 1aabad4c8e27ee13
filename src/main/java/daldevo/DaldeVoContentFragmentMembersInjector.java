package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment;
import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoFeature;

import injection.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class DaldeVoContentFragmentMembersInjector implements e_2<DaldeVoContentFragment> {

	public e_2 membersInjector = new BaseFragmentInjector();

	@Override
	public void a(DaldeVoContentFragment target, f_2 scope) {
		// The base fragment injector runs first, so its fields are set before feature is resolved
		// from the same scope.
		membersInjector.a(target, scope);
		target.feature = scope.getInstance(DaldeVoFeature.class);
	}
}
