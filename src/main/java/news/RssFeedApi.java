/*
 * Retrofit endpoint that fetches the XML RSS feed as a one-shot Single.
 */
package news;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface RssFeedApi {
    @GET("arc/outboundfeeds/rss/?outputType=xml")
    Single<RssResponse> getRssFeed();
}
