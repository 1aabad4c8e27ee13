package com.evrimex.threecommas.api.news.net.telrofen;

import app.news.rss.RssResponse;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.NetApiDeps;
import com.evrimex.threecommas.di.scopes.RootScope;

import feed.NewsSource;

import app.network.BaseApiClient;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import telrofen.api.TelrofenFeedApi;

import okhttp3.Interceptor;

import kotlin.collections.CollectionsKt;

import network.NetworkKt;

import network.UserAgentInterceptor;

import retrofit2.HttpException;

import rx.ext.RxExtensionsKt;

/**
 * Paged feed client for Telrofen. It is the only client in this package that adds its own
 * interceptor.
 */
@StabilityInferred(parameters = 0)
@RootScope
public final class TelrofenNetApi extends BaseApiClient {
	@Override
	public Class<TelrofenFeedApi> getApiClass() {
		return TelrofenFeedApi.class;
	}

	@Override
	public List<Interceptor> getInterceptors() {
		return CollectionsKt.listOf(new UserAgentInterceptor());
	}

	@Override
	public String getBaseUrl() {
		return "https://telrofen.ch/";
	}

	@Override
	public long getTimeout() {
		return 30;
	}

	@Override
	public Throwable mapHttpException(HttpException httpException) {
		return NetworkKt.toNetworkException(httpException);
	}

	public Single<RssResponse> fetchTelrofenPosts(int page) {
		// The page number is passed through unchecked. Channels are tagged TELROFEN before
		// error handling and scheduling.
		return RxExtensionsKt.applySchedulers(mapSingleErrors(NetworkKt.applySourceToChannels(((TelrofenFeedApi) getApi()).getFeedPage(page), NewsSource.TELROFEN)));
	}

	@Inject
	public TelrofenNetApi(NetApiDeps netApiDeps) {
		super(netApiDeps, NetworkKt.createXmlConverterFactory());
	}
}
