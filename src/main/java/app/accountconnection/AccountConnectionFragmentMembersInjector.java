/*
 * Fills the account-connection fragment's fields from a scope: the base fragment injector runs
 * first, then the feature and clipboard helper are looked up and assigned.
 */
package app.accountconnection;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import com.evrimex.threecommas.helpers.ClipboardHelper;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFeature;
import com.evrimex.threecommas.presentation.accounts.account_connection.AccountConnectionFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountConnectionFragmentMembersInjector implements MemberInjector<AccountConnectionFragment> {
    public MemberInjector delegate = new BaseFragmentInjector();

    @Override
    public void inject(AccountConnectionFragment fragment, Scope scope) {
        // Delegating first lets base-class fields be set before this fragment's own two fields are
        // assigned from the same scope.
        this.delegate.inject(fragment, scope);
        fragment.feature = scope.getInstance(AccountConnectionFeature.class);
        fragment.clipboardHelper = scope.getInstance(ClipboardHelper.class);
    }
}
