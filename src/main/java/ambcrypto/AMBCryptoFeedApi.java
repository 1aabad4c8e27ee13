package ambcrypto;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * AMBCrypto's RSS feed, one page at a time under the "paged" query parameter.
 */
public interface AMBCryptoFeedApi {
    @GET("feed/")
    Single<RssResponse> fetchPage(@Query("paged") int page);
}
