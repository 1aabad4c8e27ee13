/*
 * Fetches one site's full RSS feed through BaseApiClient. The base class takes the XML converter
 * from the constructor, and the overrides give it the host, the interface type, the timeout and
 * the HTTP error mapping. Unlike the paged clients, fetchNews takes no page argument: it requests
 * the whole feed, tags its channels with BITCOIN_MAGAZINE, maps errors through the base class and
 * subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.bitcoinmagazine;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import feed.bitcoinmagazine.BitcoinMagazineRssApi;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class BitcoinMagazineNetApi extends BaseApiClient {

    @Inject
    public BitcoinMagazineNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews() {
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((BitcoinMagazineRssApi) getApi()).fetchFullFeed(), NewsSource.BITCOIN_MAGAZINE)));
    }

    @Override
    public String getBaseUrl() {
        return "https://bitcoinmagazine.com/";
    }

    @Override
    public Class<BitcoinMagazineRssApi> getApiClass() {
        return BitcoinMagazineRssApi.class;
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
