/*
 * Toothpick factory of CurrenciesPreviewFragment: it calls the no-argument constructor, then fills
 * the fragment's injected fields through CurrenciesPreviewFragmentMembersInjector, using the scope
 * it was given.
 */
package calrorel;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrenciesPreviewFragmentFactory
		implements Factory<CurrenciesPreviewFragment> {
	public MemberInjector<CurrenciesPreviewFragment> membersInjector =
			new CurrenciesPreviewFragmentMembersInjector();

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
	public CurrenciesPreviewFragment createInstance(Scope scope) {
		scope = getTargetScope(scope);
		CurrenciesPreviewFragment instance = new CurrenciesPreviewFragment();
		// Injection runs before the instance is returned, so the feature field is already set when
		// the caller gets the fragment.
		membersInjector.inject(instance, scope);
		return instance;
	}
}
