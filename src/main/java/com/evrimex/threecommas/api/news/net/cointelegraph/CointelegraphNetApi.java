/*
 * Fetches one site's unpaged RSS feed through BaseApiClient. The base class takes the XML
 * converter from the constructor, and the overrides give it the host, the interface type, the
 * timeout and the HTTP error mapping. fetchNews calls getFeed, tags the channels with
 * COINTELEGRAPH, maps errors through the base class and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.cointelegraph;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import news2.NewsFeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class CointelegraphNetApi extends BaseApiClient {

    @Inject
    public CointelegraphNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews() {
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((NewsFeedApi) getApi()).getFeed(), NewsSource.COINTELEGRAPH)));
    }

    @Override
    public String getBaseUrl() {
        return "https://cointelegraph.com/";
    }

    @Override
    public Class<NewsFeedApi> getApiClass() {
        return NewsFeedApi.class;
    }

    @Override
    public long getTimeout() {
        // Returns 30, the same value every feed client here uses; the base class decides what unit
        // the value is in.
        return 30;
    }

    @Override
    public Throwable mapHttpException(HttpException httpException) {
        return NetworkKt.toNetworkException(httpException);
    }
}
