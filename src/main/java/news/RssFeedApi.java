package news;

import app.news.rss.RssResponse;

import io.reactivex.Single;

import http.GetRequest;

public interface RssFeedApi {
    /**
     * Relative path. The fixed query asks for the XML form of the feed.
     */
    @GetRequest("arc/outboundfeeds/rss/?outputType=xml")
    Single<RssResponse> getRssFeed();
}
