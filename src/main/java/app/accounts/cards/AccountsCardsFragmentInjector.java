/*
 * Member injector that fills an AccountsCardsFragment's injected fields from a Toothpick scope,
 * running the base fragment injector first.
 */
package app.accounts.cards;

public final class AccountsCardsFragmentInjector implements toothpick.MemberInjector<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> {
    public toothpick.MemberInjector baseInjector = new com.evrimex.threecommas.presentation.base.BaseFragmentInjector();

    @Override // toothpick.MemberInjector
    public void inject(com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment accountsCardsFragment, toothpick.Scope scope2) {
        // Base-class fields are injected before the feature field, so inherited state is set when
        // the subclass field is assigned.
        this.baseInjector.inject(accountsCardsFragment, scope2);
        accountsCardsFragment.feature = (com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature) scope2.getInstance(com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature.class);
    }
}
