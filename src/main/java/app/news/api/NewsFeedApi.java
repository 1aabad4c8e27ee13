package app.news.api;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

/**
 * Feed endpoint whose response is read as an RssResponse.
 */
public interface NewsFeedApi {
    /**
     * Requests the relative path "feed".
     */
    @f_2("feed")
    x_2<RssResponse> fetchFeed();
}
