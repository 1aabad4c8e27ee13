/*
 * Fills the injected fields of an AccountsSortSheetFragment from a scope: first the shared sheet
 * fields through BaseSheetFragmentInjector, then its feature field.
 */
package accounts.sort.di;

import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortFeature;
import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment;

import com.evrimex.threecommas.presentation.base.BaseSheetFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountsSortSheetFragmentMemberInjector implements MemberInjector<AccountsSortSheetFragment> {
    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override // toothpick.MemberInjector
    public void inject(AccountsSortSheetFragment instance, Scope scope) {
        // The base injector runs first, so inherited fields are filled from the same scope before
        // the subclass field is set.
        this.baseInjector.inject(instance, scope);
        instance.feature = scope.getInstance(AccountsSortFeature.class);
    }
}
