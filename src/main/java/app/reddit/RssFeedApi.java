/*
 * Retrofit interface whose four GET calls each fetch one subreddit's RSS feed, relative to the
 * client's base URL, and emit the parsed RedditResponse through a Single.
 */
package app.reddit;

import app.news.rss.RedditResponse;

import io.reactivex.Single;

import retrofit2.http.GET;

public interface RssFeedApi {
    @GET("r/Ethereum/.rss")
    Single<RedditResponse> getEthereumFeed();
    @GET("r/Bitcoin/.rss")
    Single<RedditResponse> getBitcoinFeed();
    @GET("r/CryptoCurrency/.rss")
    Single<RedditResponse> getCryptoCurrencyFeed();
    @GET("r/CryptoMarkets/.rss")
    Single<RedditResponse> getCryptoMarketsFeed();
}
