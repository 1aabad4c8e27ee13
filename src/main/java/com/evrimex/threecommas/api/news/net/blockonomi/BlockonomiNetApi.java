/*
 * Fetches one site's unpaged RSS feed through BaseApiClient. The base class takes the XML
 * converter from the constructor, and the overrides give it the host, the interface type, the
 * timeout and the HTTP error mapping. fetchNews calls fetchFeed, tags the channels with
 * BLOCKONOMI, maps errors through the base class and subscribes through the IO helper.
 */
package com.evrimex.threecommas.api.news.net.blockonomi;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import javax.inject.Inject;

import news.blockonomi.BlockonomiFeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class BlockonomiNetApi extends BaseApiClient {

    @Inject
    public BlockonomiNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
    }

    public final Single<RssResponse> fetchNews() {
        // The cast to BlockonomiFeedApi depends on getApiClass returning that same class.
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((BlockonomiFeedApi) getApi()).fetchFeed(), NewsSource.BLOCKONOMI)));
    }

    @Override
    public String getBaseUrl() {
        return "https://blockonomi.com/";
    }

    @Override
    public Class<BlockonomiFeedApi> getApiClass() {
        return BlockonomiFeedApi.class;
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
