/*
 * Sets NewsLastFragment's base fields, its NewsLastFeature and its EventsInteractor from one
 * Toothpick scope.
 */
package newslast;

import com.evrimex.threecommas.presentation.base.BaseFragmentInjector;
import com.evrimex.threecommas.presentation.news.last.NewsLastFeature;
import com.evrimex.threecommas.presentation.news.last.NewsLastFragment;
import com.evrimex.threecommas.reps.EventsInteractor;

import toothpick.MemberInjector;
import toothpick.Scope;

/** Injects members into NewsLastFragment */
public final class NewsLastFragmentInjector implements MemberInjector<NewsLastFragment> {
    public MemberInjector superInjector = new BaseFragmentInjector();

    @Override
    public void inject(NewsLastFragment target, Scope scope) {
        // Base fields go first; the two lookups after it search the same scope chain.
        superInjector.inject(target, scope);
        target.feature = scope.getInstance(NewsLastFeature.class);
        target.eventsInteractor = scope.getInstance(EventsInteractor.class);
    }
}
