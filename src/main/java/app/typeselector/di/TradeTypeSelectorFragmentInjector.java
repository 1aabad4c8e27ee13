/*
 * Toothpick factory for TradeTypeSelectorFragment. It constructs the fragment with its no-argument
 * constructor and fills its injected fields from the requesting scope.
 */
package app.typeselector.di;

import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeTypeSelectorFragmentInjector implements Factory<TradeTypeSelectorFragment> {
    @Override // toothpick.Factory
    public TradeTypeSelectorFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Members are injected right after construction and before the fragment is returned, so
        // feature is already set when the caller receives it.
        TradeTypeSelectorFragment tradeTypeSelectorFragment = new TradeTypeSelectorFragment();
        this.membersInjector.inject(tradeTypeSelectorFragment, targetScope);
        return tradeTypeSelectorFragment;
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
     * The fragment has no scope annotation, so the scope passed in is used unchanged.
     */
    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    public MemberInjector<TradeTypeSelectorFragment> membersInjector = new TradeTypeSelectorFragmentMembersInjector();
}
