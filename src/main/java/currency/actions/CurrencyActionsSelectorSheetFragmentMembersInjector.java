/*
 * Injects a CurrencyActionsSelectorSheetFragment in two steps: the base sheet-fragment injector
 * first sets the inherited members, then the feature field gets a CurrencyActionsSelectorFeature
 * from the same scope, which its factory builds in the enclosing annotated parent scope.
 */
package currency.actions;

import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class CurrencyActionsSelectorSheetFragmentMembersInjector implements MemberInjector<CurrencyActionsSelectorSheetFragment> {
    public MemberInjector membersInjector = new BaseSheetFragmentInjector();

    @Override
    public void inject(CurrencyActionsSelectorSheetFragment target, Scope scope) {
        membersInjector.inject(target, scope);
        target.feature = scope.getInstance(CurrencyActionsSelectorFeature.class);
    }
}
