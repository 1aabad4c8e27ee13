/*
 * Retrofit service with one GET call on the relative path feed/, whose body is parsed into an
 * RssResponse.
 */
package app.news3;

import io.reactivex.Single;

import retrofit2.http.GET;

import app.news.rss.RssResponse;

public interface FeedApi {

    @GET("feed/")
    Single<RssResponse> getFeed();
}
