/*
 * Retrofit call that sends a GET to "feed/" relative to the base URL and emits one RssResponse.
 */
package news3;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface FeedApi {
   @GET("feed/")
   Single<RssResponse> getFeed();
}
