/*
 * Converts the latest-news feature state into the screen's view state: a list of items plus a
 * boolean flag. invoke delegates list building to buildItems, which chooses one of three layouts
 * in priority order: an error row, loading placeholders, or article cards followed by a "more"
 * link. mapArticles turns each article into a card whose click event carries that article.
 */
package com.evrimex.threecommas.presentation.news.last;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.models.articles.Article;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import adapter.Identifiable;

import app.ui.fullscreen.ErrorItem;
import app.ui.fullscreen.LoaderItem;
import app.ui.fullscreen.LoaderType;

import articles.ArticleCardItem;

import delegates.NavigationalLastItem;

import news.NewsLastViewState;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class NewsLastStateMapper implements Function1<NewsLastFeature.State, NewsLastViewState> {

    @Override
    public NewsLastViewState invoke(NewsLastFeature.State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        // The flag is true when articles exist or an error is set; for example, loading with no
        // data gives false even though three placeholder rows are built.
        return new NewsLastViewState(buildItems(state), !state.getData().isEmpty() || state.getError() != null);
    }

    public final List<Identifiable> buildItems(NewsLastFeature.State state) {
        List<Identifiable> items = new ArrayList<>();
        // The error row appears only when there are no articles, so an error that arrives after
        // data has loaded leaves the existing cards on screen.
        if (state.getError() != null && state.getData().isEmpty()) {
            items.add(new ErrorItem(state.getError(), NewsLastEvent.RetryClicked.INSTANCE, null, 4, null));
        } else if (state.isLoading() && state.getData().isEmpty()) {
            // Placeholder rows while nothing has been loaded yet
            for (int i = 0; i < 3; i++) {
                items.add(new LoaderItem(LoaderType.LATEST_NEWS, null, 2, null));
            }
        } else {
            // Also reached with no error, no loading and empty data, in which case the list holds
            // only the "more" item.
            items.addAll(mapArticles(state.getData()));
            items.add(new NavigationalLastItem("", R.string.news_last_more, NewsLastEvent.MoreClicked.INSTANCE));
        }
        return items;
    }

    public final List<Identifiable> mapArticles(List<Article> list) {
        // Presized to the number of articles, since exactly one card is added per article.
        ArrayList<Identifiable> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));

        for (Article article : list) {
            // Cards are keyed by the article id, so two articles sharing an id produce cards with
            // the same key.
            String id = String.valueOf(article.getId());
            String title = article.getTitle();
            if (title == null) {
                title = "";
            }
            NewsLastEvent.NewsClicked event = new NewsLastEvent.NewsClicked(article);
            String imageUrl = article.getImageUrl();
            // A null title or image URL becomes an empty string, so the card never receives null
            // for either one.
            items.add(new ArticleCardItem<>(id, title, event, imageUrl != null ? imageUrl : ""));
        }

        return items;
    }
}
