/*
 * Injects a TradeTypeSelectorSheetFragment's fields: first the base sheet fields through
 * BaseSheetFragmentInjector, then feature from the given scope.
 */
package app.typeselector.di;

import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFeature;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeTypeSelectorSheetMembersInjector implements MemberInjector<TradeTypeSelectorSheetFragment> {
    @Override // toothpick.MemberInjector
    public void inject(TradeTypeSelectorSheetFragment tradeTypeSelectorSheetFragment, Scope scope) {
        // Base-class members are injected first, and the sheet's feature field after them, from
        // the same scope.
        this.delegate.inject(tradeTypeSelectorSheetFragment, scope);
        tradeTypeSelectorSheetFragment.feature = (TradeTypeSelectorFeature) scope.getInstance(TradeTypeSelectorFeature.class);
    }

    public MemberInjector delegate = new BaseSheetFragmentInjector();
}
