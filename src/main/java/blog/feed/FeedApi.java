/*
 * Retrofit endpoint that fetches feed.xml, relative to its base URL, as a Single RssResponse.
 */
package blog.feed;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface FeedApi {

    @GET("feed.xml")
    Single<RssResponse> fetchFeed();
}
