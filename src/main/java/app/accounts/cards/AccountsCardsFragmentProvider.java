package app.accounts.cards;

/**
 * Creates the fragment directly and then injects it in the caller's own scope. No scope annotation
 * is declared.
 */
public final class AccountsCardsFragmentProvider implements yy.a_2<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> {
    public yy.e_2<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> fragmentInjector = new AccountsCardsFragmentInjector();

    @Override // yy.a_2
    public com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment createInstance(yy.f_2 scope2) {
        yy.f_2 targetScope = getTargetScope(scope2);
        com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment accountsCardsFragment = new com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment();
        // Injection happens before the fragment is returned, so callers never get it with an unset
        // feature.
        this.fragmentInjector.a(accountsCardsFragment, targetScope);
        return accountsCardsFragment;
    }

    @Override // yy.a_2
    public yy.f_2 getTargetScope(yy.f_2 scope2) {
        return scope2;
    }

    @Override // yy.a_2
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // yy.a_2
    public boolean hasScopeAnnotation() {
        return false;
    }
}
