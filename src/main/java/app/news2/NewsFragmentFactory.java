/*
 * Creates NewsFragment instances for Toothpick and fills their injected fields. The fragment is
 * built with its no-argument constructor, then passed to NewsFragmentMembersInjector with the
 * requesting scope itself, because getTargetScope returns its argument unchanged.
 */
package app.news2;

import com.evrimex.threecommas.presentation.news.NewsFragment;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsFragmentFactory implements Factory<NewsFragment> {
    public MemberInjector<NewsFragment> membersInjector = new NewsFragmentMembersInjector();

    @Override
    public NewsFragment createInstance(Scope scope) {
        Scope targetScope = getTargetScope(scope);
        NewsFragment newsFragment = new NewsFragment();
        membersInjector.inject(newsFragment, targetScope);
        return newsFragment;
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
        // False leaves the fragment tied to whichever scope requests it.
        return false;
    }
}
