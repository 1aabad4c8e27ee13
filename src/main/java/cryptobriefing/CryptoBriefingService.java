package cryptobriefing;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * CryptoBriefing's RSS feed, one page at a time under the "paged" query parameter.
 */
public interface CryptoBriefingService {
    @GET("feed/")
    Single<RssResponse> getFeedPage(@Query("paged") int page);
}
