/*
 * Creates an AccountCardFragment for Toothpick by calling its no-argument constructor and then
 * handing it to a members injector that fills its injected fields from the requesting scope.
 */
package account.card;

import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountCardFragmentFactory implements Factory<AccountCardFragment> {
    public MemberInjector<AccountCardFragment> membersInjector = new AccountCardFragmentMembersInjector();

    @Override
    public AccountCardFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AccountCardFragment targetInstance = new AccountCardFragment();
        // Construction alone leaves the injected fields unset; the fragment is ready only after
        // this call fills them.
        membersInjector.inject(targetInstance, targetScope);
        return targetInstance;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }
}
