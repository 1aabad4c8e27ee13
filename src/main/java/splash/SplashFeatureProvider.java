package splash;

import app.nav.ScreenRouter;

import auth.AuthInteractor;

import com.evrimex.threecommas.di.scopes.screens.SplashFeatureScope;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.interactors.TutorialsInteractor;
import com.evrimex.threecommas.presentation.startup.splash.SplashFeature;
import com.evrimex.threecommas.reps.AccountsRepo;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory creating instances of {@link SplashFeature}
 */
public final class SplashFeatureProvider implements Factory<SplashFeature> {
    
    /**
     * Creates a new instance of {@link SplashFeature} with dependencies from the target scope
     */
    @Override
    public SplashFeature createInstance(final Scope scope) {
        // All six dependencies are resolved from the scope that getTargetScope returns, not from
        // the scope the caller passed in.
        final Scope targetScope = getTargetScope(scope);
        
        final AccountsRepo accountsRepo = targetScope.getInstance(AccountsRepo.class);
        final AuthInteractor authInteractor = targetScope.getInstance(AuthInteractor.class);
        final LockInteractor lockInteractor = targetScope.getInstance(LockInteractor.class);
        final TutorialsInteractor tutorialsInteractor = targetScope.getInstance(TutorialsInteractor.class);
        final UserPrefsRepoImpl userPrefsRepo = targetScope.getInstance(UserPrefsRepoImpl.class);
        final ScreenRouter router = targetScope.getInstance(ScreenRouter.class);
        
        // The arguments are passed in the constructor's parameter order, so reordering them here
        // must match a change to SplashFeature.
        return new SplashFeature(
                accountsRepo,
                authInteractor,
                lockInteractor,
                tutorialsInteractor,
                userPrefsRepo,
                router
        );
    }
    
    /**
     * Resolves and returns the {@link SplashFeatureScope} scope for splash screen feature creation
     */
    @Override
    public Scope getTargetScope(final Scope inputScope) {
        // Because hasScopeAnnotation returns true, the feature is built against this scope, so
        // every dependency above must be resolvable from it.
        return inputScope.getParentScope(SplashFeatureScope.class);
    }
    
    /**
     * @return `true` if the provider uses a singleton within its scope, `false` otherwise
     */
    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
    
    /**
     * @return `true` if the provider is annotated with a specific scope, `false` otherwise
     */
    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
