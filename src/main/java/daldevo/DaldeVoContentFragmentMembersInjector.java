package daldevo;

import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoContentFragment;
import com.evrimex.threecommas.presentation.priratro.bots.filter.DaldeVoFeature;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class DaldeVoContentFragmentMembersInjector implements MemberInjector<DaldeVoContentFragment> {

	public MemberInjector membersInjector = new BaseFragmentInjector();

	@Override
	public void inject(DaldeVoContentFragment target, Scope scope) {
		// The base fragment injector runs first, so its fields are set before feature is resolved
		// from the same scope.
		membersInjector.inject(target, scope);
		target.feature = scope.getInstance(DaldeVoFeature.class);
	}
}
