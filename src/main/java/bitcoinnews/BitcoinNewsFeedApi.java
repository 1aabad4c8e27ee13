package bitcoinnews;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Bitcoin.com News's RSS feed, one page at a time under the "paged" query parameter.
 */
public interface BitcoinNewsFeedApi {
    @GET("feed/")
    Single<RssResponse> fetchPage(@Query("paged") int page);
}
