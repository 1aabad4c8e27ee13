/*
 * Fills a NewsFragment's injected fields from a Toothpick scope. The base fragment injector runs
 * first; then the feature, the navigator holder and a named Navigator are looked up in that same
 * scope and assigned straight to the fragment's fields.
 */
package app.news2;

import com.evrimex.threecommas.presentation.news.NewsFeature;
import com.evrimex.threecommas.presentation.news.NewsFragment;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;

import toothpick.MemberInjector;
import toothpick.Scope;

import com.github.terrakok.cicerone.Navigator;
import com.github.terrakok.cicerone.NavigatorHolder;

public final class NewsFragmentMembersInjector implements MemberInjector<NewsFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(NewsFragment newsFragment, Scope scope) {
        baseInjector.inject(newsFragment, scope);
        // Resolving NewsFeature runs NewsFeatureFactory when no instance exists yet, so a
        // NewsFeatureScope scope must sit at or above this scope.
        newsFragment.feature = scope.getInstance(NewsFeature.class);
        newsFragment.navigatorHolder = scope.getInstance(NavigatorHolder.class);
        // The lookup uses this exact name, so it must match the name the Navigator binding was
        // registered under.
        newsFragment.navigatorOuter = scope.getInstance(Navigator.class, "com.evrimex.threecommas.di.NavigatorOuter");
    }
}
