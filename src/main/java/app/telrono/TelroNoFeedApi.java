/*
 * Retrofit endpoint fetching one page of "feed/", with the page sent as the "paged" query
 * parameter.
 */
package app.telrono;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TelroNoFeedApi {

    @GET("feed/")
    Single<RssResponse> getPagedFeed(@Query("paged") int page);

}
