package telrofen.api;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;
import xy.t_2;

public interface TelrofenFeedApi {
    /**
     * Fetches one feed page. The page number is passed under the name "paged".
     */
    @f_2("feed/")
    x_2<RssResponse> getFeedPage(@t_2("paged") int page);
}
