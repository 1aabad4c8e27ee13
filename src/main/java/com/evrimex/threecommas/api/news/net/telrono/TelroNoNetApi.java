/*
 * Fetches a site's paged RSS feed through BaseApiClient. The base class takes the XML converter
 * from the constructor, and the overrides give it the host, the interface type, the timeout and
 * the HTTP error mapping. fetchNews requests page i through getPagedFeed, tags the channels with
 * COIN_CENTRAL, maps errors through the base class and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.telrono;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import app.telrono.TelroNoFeedApi;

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
public final class TelroNoNetApi extends BaseApiClient {

    @Inject
    public TelroNoNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews(int i) {
        // The source tag set here is what identifies these items downstream, and the cast depends
        // on getApiClass returning TelroNoFeedApi.
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((TelroNoFeedApi) getApi()).getPagedFeed(i), NewsSource.COIN_CENTRAL)));
    }

    @Override
    public String getBaseUrl() {
        return "https://telrono.com/";
    }

    @Override
    public Class<TelroNoFeedApi> getApiClass() {
        return TelroNoFeedApi.class;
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
