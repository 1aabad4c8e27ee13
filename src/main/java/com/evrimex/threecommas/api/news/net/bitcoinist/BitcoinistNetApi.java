/*
 * Fetches a site's paged RSS feed through BaseApiClient like the other feed clients, and also
 * supplies an interceptor that rewrites the response text. The constructor builds that interceptor
 * around RssHeaderFixer, and getInterceptors hands it to the base class. fetchNews requests page
 * i, tags the channels with BITCOINIST, maps errors through the base class and subscribes through
 * the IO helper.
 */
package com.evrimex.threecommas.api.news.net.bitcoinist;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import app.news.BitcoinistFeedService;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import io.reactivex.Single;

import app.network.BaseApiClient;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

import okhttp3.Interceptor;

import network.NetworkKt;
import network.XmlContentInterceptor;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@RootScope
@StabilityInferred(parameters = 0)
public final class BitcoinistNetApi extends BaseApiClient {

    /**
     * Built once per client, so getInterceptors returns this same instance on every call;
     * RssHeaderFixer.INSTANCE supplies the text rewrite it applies.
     */
    public final XmlContentInterceptor contentFixer;

    @Inject
    public BitcoinistNetApi(NetApiDeps netApiDeps) {
        super(netApiDeps, NetworkKt.createXmlConverterFactory());
        this.contentFixer = new XmlContentInterceptor(RssHeaderFixer.INSTANCE);
    }

    public final Single<RssResponse> fetchNews(int i) {
        return RxExtensionsKt.subscribeSingleOnIo(mapSingleErrors(NetworkKt.applySourceToChannels(((BitcoinistFeedService) getApi()).fetchPage(i), NewsSource.BITCOINIST)));
    }

    @Override
    public String getBaseUrl() {
        return "https://bitcoinist.com/";
    }

    @Override
    public Class<BitcoinistFeedService> getApiClass() {
        return BitcoinistFeedService.class;
    }

    @Override
    public long getTimeout() {
        return 30;
    }

    @Override
    public List<Interceptor> getInterceptors() {
        // Wraps the field in a one-element list, so each call yields a list that holds the same
        // interceptor object.
        return CollectionsKt.listOf(this.contentFixer);
    }

    @Override
    public Throwable mapHttpException(HttpException httpException) {
        return NetworkKt.toNetworkException(httpException);
    }
}
