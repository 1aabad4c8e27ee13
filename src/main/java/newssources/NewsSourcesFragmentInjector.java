/*
 * Fills NewsSourcesFragment's fields from a Toothpick scope: the base fragment's through
 * BaseFragmentInjector, then its NewsSourcesFeature.
 */
package newssources;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFeature;
import com.evrimex.threecommas.presentation.news.sources.NewsSourcesFragment;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class NewsSourcesFragmentInjector implements MemberInjector<NewsSourcesFragment> {
    public MemberInjector baseInjector = new BaseFragmentInjector();

    @Override
    public void inject(NewsSourcesFragment fragment, Scope scope) {
        // Base-class fields are injected first, then this class's own.
        baseInjector.inject(fragment, scope);
        // The feature comes from the given scope or its parents.
        fragment.feature = scope.getInstance(NewsSourcesFeature.class);
    }
}
