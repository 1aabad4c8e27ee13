package account.card;

import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment;

import yy.a_2;
import yy.e_2;
import yy.f_2;

/**
 * The fragment is created first and then has its members injected from the same scope.
 */
public final class AccountCardFragmentFactory implements a_2<AccountCardFragment> {
    public e_2<AccountCardFragment> membersInjector = new AccountCardFragmentMembersInjector();

    @Override
    public AccountCardFragment createInstance(f_2 scope) {
        f_2 targetScope = getTargetScope(scope);
        AccountCardFragment targetInstance = new AccountCardFragment();
        // The fragment is created first and its fields are filled after construction.
        membersInjector.a(targetInstance, targetScope);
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
    public f_2 getTargetScope(f_2 scope) {
        return scope;
    }
}
