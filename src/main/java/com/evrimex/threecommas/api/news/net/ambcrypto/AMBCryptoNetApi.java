/*
 * Fetches one site's paged RSS feed through BaseApiClient. The base class takes the XML converter
 * from the constructor, and the overrides give it the host, the interface type, the timeout and
 * the HTTP error mapping. fetchNews requests a page, tags its channels with AMB_CRYPTO, maps
 * errors through the base class and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.ambcrypto;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import ambcrypto.AMBCryptoFeedApi;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class AMBCryptoNetApi extends BaseApiClient {

    @Inject
    public AMBCryptoNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews(int i) {
        // The cast holds only while getApiClass returns AMBCryptoFeedApi, so the two must change
        // together; i is passed to fetchPage unchanged.
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((AMBCryptoFeedApi) getApi()).fetchPage(i), NewsSource.AMB_CRYPTO)));
    }

    @Override
    public String getBaseUrl() {
        return "https://ambcrypto.com/";
    }

    @Override
    public Class<AMBCryptoFeedApi> getApiClass() {
        return AMBCryptoFeedApi.class;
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
