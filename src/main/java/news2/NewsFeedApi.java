/*
 * Retrofit call that GETs the relative path feed and emits the parsed RSS response once.
 */
package news2;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface NewsFeedApi {
  @GET("feed")
  Single<RssResponse> getFeed();
}
