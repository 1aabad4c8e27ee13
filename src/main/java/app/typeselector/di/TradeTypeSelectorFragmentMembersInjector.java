/*
 * Injects a TradeTypeSelectorFragment's fields: first the base fragment fields through
 * BaseFragmentInjector, then feature from the given scope.
 */
package app.typeselector.di;

import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFeature;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeTypeSelectorFragmentMembersInjector implements MemberInjector<TradeTypeSelectorFragment> {
    @Override // toothpick.MemberInjector
    public void inject(TradeTypeSelectorFragment tradeTypeSelectorFragment, Scope scope) {
        // Base-class members are injected first, and the subclass's feature field after them, from
        // the same scope.
        this.delegate.inject(tradeTypeSelectorFragment, scope);
        tradeTypeSelectorFragment.feature = (TradeTypeSelectorFeature) scope.getInstance(TradeTypeSelectorFeature.class);
    }

    public MemberInjector delegate = new BaseFragmentInjector();
}
