package app.accounts.cards;

/**
 * Fills the inherited fields through the base injector first, then this fragment's own feature
 * field.
 */
public final class AccountsCardsFragmentInjector implements yy.e_2<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> {
    public yy.e_2 baseInjector = new app.base.BaseFragmentInjector();

    @Override // yy.e_2
    public void a(com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment accountsCardsFragment, yy.f_2 scope2) {
        this.baseInjector.a(accountsCardsFragment, scope2);
        // The feature comes from the same scope passed in, so that scope must provide
        // AccountsCardsFeature.
        accountsCardsFragment.feature = (com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature) scope2.getInstance(com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature.class);
    }
}
