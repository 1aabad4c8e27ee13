/*
 * Toothpick factory that builds NewsSourcesFeature from a ScreenRouter and a NewsRepo. Both are
 * resolved in the nearest NewsSourcesFeatureScope above the caller, and the feature is not kept as
 * a singleton.
 */
package newssources;

import com.evrimex.threecommas.di.scopes.screens.NewsSourcesFeatureScope;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFeature;
import com.evrimex.threecommas.reps.NewsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds NewsSourcesFeature in the enclosing NewsSourcesFeatureScope.
 */
public final class NewsSourcesFeatureFactory implements Factory<NewsSourcesFeature> {
    @Override
    public NewsSourcesFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        // Argument order matters: the router comes first, then the news repo.
        return new NewsSourcesFeature(targetScope.getInstance(ScreenRouter.class), targetScope.getInstance(NewsRepo.class));
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        // Toothpick throws when the caller's chain has no NewsSourcesFeatureScope.
        return scope.getParentScope(NewsSourcesFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }
}
