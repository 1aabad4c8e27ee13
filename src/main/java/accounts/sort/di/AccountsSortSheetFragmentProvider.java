package accounts.sort.di;

import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment;

import yy.Factory;
import yy.MemberInjector;
import yy.Scope;

/**
 * Creates the sort sheet fragment and fills its injected fields.
 */
public final class AccountsSortSheetFragmentProvider implements Factory<AccountsSortSheetFragment> {
    public MemberInjector<AccountsSortSheetFragment> memberInjector = new AccountsSortSheetFragmentMemberInjector();

    @Override // yy.Factory
    public AccountsSortSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AccountsSortSheetFragment accountsSortSheetFragment = new AccountsSortSheetFragment();
        // Fields are injected before the fragment is returned, so callers never see it without its
        // feature.
        this.memberInjector.inject(accountsSortSheetFragment, targetScope);
        return accountsSortSheetFragment;
    }

    @Override // yy.Factory
    public Scope getTargetScope(Scope scope) {
        // Uses the requesting scope as is, so dependencies come from wherever the fragment is
        // asked for.
        return scope;
    }

    @Override // yy.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // yy.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }
}
