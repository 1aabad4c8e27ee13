/*
 * Fills an AccountCardFragment's injected fields in order: the base fragment injector runs first
 * on the inherited members, then the feature field receives an AccountCardFeature resolved from
 * the same scope.
 */
package account.card;

import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFeature;
import com.evrimex.threecommas.presentation.accounts.viewpager.card.AccountCardFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class AccountCardFragmentMembersInjector implements MemberInjector<AccountCardFragment> {
    public MemberInjector membersInjector = new BaseFragmentInjector();

    @Override
    public void inject(AccountCardFragment target, Scope scope) {
        membersInjector.inject(target, scope);
        target.feature = scope.getInstance(AccountCardFeature.class);
    }
}
