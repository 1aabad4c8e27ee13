package feed.bitcoinmagazine;

import app.news.rss.RssResponse;

import is.x_2;

import xy.f_2;

public interface BitcoinMagazineRssApi {
    /**
     * Each call fetches the full RSS feed from this relative path.
     */
    @f_2("/.rss/full/")
    x_2<RssResponse> fetchFullFeed();
}
