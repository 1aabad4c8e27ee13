/*
 * Creates AccountsSortSheetFragment instances for the container. It builds the fragment with its
 * no-argument constructor, then hands it to AccountsSortSheetFragmentMemberInjector so its fields
 * are filled from the scope the request came from.
 */
package accounts.sort.di;

import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsSortSheetFragmentProvider implements Factory<AccountsSortSheetFragment> {
    public MemberInjector<AccountsSortSheetFragment> memberInjector = new AccountsSortSheetFragmentMemberInjector();

    @Override // toothpick.Factory
    public AccountsSortSheetFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        AccountsSortSheetFragment accountsSortSheetFragment = new AccountsSortSheetFragment();
        // Fields are filled right after construction, so the fragment is returned already holding
        // its feature and base dependencies.
        this.memberInjector.inject(accountsSortSheetFragment, targetScope);
        return accountsSortSheetFragment;
    }

    @Override // toothpick.Factory
    public Scope getTargetScope(Scope scope) {
        // Uses the requesting scope itself, with no ancestor lookup, unlike
        // AccountsSortFeatureProvider.
        return scope;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // No scope annotation, so the fragment is not tied to a particular scope.
        return false;
    }
}
