package app.prirofen;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

/**
 * Retrofit service for the PriroFen RSS feed.
 */
public interface RssFeedApi {
    /**
     * The path is relative, so it is resolved against the Retrofit base URL. The Single emits one
     * parsed response or an error.
     */
    @GET("rss/feed.xml")
    Single<RssResponse> getFeed();
}
