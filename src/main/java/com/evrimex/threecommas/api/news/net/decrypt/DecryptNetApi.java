/*
 * Single-feed client with a fixed base URL and the XML converter factory. fetchDecryptPosts calls
 * getFeed on the FeedApi service and tags the channels DECRYPT. It then applies mapSingleErrors
 * and, last, applySchedulers. HTTP errors go through the shared NetworkKt translation instead of a
 * local mapping.
 */
package com.evrimex.threecommas.api.news.net.decrypt;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import javax.inject.Inject;

import app.news3.FeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

@StabilityInferred(parameters = 0)
@RootScope
public final class DecryptNetApi extends BaseApiClient {
	@Override
	public Class<FeedApi> getApiClass() {
		return FeedApi.class;
	}

	@Override
	public String getBaseUrl() {
		return "https://decrypt.co/";
	}

	@Override
	public long getTimeout() {
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchDecryptPosts() {
		// Each call builds a new Single from the service; it never reuses an earlier one.
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((FeedApi) getApi()).getFeed(), NewsSource.DECRYPT)));
	}

	@Inject
	public DecryptNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
