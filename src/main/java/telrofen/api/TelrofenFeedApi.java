/*
 * Retrofit endpoint that requests feed/ with the page number sent as the paged query parameter and
 * returns an RssResponse.
 */
package telrofen.api;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TelrofenFeedApi {
    @GET("feed/")
    Single<RssResponse> getFeedPage(@Query("paged") int page);
}
