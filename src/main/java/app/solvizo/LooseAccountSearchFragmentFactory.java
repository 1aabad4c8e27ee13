/*
 * Toothpick factory that builds a LooseAccountSearchFragment and fills its injected members
 * through LooseAccountSearchFragmentMembersInjector, using the scope the request comes from.
 */
package app.solvizo;

import com.evrimex.threecommas.presentation.accounts.loose_accounts.search.LooseAccountSearchFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class LooseAccountSearchFragmentFactory implements Factory<LooseAccountSearchFragment> {
    public MemberInjector<LooseAccountSearchFragment> featureInjector = new LooseAccountSearchFragmentMembersInjector();

    @Override
    public LooseAccountSearchFragment createInstance(Scope scope) {
        // The fragment is unscoped, so the target scope is the requesting scope itself, and every
        // call constructs a new fragment.
        Scope targetScope = this.getTargetScope(scope);
        LooseAccountSearchFragment instance = new LooseAccountSearchFragment();
        this.featureInjector.inject(instance, targetScope);
        return instance;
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
