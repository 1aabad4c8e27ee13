package blog.feed;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

public interface FeedApi {

    /**
     * Takes no parameters, so every call requests the same feed.xml path.
     */
    @f_2("feed.xml")
    x_2<RssResponse> fetchFeed();
}
