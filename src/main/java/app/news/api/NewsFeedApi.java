/*
 * Retrofit endpoint that fetches the RSS feed at path feed as a Single.
 */
package app.news.api;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface NewsFeedApi {
    @GET("feed")
    Single<RssResponse> fetchFeed();
}
