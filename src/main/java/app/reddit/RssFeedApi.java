package app.reddit;

import app.news.rss.RedditResponse;

import is.x_2;

import xy.f_2;

/**
 * Each method reads one fixed subreddit RSS path and takes no parameters.
 */
public interface RssFeedApi {
    @f_2("r/Ethereum/.rss")
    x_2<RedditResponse> getEthereumFeed();
    @f_2("r/Bitcoin/.rss")
    x_2<RedditResponse> getBitcoinFeed();
    @f_2("r/CryptoCurrency/.rss")
    x_2<RedditResponse> getCryptoCurrencyFeed();
    @f_2("r/CryptoMarkets/.rss")
    x_2<RedditResponse> getCryptoMarketsFeed();
}
