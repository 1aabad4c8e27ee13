package app.accounts.cards;

/**
 * Builds AccountsCardsFeature with every dependency taken from the target scope, not from the
 * caller's scope.
 */
public final class AccountsCardsFeatureProvider implements yy.a_2<com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature> {
    @Override // yy.a_2
    public com.evrimex.threecommas.presentation.accounts.viewpager.AccountsCardsFeature createInstance(yy.f_2 scope2) {
        // Resolve the target scope before any lookup so that all seven arguments come from the
        // same scope.
        yy.f_2 targetScope = getTargetScope(scope2);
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

    @Override // yy.a_2
    public yy.f_2 getTargetScope(yy.f_2 scope2) {
        // The feature is tied to AccountsFeatureScope. This matches hasScopeAnnotation returning
        // true.
        return scope2.f(com.evrimex.threecommas.di.scopes.screens.AccountsFeatureScope.class);
    }

    @Override // yy.a_2
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override // yy.a_2
    public boolean hasScopeAnnotation() {
        return true;
    }
}
