/*
 * Builds a feed client whose base URL comes from the injected AppConfig instead of a constant, so
 * the host can change with configuration. fetchCommasBlogPosts calls the feed service from
 * getApi(). It tags the result's channels with COMMAS_BLOG, runs the result through
 * mapSingleErrors and then applySchedulers. HTTP failures use the shared NetworkKt translation.
 */
package com.evrimex.threecommas.api.news.net.commasblog;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.config.AppConfig;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import blog.feed.FeedApi;

import network.NetworkKt;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

import javax.inject.Inject;

@StabilityInferred(parameters = 0)
@RootScope
public final class CommasBlogNetApi extends BaseApiClient {
	public final AppConfig appConfig;

	@Inject
	public CommasBlogNetApi(NetApiDeps netApiDeps, AppConfig appConfig) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
		this.appConfig = appConfig;
	}

	@Override
	public Class<FeedApi> getApiClass() {
		return FeedApi.class;
	}

	@Override
	public String getBaseUrl() {
		// The config is read each time this method is called, so the value AppConfig holds at that
		// moment is the one returned.
		return appConfig.getBlogUrl();
	}

	@Override
	public long getTimeout() {
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchCommasBlogPosts() {
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((FeedApi) getApi()).fetchFeed(), NewsSource.COMMAS_BLOG)));
	}
}
