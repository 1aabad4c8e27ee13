/*
 * Maps each of the four latest-news view events onto one NewsLastFeature wish, carrying the saved
 * state or the clicked article across. MoreClicked and RetryClicked become shared singleton
 * wishes.
 */
package com.evrimex.threecommas.presentation.news.last;

import kotlin.jvm.functions.Function1;

/**
 * Turns the latest-news block's events into its feature's wishes.
 */
public final class EventToWishMapper implements Function1<NewsLastEvent, NewsLastFeature.Wish> {
    @Override
    public NewsLastFeature.Wish invoke(NewsLastEvent event) {
        if (event instanceof NewsLastEvent.ViewCreated) {
            return new NewsLastFeature.Wish.Init(((NewsLastEvent.ViewCreated) event).getSavedState());
        } else if (event instanceof NewsLastEvent.NewsClicked) {
            return new NewsLastFeature.Wish.OpenArticle(((NewsLastEvent.NewsClicked) event).getArticle());
        } else if (event instanceof NewsLastEvent.MoreClicked) {
            return NewsLastFeature.Wish.OpenNews.INSTANCE;
        } else if (event instanceof NewsLastEvent.RetryClicked) {
            return NewsLastFeature.Wish.Refresh.INSTANCE;
        }
        // Any other event type fails at once instead of being dropped.
        throw new IllegalArgumentException("Unknown event " + event);
    }
}
