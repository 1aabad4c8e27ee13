/*
 * Holds network helpers: mapping a Retrofit HttpException to app exceptions by status code,
 * stamping a NewsSource onto every item of an RSS or Reddit response inside a Single, and building
 * an XML converter for Retrofit. The two stamping methods share one shape: a mapper object copies
 * each item with the source set, and a static helper runs that mapper inside Single.map. Nothing
 * runs until the Single emits, and each response comes out as a new copy with only the item lists
 * replaced.
 */
package network;

import app.news.rss.RedditResponse;
import app.news.rss.RedditThread;
import app.news.rss.RssChannel;
import app.news.rss.ArticleItem;
import app.news.rss.RssResponse;

import kotlin.jvm.functions.Function1;

import commas.api.network.exceptions.net.MaintenanceException;
import commas.api.network.exceptions.net.RSSFeedEndReachedException;
import commas.api.network.exceptions.net.ServiceUnavailableException;
import commas.api.network.exceptions.net.TooManyRequestsException;

import org.simpleframework.xml.convert.AnnotationStrategy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import kotlin.ranges.IntRange;

import java.util.ArrayList;

import org.simpleframework.xml.core.Persister;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import kotlin.collections.CollectionsKt;

import retrofit2.HttpException;

import retrofit2.Converter;

import feed.NewsSource;

import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

public final class NetworkKt {
    /**
     * The status code is read only when the exception carries a response; with no response, every
     * numbered branch is skipped and the generic RuntimeException is built.
     */
    public static final Throwable toNetworkException(HttpException httpException) {
        Integer code = null;
        RuntimeException exception;
        Intrinsics.checkNotNullParameter(httpException, "<this>");
        retrofit2.Response response = httpException.response();
        if (response != null) {
            code = Integer.valueOf(response.code());
        }
        // Order matters: 503 is tested before the 501 to 599 range, so it gives
        // ServiceUnavailableException, while 502, for example, gives MaintenanceException, which
        // does not keep the HttpException as its cause.
        if (code != null && code.intValue() == 404) {
            exception = new RSSFeedEndReachedException(httpException);
        } else if (code != null && code.intValue() == 429) {
            exception = new TooManyRequestsException(httpException);
        } else if (code != null && code.intValue() == 503) {
            exception = new ServiceUnavailableException(httpException);
        } else if (code != null && new IntRange(501, 599).contains(code.intValue())) {
            exception = new MaintenanceException();
        } else {
            // The message is the exception's message, then " --- ", then the request URL, found
            // through the raw OkHttp response.
            StringBuilder sb = new StringBuilder();
            sb.append(httpException.getMessage());
            sb.append(" --- ");
            HttpUrl url = null;
            retrofit2.Response response2 = httpException.response();
            if (response2 != null) {
                Response rawResponse = response2.raw();
                if (rawResponse != null) {
                    Request request = rawResponse.request();
                    if (request != null) {
                        url = request.url();
                    }
                }
            }
            // If any link in the response to request chain is null, url stays null and
            // StringBuilder appends the text "null".
            sb.append(url);
            exception = new RuntimeException(sb.toString(), httpException);
        }
        return exception;
    }

    /**
     * Returns a new Single whose response has every channel article copied with this source
     * attached; the input Single is left as it is.
     */
    public static final Single<RssResponse> applySourceToChannels(Single<RssResponse> single, NewsSource source) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        // Copies every item of the channel with the given source attached.
        final class ChannelSourceMapper extends Lambda<RssResponse> implements Function1<RssResponse, RssResponse> {
            public ChannelSourceMapper() {
                super(1);
            }

            @Override
            public final RssResponse invoke(RssResponse rssResponse) {
                Iterable iterable;
                Intrinsics.checkNotNullParameter(rssResponse, "response");
                RssChannel channel = rssResponse.getChannel();
                ArrayList<ArticleItem> list;
                // If the channel or its article list is null, list stays null, and a present
                // channel is copied with that null list.
                if (channel != null && (iterable = channel.getArticles()) != null) {
                    NewsSource newsSource = source;
                    // The capacity is the iterable's size when it is a collection, otherwise 10.
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (ArticleItem item : (Iterable<ArticleItem>) iterable) {
                        list.add(ArticleItem.copy$default(item, newsSource, null, null, null, null, null, null, null, null, 510, null));
                    }
                } else {
                    list = null;
                }
                RssChannel channel2 = rssResponse.getChannel();
                // A null channel leaves the copied response with a null channel.
                return rssResponse.copy(channel2 != null ? channel2.copy(list) : null);
            }
        }

        Function1 function1 = new ChannelSourceMapper();
        // The mapper runs once for each emitted response; an error from the upstream Single passes
        // through without it.
        Single map = single.map(o -> mapRssResponse(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "source: NewsSource): Sin\u2026annel = newChannel)\n    }");
        return map;
    }

    /**
     * Runs the given function on the emitted value and casts the result; a result that is not an
     * RssResponse fails here with ClassCastException.
     */
    public static final RssResponse mapRssResponse(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (RssResponse) $tmp0.invoke(o);
    }

    /**
     * Does for Reddit responses what applySourceToChannels does for RSS, copying each thread with
     * the given source.
     */
    public static final Single<RedditResponse> applySourceToThreads(Single<RedditResponse> single, NewsSource source) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        Intrinsics.checkNotNullParameter(source, "source");
        // Copies every thread of the response with the given source attached.
        final class ThreadsSourceMapper extends Lambda<RedditResponse> implements Function1<RedditResponse, RedditResponse> {
            public ThreadsSourceMapper() {
                super(1);
            }

            @Override
            public final RedditResponse invoke(RedditResponse redditResponse) {
                Intrinsics.checkNotNullParameter(redditResponse, "response");
                Iterable threads = redditResponse.getArticles();
                ArrayList<RedditThread> list;
                // A null thread list stays null in the copy and is not turned into an empty list.
                if (threads != null) {
                    NewsSource newsSource = source;
                    list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(threads, 10));
                    for (RedditThread thread : (Iterable<RedditThread>) threads) {
                        list.add(RedditThread.copy$default(thread, newsSource, null, null, null, null, 30, null));
                    }
                } else {
                    list = null;
                }
                return redditResponse.copy(list);
            }
        }

        Function1 function1 = new ThreadsSourceMapper();
        Single map = single.map(o -> mapRedditResponse(function1, o));
        Intrinsics.checkNotNullExpressionValue(map, "source: NewsSource): Sin\u2026icles = newThreads)\n    }");
        return map;
    }

    public static final RedditResponse mapRedditResponse(Function1 $tmp0, Object o) {
        Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
        return (RedditResponse) $tmp0.invoke(o);
    }

    public static final Converter.Factory createXmlConverterFactory() {
        SimpleXmlConverterFactory factory = SimpleXmlConverterFactory.create(new Persister(new AnnotationStrategy()));
        Intrinsics.checkNotNullExpressionValue(factory, "create(Persister(AnnotationStrategy()))");
        return factory;
    }
}
