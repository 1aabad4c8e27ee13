/*
 * Retrofit endpoint that fetches the feed/ path and emits it as one RssResponse.
 */
package news.blockonomi;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface BlockonomiFeedApi {
    @GET("feed/")
    Single<RssResponse> fetchFeed();
}
