package account.card;

import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFeature;
import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment;

import base.BaseFragmentInjector;

import yy.e_2;
import yy.f_2;

public final class AccountCardFragmentMembersInjector implements e_2<AccountCardFragment> {
    public e_2 membersInjector = new BaseFragmentInjector();

    @Override
    public void a(AccountCardFragment target, f_2 scope) {
        // The base fragment injector runs first so that inherited fields are set before the
        // feature field.
        membersInjector.a(target, scope);
        target.feature = scope.getInstance(AccountCardFeature.class);
    }
}
