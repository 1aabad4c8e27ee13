package app.news;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retrofit feed service. Pages are chosen with the "paged" query parameter.
 */
public interface BitcoinistFeedService {

    /**
     * Fetches a page  of the feed's articles from bitcoinist.net api
     *
     * @return rss response
     */
    @GET("/feed/")
    Single<RssResponse> fetchPage(@Query("paged") int page);
}
