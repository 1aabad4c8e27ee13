/*
 * Creates a WelcomeFragment with its no-argument constructor and then injects its fields through
 * WelcomeFragmentMembersInjector, using the requesting scope.
 */
package app.welcome.di;

import com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class WelcomeFragmentFactory implements Factory<WelcomeFragment> {

	public MemberInjector<WelcomeFragment> membersInjector = new WelcomeFragmentMembersInjector();

	@Override
	public WelcomeFragment createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		WelcomeFragment welcomeFragment = new WelcomeFragment();
		// Injection runs before the fragment is returned, so callers get an instance whose fields
		// are already filled.
		membersInjector.inject(welcomeFragment, targetScope);
		return welcomeFragment;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

}
