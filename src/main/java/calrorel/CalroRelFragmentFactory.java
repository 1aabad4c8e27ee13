package calrorel;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CalroRelFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates the fragment with its no-arg constructor and then injects its members.
 */
public final class CalroRelFragmentFactory
		implements Factory<CalroRelFragment> {
	public MemberInjector<CalroRelFragment> membersInjector =
			new CalroRelFragmentMembersInjector();

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public CalroRelFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		CalroRelFragment instance = new CalroRelFragment();
		// Injection finishes before the instance is returned, so callers never see an unset
		// feature.
		membersInjector.inject(instance, scope);
		return instance;
	}
}
