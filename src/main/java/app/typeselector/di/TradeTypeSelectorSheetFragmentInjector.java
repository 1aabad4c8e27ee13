/*
 * Toothpick factory for TradeTypeSelectorSheetFragment. It constructs the sheet with its
 * no-argument constructor and fills its injected fields from the requesting scope.
 */
package app.typeselector.di;

import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeTypeSelectorSheetFragmentInjector implements Factory<TradeTypeSelectorSheetFragment> {
    @Override // toothpick.Factory
    public TradeTypeSelectorSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradeTypeSelectorSheetFragment tradeTypeSelectorSheetFragment = new TradeTypeSelectorSheetFragment();
        // Members are injected right after construction and before the sheet is returned, so
        // feature is already set when the caller receives it.
        this.membersInjector.inject(tradeTypeSelectorSheetFragment, targetScope);
        return tradeTypeSelectorSheetFragment;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    /**
     * The sheet has no scope annotation, so the scope passed in is used unchanged.
     */
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public MemberInjector<TradeTypeSelectorSheetFragment> membersInjector = new TradeTypeSelectorSheetMembersInjector();
}
