/*
 * Creates a SingleFragmentFeature through constructor injection. Thirteen collaborators are
 * fetched from the caller's own scope and passed straight to the constructor; nothing is cached
 * here, and the factory declares neither a scope annotation nor a singleton flag.
 */
package injection;

import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.helpers.ResourcesProvider;
import com.evrimex.threecommas.helpers.DeepLinker;
import com.evrimex.threecommas.helpers.deeplink.HandleDeepLinkNavigationUseCase;
import com.evrimex.threecommas.interactors.DocProviderInteractor;
import com.evrimex.threecommas.interactors.LockInteractor;
import com.evrimex.threecommas.presentation.singlefragment.SingleFragmentFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.UserPrefsRepoImpl;
import com.evrimex.threecommas.reps.UserRepoImpl;

import app.analytics.Logger;
import app.interactors.BillingInteractor;
import app.nav.ScreenRouter;

import auth.AuthInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class SingleFragmentFeatureProvider implements Factory<SingleFragmentFeature> {
    @Override
    public SingleFragmentFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Arguments are positional and must follow the constructor's order. Lookups are keyed by
        // class, so the two repositories are requested by their concrete Impl classes, not by an
        // interface; the scope must be able to supply exactly those classes.
        return new SingleFragmentFeature(targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(ResourcesProvider.class), targetScope.getInstance(AppConfig.class), targetScope.getInstance(DeepLinker.class), targetScope.getInstance(HandleDeepLinkNavigationUseCase.class), targetScope.getInstance(LockInteractor.class), targetScope.getInstance(UserPrefsRepoImpl.class), targetScope.getInstance(DocProviderInteractor.class), targetScope.getInstance(AuthInteractor.class), targetScope.getInstance(BillingInteractor.class), targetScope.getInstance(Logger.class), targetScope.getInstance(EventsInteractor.class), targetScope.getInstance(UserRepoImpl.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // No parent scope is searched for; resolution starts and stays at the requesting scope.
        return scope;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }
}
