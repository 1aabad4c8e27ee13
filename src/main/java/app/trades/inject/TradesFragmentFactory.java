/*
 * Toothpick factory that creates a TradesFragment with its no-argument constructor, then fills its
 * injected fields from the requesting scope.
 */
package app.trades.inject;

import com.evrimex.threecommas.presentation.obviren.list.TradesFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class TradesFragmentFactory implements Factory<TradesFragment> {
    public MemberInjector<TradesFragment> membersInjector = new TradesFragmentMembersInjector();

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

    @Override
    public TradesFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        TradesFragment tradesFragment = new TradesFragment();
        // Injection runs before the fragment is returned, so callers get it with its fields
        // already set.
        MemberInjector membersInjector_ = this.membersInjector;
        membersInjector_.inject(tradesFragment, targetScope);
        return tradesFragment;
    }
}
