/*
 * Fetches one site's RSS feed through BaseApiClient. The base class takes the XML converter from
 * the constructor, and the overrides give it the host, the interface type, the timeout and the
 * HTTP error mapping. fetchNews calls getRssFeed with no page argument, tags the channels with
 * COIN_DESK, maps errors and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.coindesk;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import news.RssFeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class CoinDeskNetApi extends BaseApiClient {

    @Inject
    public CoinDeskNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews() {
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((RssFeedApi) getApi()).getRssFeed(), NewsSource.COIN_DESK)));
    }

    @Override
    public String getBaseUrl() {
        return "https://www.coindesk.com/";
    }

    @Override
    public Class<RssFeedApi> getApiClass() {
        return RssFeedApi.class;
    }

    @Override
    public long getTimeout() {
        return 30;
    }

    @Override
    public Throwable mapHttpException(HttpException httpException) {
        // Converts Retrofit HTTP failures with the shared NetworkKt helper, the same mapping that
        // every feed client here uses.
        return NetworkKt.toNetworkException(httpException);
    }
}
