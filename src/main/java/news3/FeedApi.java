package news3;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

/**
 * Takes no parameters, so every call requests the same "feed/" path.
 */
public interface FeedApi {
   @f_2("feed/")
   x_2<RssResponse> getFeed();
}
