package app.telrono;

import app.news.rss.RssResponse;

import is.x_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface TelroNoFeedApi {

    /**
     * Relative to the base URL; page 2 requests feed/?paged=2.
     */
    @GET("feed/")
    x_2<RssResponse> getPagedFeed(@Query("paged") int page);

}
