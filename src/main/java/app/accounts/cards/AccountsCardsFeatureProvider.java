/*
 * Toothpick factory that builds an AccountsCardsFeature from seven constructor dependencies looked
 * up in a Toothpick scope. createInstance first asks getTargetScope for the nearest parent scope
 * annotated with AccountsFeatureScope. It then resolves every dependency from that ancestor, so
 * the feature and its inputs come from the same scope rather than from the caller's.
 */
package app.accounts.cards;

public final class AccountsCardsFeatureProvider implements toothpick.Factory<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature> {
    @Override // toothpick.Factory
    public com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature createInstance(toothpick.Scope scope2) {
        // Lookups below use the AccountsFeatureScope ancestor, not scope2 itself; the argument
        // order must match the feature constructor's parameter order.
        toothpick.Scope targetScope = getTargetScope(scope2);
        return new com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature(
                (com.evrimex.threecommas.reps.AccountsRepo) targetScope.getInstance(com.evrimex.threecommas.reps.AccountsRepo.class),
                (com.evrimex.threecommas.reps.UserPrefsRepoImpl) targetScope.getInstance(com.evrimex.threecommas.reps.UserPrefsRepoImpl.class),
                (app.nav.ScreenRouter) targetScope.getInstance(app.nav.ScreenRouter.class),
                (com.evrimex.threecommas.reps.UserPrefsRepoImpl) targetScope.getInstance(com.evrimex.threecommas.reps.UserPrefsRepoImpl.class),
                (com.evrimex.threecommas.reps.EventsInteractor) targetScope.getInstance(com.evrimex.threecommas.reps.EventsInteractor.class),
                (com.evrimex.threecommas.helpers.CountryCodeGetter) targetScope.getInstance(com.evrimex.threecommas.helpers.CountryCodeGetter.class),
                (com.evrimex.threecommas.reps.UserRepoImpl) targetScope.getInstance(com.evrimex.threecommas.reps.UserRepoImpl.class)
        );
    }

    @Override // toothpick.Factory
    public toothpick.Scope getTargetScope(toothpick.Scope scope2) {
        return scope2.getParentScope(com.evrimex.threecommas.di.scopes.screens.AccountsFeatureScope.class);
    }

    @Override // toothpick.Factory
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // toothpick.Factory
    public boolean hasScopeAnnotation() {
        // True tells Toothpick the produced class is scope-annotated, which goes with
        // getTargetScope returning a parent scope.
        return true;
    }
}
