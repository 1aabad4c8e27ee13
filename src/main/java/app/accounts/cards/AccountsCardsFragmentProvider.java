/*
 * Toothpick factory that creates AccountsCardsFragment with its no-argument constructor and then
 * runs AccountsCardsFragmentInjector on it. getTargetScope returns the caller's scope unchanged
 * and both annotation flags are false, so createInstance builds a new fragment on every call.
 */
package app.accounts.cards;

public final class AccountsCardsFragmentProvider implements toothpick.Factory<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> {
    public toothpick.MemberInjector<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment> fragmentInjector = new AccountsCardsFragmentInjector();

    @Override // toothpick.Factory
    public com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment createInstance(toothpick.Scope scope2) {
        toothpick.Scope targetScope = getTargetScope(scope2);
        com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment accountsCardsFragment = new com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFragment();
        // Fields are injected right after construction and before returning, so callers never
        // receive an uninjected fragment.
        this.fragmentInjector.inject(accountsCardsFragment, targetScope);
        return accountsCardsFragment;
    }

    @Override // toothpick.Factory
    public toothpick.Scope getTargetScope(toothpick.Scope scope2) {
        return scope2;
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        return false;
    }
}
