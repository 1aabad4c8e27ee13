/*
 * Toothpick factory for NewsLastFragment. It targets the caller's own scope and keeps no instance,
 * so every call yields a new fragment.
 */
package newslast;

import com.evrimex.threecommas.presentation.news.last.NewsLastFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Creates a NewsLastFragment and fills its injected fields from the given scope.
 */
public final class NewsLastFragmentFactory implements Factory<NewsLastFragment> {
    public MemberInjector<NewsLastFragment> injector = new NewsLastFragmentInjector();

    @Override
    public NewsLastFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        NewsLastFragment fragment = new NewsLastFragment();
        // The fragment is returned only after its base fields, its feature and its events
        // interactor are set.
        injector.inject(fragment, targetScope);
        return fragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    /**
     * False here and in the singleton flag below: no scope holds on to the fragment.
     */
    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }
}
