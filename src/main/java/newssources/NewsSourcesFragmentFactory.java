/*
 * Toothpick factory that creates a new NewsSourcesFragment on each call and injects it in the
 * caller's own scope through NewsSourcesFragmentInjector.
 */
package newssources;

import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSourcesFragmentFactory implements Factory<NewsSourcesFragment> {
    public MemberInjector<NewsSourcesFragment> membersInjector = new NewsSourcesFragmentInjector();

    @Override
    public NewsSourcesFragment createInstance(Scope scope) {
        NewsSourcesFragment fragment = new NewsSourcesFragment();
        // Injected before return, so the feature is set before the fragment is attached.
        membersInjector.inject(fragment, getTargetScope(scope));
        return fragment;
    }

    @Override
    public Scope getTargetScope(Scope scope) {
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
