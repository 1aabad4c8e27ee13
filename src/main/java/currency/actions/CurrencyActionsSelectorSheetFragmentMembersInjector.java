package currency.actions;

import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorFeature;
import com.evrimex.threecommas.presentation.brabelio.currencies.actions_selector.CurrencyActionsSelectorSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class CurrencyActionsSelectorSheetFragmentMembersInjector implements e_2<CurrencyActionsSelectorSheetFragment> {
    public e_2 membersInjector = new BaseSheetFragmentInjector();

    @Override
    public void a(CurrencyActionsSelectorSheetFragment target, f_2 scope) {
        // The base sheet injector runs first so that inherited fields are set before the feature.
        // The feature comes from the same scope.
        membersInjector.a(target, scope);
        target.feature = scope.getInstance(CurrencyActionsSelectorFeature.class);
    }
}
