package calrorel;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CalroRelFragmentMembersInjector
		implements MemberInjector<CalroRelFragment> {

	public MemberInjector baseMembersInjector = new BaseFragmentInjector();

	@Override
	public void inject(CalroRelFragment instance, Scope scope) {

		// The base injector runs first, so the base-class members are set before this fragment's
		// own field.
		baseMembersInjector.inject(instance, scope);

		// injects the members of CalroRelFragment
		instance.feature = scope.getInstance(CalroRelFeature.class);
	}
}
