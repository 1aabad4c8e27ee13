package accounts.sort.di;

import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortFeature;
import com.evrimex.threecommas.presentation.accounts.sort.AccountsSortSheetFragment;

import base.BaseSheetFragmentInjector;

import yy.MemberInjector;
import yy.Scope;

public final class AccountsSortSheetFragmentMemberInjector implements MemberInjector<AccountsSortSheetFragment> {
    public MemberInjector baseInjector = new BaseSheetFragmentInjector();

    @Override // yy.MemberInjector
    public void inject(AccountsSortSheetFragment instance, Scope scope) {
        // The base sheet fields are set first. The scope must also provide AccountsSortFeature.
        this.baseInjector.inject(instance, scope);
        instance.feature = scope.getInstance(AccountsSortFeature.class);
    }
}
