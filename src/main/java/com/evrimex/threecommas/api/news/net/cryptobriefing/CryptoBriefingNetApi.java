/*
 * Paged feed client with a fixed base URL; the XML converter factory is handed to the base client
 * in the constructor. fetchCryptoBriefingPosts passes the page number to the service's
 * getFeedPage. It tags the channels CRYPTO_BRIEFING, then applies mapSingleErrors and the
 * schedulers, in that order. HTTP failures use the shared NetworkKt translation.
 */
package com.evrimex.threecommas.api.news.net.cryptobriefing;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import cryptobriefing.CryptoBriefingService;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

import javax.inject.Inject;

@RootScope
@StabilityInferred(parameters = 0)
public final class CryptoBriefingNetApi extends BaseApiClient {
	@Override
	public Class<CryptoBriefingService> getApiClass() {
		return CryptoBriefingService.class;
	}

	@Override
	public String getBaseUrl() {
		return "https://cryptobriefing.com/";
	}

	@Override
	public long getTimeout() {
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchCryptoBriefingPosts(int page) {
		// page is not range-checked here, so zero or negative values reach getFeedPage unchanged.
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((CryptoBriefingService) getApi()).getFeedPage(page), NewsSource.CRYPTO_BRIEFING)));
	}

	@Inject
	public CryptoBriefingNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
