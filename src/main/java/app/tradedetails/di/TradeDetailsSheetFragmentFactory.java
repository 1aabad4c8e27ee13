/*
 * Toothpick factory for TradeDetailsSheetFragment. It builds the fragment with its no-argument
 * constructor and hands it to TradeDetailsSheetMembersInjector to fill its fields from the
 * requesting scope.
 */
package app.tradedetails.di;

import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeDetailsSheetFragmentFactory implements Factory<TradeDetailsSheetFragment> {

    public MemberInjector<TradeDetailsSheetFragment> membersInjector;

    public TradeDetailsSheetFragmentFactory() {
        this.membersInjector = new TradeDetailsSheetMembersInjector();
    }

    @Override
    public TradeDetailsSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradeDetailsSheetFragment fragment = new TradeDetailsSheetFragment();
        // Fields are empty until this injection finishes. Each call returns a fresh fragment, and
        // nothing is cached in this factory.
        membersInjector.inject(fragment, targetScope);
        return fragment;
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
