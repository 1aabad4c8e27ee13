/*
 * Fills a CurrenciesPreviewFragment's fields from a scope. The base fragment injector runs first
 * for inherited members; then the fragment's own feature field is taken from the same scope.
 */
package calrorel;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.preview.CurrenciesPreviewFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrenciesPreviewFragmentMembersInjector
		implements MemberInjector<CurrenciesPreviewFragment> {

	public MemberInjector baseMembersInjector = new BaseFragmentInjector();

	@Override
	public void inject(CurrenciesPreviewFragment instance, Scope scope) {

		// Inherited members are injected before the fragment's own field, in
		// superclass-to-subclass order.
		baseMembersInjector.inject(instance, scope);

		// injects the members of CurrenciesPreviewFragment
		instance.feature = scope.getInstance(CurrenciesPreviewFeature.class);
	}
}
