package news.blockonomi;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

public interface BlockonomiFeedApi {
    /**
     * The path "feed/" keeps its trailing slash; the body is an RssResponse.
     */
    @f_2("feed/")
    x_2<RssResponse> fetchFeed();
}
