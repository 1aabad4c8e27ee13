/*
 * Builds a NewsFeature for Toothpick from a screen router, the news repository and the events
 * interactor. createInstance calls getTargetScope first and resolves every dependency from the
 * scope it returns, so the feature is wired from the NewsFeatureScope scope even when it is
 * requested from a deeper child scope.
 */
package app.news2;

import com.evrimex.threecommas.di.scopes.screens.NewsFeatureScope;
import com.evrimex.threecommas.presentation.news.NewsFeature;
import com.evrimex.threecommas.reps.EventsInteractor;
import com.evrimex.threecommas.reps.NewsRepo;

import app.nav.ScreenRouter;

import toothpick.Factory;
import toothpick.Scope;

public final class NewsFeatureFactory implements Factory<NewsFeature> {
    @Override
    public NewsFeature createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        ScreenRouter object = targetScope.getInstance(ScreenRouter.class);
        NewsRepo object1 = targetScope.getInstance(NewsRepo.class);
        EventsInteractor object2 = targetScope.getInstance(EventsInteractor.class);
        NewsFeature newsFeature = new NewsFeature(object, object1, object2);
        return newsFeature;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(NewsFeatureScope.class);
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        // True makes Toothpick place this type's provider in the NewsFeatureScope scope returned
        // by getTargetScope rather than in the requesting scope.
        return true;
    }
}
