/*
 * Fills a WelcomeFragment's fields from a DI scope: first the ones the base fragment injector
 * handles, then the fragment's own feature field.
 */
package app.welcome.di;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.startup.welcome.WelcomeFeature;
import com.evrimex.threecommas.presentation.startup.welcome.WelcomeFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class WelcomeFragmentMembersInjector implements MemberInjector<WelcomeFragment> {

	public MemberInjector superInjector = new BaseFragmentInjector();

	@Override
	public void inject(WelcomeFragment target, Scope scope) {
		// The base fields are injected first, and the feature lookup comes after, so the
		// fragment's own field is set last.
		superInjector.inject(target, scope);
		target.feature = scope.getInstance(WelcomeFeature.class);
	}

}
