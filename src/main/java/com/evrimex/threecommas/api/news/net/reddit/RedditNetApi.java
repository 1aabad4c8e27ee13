/*
 * Serves four feeds from one service interface. Each fetch method calls its own service method and
 * tags the threads with the matching NewsSource constant. Error mapping and scheduling follow, in
 * that order. Errors are translated locally: the response status picks the exception type, and a
 * missing response falls through to a generic RuntimeException.
 */
package com.evrimex.threecommas.api.news.net.reddit;

import app.news.rss.RedditResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.ServiceUnavailableException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import kotlin.ranges.IntRange;

import javax.inject.Inject;

import app.reddit.RssFeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

/**
 * Reddit client. It returns RedditResponse and tags threads rather than channels. It also maps
 * HTTP errors itself instead of using NetworkKt.toNetworkException.
 */
@StabilityInferred(parameters = 0)
@RootScope
public final class RedditNetApi extends BaseApiClient {
	@Override
	public Class<RssFeedApi> getApiClass() {
		return RssFeedApi.class;
	}

	@Override
	public String getBaseUrl() {
		return "https://www.reddit.com/";
	}

	@Override
	public long getTimeout() {
		return 30;
	}

	public Single<RedditResponse> fetchRedditBitcoinPosts() {
		// The four fetch methods differ only in the service call and the NewsSource tag; changing
		// one should keep the same tag, map, schedule order.
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToThreads(((RssFeedApi) getApi()).getBitcoinFeed(), NewsSource.R_BITCOIN)));
	}

	public Single<RedditResponse> fetchRedditEthereumPosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToThreads(((RssFeedApi) getApi()).getEthereumFeed(), NewsSource.R_ETHEREUM)));
	}

	public Single<RedditResponse> fetchRedditCryptoCurrencyPosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToThreads(((RssFeedApi) getApi()).getCryptoCurrencyFeed(), NewsSource.R_CRYPTO_CURRENCY)));
	}

	public Single<RedditResponse> fetchRedditCryptoMarketsPosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToThreads(((RssFeedApi) getApi()).getCryptoMarketsFeed(), NewsSource.R_CRYPTO_MARKETS)));
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		// 429 -> rate limited, 503 -> unavailable, other 5xx -> maintenance, else a generic error with the request URL
		Integer httpCode = httpException.response() != null ? httpException.response().code() : null;
		// response() may be null, so the code is null-checked before any comparison; a null code
		// skips all three typed branches.
		return httpCode != null && httpCode == 429 ? new TooManyRequestsException(httpException) :
			httpCode != null && httpCode == 503 ? new ServiceUnavailableException(httpException) :
			(httpCode != null && new IntRange(501, 599).contains(httpCode)) ? new MaintenanceException() :
				new RuntimeException((httpException.getMessage() + " --- " +
					(httpException.response() != null && httpException.response().raw() != null && httpException.response().raw().request() != null ?
						httpException.response().raw().request().url() : null)), httpException);
	}

	@Inject
	public RedditNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
