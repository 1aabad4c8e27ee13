/*
 * Toothpick factory that creates AccountViewFragment instances and fills their injected fields
 * through AccountViewFragmentInjector, in the scope passed to createInstance.
 */
package app.portfolio2;

import com.evrimex.threecommas.presentation.accounts.details.views.AccountViewFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountViewFragmentFactory implements Factory<AccountViewFragment> {

    public MemberInjector<AccountViewFragment> injector = new AccountViewFragmentInjector();

    @Override
    public AccountViewFragment createInstance(Scope scope) {
        Scope targetScope = this.getTargetScope(scope);
        var fragment = new AccountViewFragment();
        // The fragment comes from its no-arg constructor, so field injection must run here before
        // it is returned, or its feature field stays null.
        this.injector.inject(fragment, targetScope);
        return fragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Unscoped: the caller's own scope is used as is, with no ancestor lookup.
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
