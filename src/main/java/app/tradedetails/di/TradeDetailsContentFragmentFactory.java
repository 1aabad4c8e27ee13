/*
 * Toothpick factory that builds a TradeDetailsContentFragment with its no-argument constructor. It
 * then fills the fragment's injected fields through TradeDetailsContentMembersInjector, resolving
 * them from the same scope the request came from.
 */
package app.tradedetails.di;

import com.evrimex.threecommas.presentation.obviren.details.TradeDetailsContentFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradeDetailsContentFragmentFactory implements Factory<TradeDetailsContentFragment> {

    public MemberInjector<TradeDetailsContentFragment> membersInjector;

    public TradeDetailsContentFragmentFactory() {
        this.membersInjector = new TradeDetailsContentMembersInjector();
    }

    @Override
    public TradeDetailsContentFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradeDetailsContentFragment fragment = new TradeDetailsContentFragment();
        // Injection runs after construction, so the fragment's fields stay unset until inject
        // returns. Every call makes a new fragment.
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
