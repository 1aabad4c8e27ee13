/*
 * Fetches an unpaged RSS feed through BaseApiClient. The base class takes the XML converter from
 * the constructor, and the overrides give it the host, the interface type, the timeout and the
 * HTTP error mapping. fetchNews calls fetchFeed, tags the channels with COINTELEGRAPH_MAGAZINE,
 * maps errors through the base class and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.cointelegraphmagazine;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import app.news.api.NewsFeedApi;

import javax.inject.Inject;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class CointelegraphMagazineNetApi extends BaseApiClient {

    @Inject
    public CointelegraphMagazineNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews() {
        // This NewsFeedApi comes from app.news.api and is a different type from the NewsFeedApi
        // that CointelegraphNetApi imports, despite the shared simple name.
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((NewsFeedApi) getApi()).fetchFeed(), NewsSource.COINTELEGRAPH_MAGAZINE)));
    }

    @Override
    public String getBaseUrl() {
        // The base URL includes a path segment that ends in a slash, so Retrofit resolves the
        // interface's relative paths beneath that segment.
        return "https://cointelegraph.com/magazine/";
    }

    @Override
    public Class<NewsFeedApi> getApiClass() {
        return NewsFeedApi.class;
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
