/*
 * Fetches a paged RSS feed through BaseApiClient. The constructor passes the XML converter, and
 * the overrides supply the host, the interface type, the timeout and the HTTP error mapping.
 * fetchNews builds the request for page i, tags its channels with BITCOIN_NEWS, lets the base
 * class map errors and then subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.bitcoinnews;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import bitcoinnews.BitcoinNewsFeedApi;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class BitcoinNewsNetApi extends BaseApiClient {

    @Inject
    public BitcoinNewsNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews(int i) {
        // The wrappers apply from the inside out: the channels are tagged first, error mapping
        // wraps that result, and the IO subscription is outermost.
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((BitcoinNewsFeedApi) getApi()).fetchPage(i), NewsSource.BITCOIN_NEWS)));
    }

    @Override
    public String getBaseUrl() {
        return "https://news.bitcoin.com/";
    }

    @Override
    public Class<BitcoinNewsFeedApi> getApiClass() {
        return BitcoinNewsFeedApi.class;
    }

    @Override
    public long getTimeout() {
        return 30;
    }

    @Override
    public Throwable mapHttpException(HttpException httpException) {
        return NetworkKt.toNetworkException(httpException);
    }
}
