/*
 * Single-feed client with a fixed base URL and no page argument. fetchCryptoSlatePosts takes
 * getFeed from the service returned by getApi() and tags its channels CRYPTO_SLATE. The result
 * then goes through mapSingleErrors and applySchedulers. HTTP failures use the shared NetworkKt
 * translation.
 */
package com.evrimex.threecommas.api.news.net.cryptoslate;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import news3.FeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
@RootScope
public final class CryptoSlateNetApi extends BaseApiClient {
	@Override
	public Class<FeedApi> getApiClass() {
		return FeedApi.class;
	}

	@Override
	public String getBaseUrl() {
		return "https://cryptoslate.com/";
	}

	@Override
	public long getTimeout() {
		// A fixed 30, the same value the other feed clients here return.
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchCryptoSlatePosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((FeedApi) getApi()).getFeed(), NewsSource.CRYPTO_SLATE)));
	}

	@Inject
	public CryptoSlateNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
