/*
 * Retrofit interface with a single GET of the full RSS feed path, delivered as a Single of
 * RssResponse.
 */
package feed.bitcoinmagazine;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface BitcoinMagazineRssApi {
    @GET("/.rss/full/")
    Single<RssResponse> fetchFullFeed();
}
