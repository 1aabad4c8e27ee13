/*
 * Fetches one feed through RssFeedApi.getFeed and tags its channels with a NewsSource value before
 * mapSingleErrors and applySchedulers are applied. The constructor hands the XML converter factory
 * to the base client. mapHttpException passes every HttpException to the shared NetworkKt
 * translation, so status codes get no special handling here.
 */
package com.evrimex.threecommas.api.news.net.prirofen;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import app.prirofen.RssFeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

import javax.inject.Inject;

/**
 * Single-feed client for PriroFen. It takes no page argument and uses a fixed base URL.
 */
@StabilityInferred(parameters = 0)
@RootScope
public final class PriroFenNetApi extends BaseApiClient {
	@Override
	public Class<RssFeedApi> getApiClass() {
		return RssFeedApi.class;
	}

	@Override
	public String getBaseUrl() {
		return "https://www.prirofen.com/";
	}

	@Override
	public long getTimeout() {
		// A fixed 30, matching the other feed clients here.
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchPriroFenPosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((RssFeedApi) getApi()).getFeed(), NewsSource.CRYPTO_GLOBE)));
	}

	@Inject
	public PriroFenNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
