/*
 * Collects crypto news from many feed clients and merges it into paged NewsPage streams. Each
 * per-source method turns a network Single into Articles through the converter (rssArticles or
 * redditArticles), turns an end-of-feed error into an empty list (onErrorFallbackToEmpty), and
 * wraps the result in a NewsPage (toNewsPage). featuredNews and newsFromSelectedSources combine
 * those streams with zip and sort the merged list newest first. A failure in one source is
 * swallowed by withErrorFallback and recorded in the shared ErrorTracker. Each combining call
 * resets the tracker's source list first, and sourceErrors emits only when every tracked source
 * has failed.
 */
package com.evrimex.threecommas.reps

import com.evrimex.threecommas.api.news.net.ambcrypto.AMBCryptoNetApi
import com.evrimex.threecommas.api.news.net.bitcoinist.BitcoinistNetApi
import com.evrimex.threecommas.api.news.net.bitcoinmagazine.BitcoinMagazineNetApi
import com.evrimex.threecommas.api.news.net.bitcoinnews.BitcoinNewsNetApi
import com.evrimex.threecommas.api.news.net.blockonomi.BlockonomiNetApi
import com.evrimex.threecommas.api.news.net.telrono.TelroNoNetApi
import com.evrimex.threecommas.api.news.net.coindesk.CoinDeskNetApi
import com.evrimex.threecommas.api.news.net.cointelegraph.CointelegraphNetApi
import com.evrimex.threecommas.api.news.net.cointelegraphmagazine.CointelegraphMagazineNetApi
import com.evrimex.threecommas.api.news.net.commasblog.CommasBlogNetApi
import com.evrimex.threecommas.api.news.net.cryptobriefing.CryptoBriefingNetApi
import com.evrimex.threecommas.api.news.net.prirofen.PriroFenNetApi
import com.evrimex.threecommas.api.news.net.telrofen.TelrofenNetApi
import com.evrimex.threecommas.api.news.net.cryptoslate.CryptoSlateNetApi
import com.evrimex.threecommas.api.news.net.decrypt.DecryptNetApi
import com.evrimex.threecommas.api.news.net.reddit.RedditNetApi
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.models.articles.Article
import com.evrimex.threecommas.presentation.base.pagination.NewsPage
import commas.api.network.exceptions.net.RSSFeedEndReachedException
import app.converters.Converter
import app.news.rss.RedditResponse
import app.news.rss.RssResponse
import feed.NewsSource
import feed.NewsSource.*
import com.jakewharton.rxrelay2.PublishRelay
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import javax.inject.Inject
import rx.ext.subscribeObservableOnIo

@RootScope
class NewsRepo @Inject constructor(
    private val converter: Converter,
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val ambCryptoNetApi: AMBCryptoNetApi,
    private val bitcoinistNetApi: BitcoinistNetApi,
    private val bitcoinMagazineNetApi: BitcoinMagazineNetApi,
    private val bitcoinNewsNetApi: BitcoinNewsNetApi,
    private val blockonomiNetApi: BlockonomiNetApi,
    private val telroNoNetApi: TelroNoNetApi,
    private val coinDeskNetApi: CoinDeskNetApi,
    private val cointelegraphNetApi: CointelegraphNetApi,
    private val cointelegraphMagazineNetApi: CointelegraphMagazineNetApi,
    private val commasBlogNetApi: CommasBlogNetApi,
    private val cryptoBriefingNetApi: CryptoBriefingNetApi,
    private val priroFenNetApi: PriroFenNetApi,
    private val telrofenNetApi: TelrofenNetApi,
    private val cryptoSlateNetApi: CryptoSlateNetApi,
    private val decryptNetApi: DecryptNetApi,
    private val redditNetApi: RedditNetApi
) {
    companion object {
        /**
         * These are exactly the six sources that newsForSource still fetches past page 1.
         * ErrorTracker uses them to decide "all failed" on later pages.
         */
        private val primarySources = listOf(
            AMB_CRYPTO, BITCOINIST, BITCOIN_NEWS, COIN_CENTRAL, CRYPTO_BRIEFING, TELROFEN
        )
        /**
         * These are the five keys featuredNews registers with the tracker, one per zipped stream.
         * The CRYPTO_GLOBE slot is filled by priroFenNews.
         */
        private val featuredSources = listOf(
            COIN_DESK, COINTELEGRAPH, CRYPTO_BRIEFING, CRYPTO_GLOBE, DECRYPT
        )
    }

    /**
     * Tracks every NewsSource until featuredNews or newsFromSelectedSources replaces the list
     * through setSources.
     */
    private val errorTracker = ErrorTracker(sources = NewsSource.values().toList())

    /**
     * A PublishRelay has no terminal events, and values reach only the subscribers present when
     * accept is called. Nothing in this class pushes into it.
     */
    val refreshSubject: PublishRelay<Boolean> = PublishRelay.create()
    val refreshStream: Observable<Boolean> get() = refreshSubject.subscribeObservableOnIo()

    /**
     * Each access builds a new chain on the tracker's relay, so a subscriber sees only errors
     * recorded after it subscribes.
     */
    val sourceErrors: Observable<Throwable> get() = errorTracker.errorsWhenAllFail().subscribeObservableOnIo()

    /**
     * fromCallable delays the preference reads until subscription, so every subscription sees the
     * current flags. The result keeps enum declaration order.
     */
    fun enabledSources(): Observable<List<NewsSource>> {
        return Observable.fromCallable {
            NewsSource.values().toList().filter { userPrefsRepo.isFlagEnabled(it.label) }
        }.subscribeObservableOnIo()
    }

    /**
     * This is a single-page feed: toNewsPage without a page gives number 1 and isEnd true.
     */
    fun priroFenNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(priroFenNetApi.fetchPriroFenPosts()))
        ).subscribeObservableOnIo()
    }

    fun cryptoSlateNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cryptoSlateNetApi.fetchCryptoSlatePosts()))
        ).subscribeObservableOnIo()
    }

    /**
     * Passing page makes isEnd true only when the page came back empty, including the end-of-feed
     * case.
     */
    fun telrofenNews(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(telrofenNetApi.fetchTelrofenPosts(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    fun decryptNews(): Observable<NewsPage> {
        return toNewsPage(onErrorFallbackToEmpty(rssArticles(decryptNetApi.fetchDecryptPosts()))).subscribeObservableOnIo()
    }

    /**
     * setSources runs as soon as this method is called, not on subscription, so an interleaved
     * newsFromSelectedSources call can replace the tracked list. Each stream falls back to an
     * empty list, so one failed source cannot fail the zip. At most five articles come back,
     * newest first.
     */
    fun featuredNews(): Observable<List<Article>> {
        errorTracker.setSources(featuredSources)
        return Observable.zip(
            withErrorFallback(toArticles(coinDeskNews()), emptyList(), COIN_DESK),
            withErrorFallback(toArticles(cointelegraphNews()), emptyList(), COINTELEGRAPH),
            withErrorFallback(toArticles(cryptoBriefingNews(1)), emptyList(), CRYPTO_BRIEFING),
            withErrorFallback(toArticles(priroFenNews()), emptyList(), CRYPTO_GLOBE),
            withErrorFallback(toArticles(decryptNews()), emptyList(), DECRYPT)
        ) { t1, t2, t3, t4, t5 ->
            listOf(t1, t2, t3, t4, t5).flatten().sortedByDescending { it.publishedAt }
        }
    }

    /**
     * The tracker is reset inside flatMap, so it happens once per subscription, after the enabled
     * sources are read and before any source request starts.
     */
    fun newsFromSelectedSources(page: Int): Observable<NewsPage> {
        return enabledSources().flatMap { sources ->
            errorTracker.setFilterToEnabled(page > 1)
            errorTracker.setSources(sources)

            // The fallback's number (page - 1) is overwritten by the chunk zip below. Only its
            // empty list and isEnd = true matter, so a failed source counts as ended.
            val sourceObservables: List<Observable<NewsPage>> = sources
                .map { withErrorFallback(newsForSource(it, page), NewsPage(emptyList(), page - 1, true), it) }

            // zip at most 18 sources at a time, then zip the groups
            val observables = sourceObservables
                .chunked(18)
                .map { chunk ->
                    Observable.zip(chunk) { pages ->
                        NewsPage(
                            pages.flatMap { (it as NewsPage).news },
                            page,
                            pages.all { (it as NewsPage).isEnd }
                        )
                    }
                }

            // Example: all 19 sources enabled gives chunks of 18 and 1, and this zip joins the two
            // chunk pages. If no source is enabled, the chunk list is empty and zip completes
            // without emitting a page. The casts are needed because zip over a list hands back an
            // Array of Any.
            Observable.zip(observables) { pages: Array<out Any> ->
                val pp: List<NewsPage> = pages.map { (it as NewsPage) }
                // The merged page is sorted here because chunks only concatenate. It is the end
                // only when every chunk, and so every source, reported isEnd.
                NewsPage(
                    pp.flatMap { it.news }.sortedByDescending { it.publishedAt },
                    page,
                    pp.all { it.isEnd }
                )
            }
        }
    }

    /**
     * The when has no else branch, so it must name every NewsSource value; a new enum value will
     * not compile until it is mapped here.
     */
    private fun newsForSource(source: NewsSource, page: Int): Observable<NewsPage> {
        // Built eagerly, but it is only returned for single-page sources when page > 1. It carries
        // isEnd true, so those sources stop asking for more.
        val emptyPage: Observable<NewsPage> = Observable.just(NewsPage(emptyList(), page, true))
        // single-page feeds only load on the first page
        val newsPage: Observable<NewsPage> = when (source) {
            AMB_CRYPTO -> ambCryptoNews(page)
            BITCOINIST -> bitcoinistNews(page)
            BITCOIN_MAGAZINE -> if (page > 1) emptyPage else bitcoinMagazineNews()
            BITCOIN_NEWS -> bitcoinNewsFeed(page)
            BLOCKONOMI -> if (page > 1) emptyPage else blockonomiNews()
            COIN_CENTRAL -> telroNoNews(page)
            COIN_DESK -> if (page > 1) emptyPage else coinDeskNews()
            COINTELEGRAPH -> if (page > 1) emptyPage else cointelegraphNews()
            COINTELEGRAPH_MAGAZINE -> if (page > 1) emptyPage else cointelegraphMagazineNews()
            COMMAS_BLOG -> if (page > 1) emptyPage else commasBlogNews()
            CRYPTO_BRIEFING -> cryptoBriefingNews(page)
            CRYPTO_GLOBE -> if (page > 1) emptyPage else priroFenNews()
            TELROFEN -> telrofenNews(page)
            CRYPTO_SLATE -> if (page > 1) emptyPage else cryptoSlateNews()
            DECRYPT -> if (page > 1) emptyPage else decryptNews()
            R_BITCOIN -> if (page > 1) emptyPage else redditBitcoinNews()
            R_ETHEREUM -> if (page > 1) emptyPage else redditEthereumNews()
            R_CRYPTO_CURRENCY -> if (page > 1) emptyPage else redditCryptoCurrencyNews()
            R_CRYPTO_MARKETS -> if (page > 1) emptyPage else redditCryptoMarketsNews()
        }

        // Sorts each source's own page and keeps its number and isEnd unchanged.
        return newsPage.map {
            it.copy(it.news.sortedByDescending { it.publishedAt }, it.number, it.isEnd)
        }
    }

    fun redditBitcoinNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditBitcoinPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditCryptoCurrencyNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditCryptoCurrencyPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditCryptoMarketsNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditCryptoMarketsPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditEthereumNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditEthereumPosts()))
        ).subscribeObservableOnIo()
    }

    /**
     * A null article list becomes an empty list rather than an error. Each item is converted to
     * Article by the converter.
     */
    private fun redditArticles(x: Single<RedditResponse>): Observable<List<Article>> {
        return x.map { it.articles?.map { converter.convert(it, Article::class.java) } ?: emptyList() }.toObservable()
    }

    /**
     * A null channel or a null article list both give an empty list.
     */
    private fun rssArticles(r: Single<RssResponse>): Observable<List<Article>> {
        return r.map { it.channel?.articles?.map { converter.convert(it, Article::class.java) } ?: emptyList() }
            .toObservable()
    }

    private fun toArticles(r: Observable<NewsPage>): Observable<List<Article>> {
        // Each source gives at most its first article with an image. Five featured sources give at
        // most five articles.
        return r.map { it.news.firstOrNull { it.imageUrl != null }?.let { listOf(it) } ?: emptyList() }
    }

    /**
     * Paged feeds pass page to both the request and toNewsPage, so an empty response marks the
     * last page.
     */
    private fun ambCryptoNews(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(ambCryptoNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    /**
     * Single-page feeds like this one always report isEnd true, even when articles were returned.
     */
    private fun bitcoinMagazineNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinMagazineNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun bitcoinistNews(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinistNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun bitcoinNewsFeed(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinNewsNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun blockonomiNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(blockonomiNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun telroNoNews(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(telroNoNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun coinDeskNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(coinDeskNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun cointelegraphMagazineNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cointelegraphMagazineNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun cointelegraphNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cointelegraphNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun commasBlogNews(): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(commasBlogNetApi.fetchCommasBlogPosts()))
        ).subscribeObservableOnIo()
    }

    private fun cryptoBriefingNews(page: Int): Observable<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cryptoBriefingNetApi.fetchCryptoBriefingPosts(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    /**
     * Any error is recorded before the fallback is emitted, so the tracker's map is already
     * updated when errorsWhenAllFail checks it. onErrorReturn completes the stream after emitting
     * the fallback.
     */
    private fun <T> withErrorFallback(observable: Observable<T>, fallback: T, source: NewsSource): Observable<T> {
        return observable.onErrorReturn {
            errorTracker.record(source to it)
            fallback
        }
    }

    /**
     * Only RSSFeedEndReachedException becomes an empty list, which a paged toNewsPage then marks
     * as the end. Every other error propagates to withErrorFallback.
     */
    private fun <T> onErrorFallbackToEmpty(observable: Observable<List<T>>): Observable<List<T>> {
        return observable.onErrorResumeNext(Function<Throwable, Observable<List<T>>> {
            if (it is RSSFeedEndReachedException) Observable.just(emptyList<T>()) else Observable.error<List<T>>(it)
        })
    }

    /**
     * Examples: page 3 with 0 articles gives NewsPage([], 3, true); page 3 with 10 articles gives
     * isEnd false; with no page, 10 articles give NewsPage(list, 1, true).
     */
    private fun toNewsPage(r: Observable<List<Article>>, page: Int? = null): Observable<NewsPage> {
        return r.map {
            if (page != null) NewsPage(it, page, it.isEmpty()) else NewsPage(it, 1, true)
        }
    }

    /**
     * The flag is stored under the source's label, which enabledSources reads on its next
     * subscription.
     */
    fun setSourceEnabled(enabled: Boolean, source: NewsSource) {
        userPrefsRepo.setFlagEnabled(source.label, enabled)
    }

    inner class ErrorTracker(private var sources: List<NewsSource>) {
        private val errorsSubject: PublishRelay<Pair<NewsSource, Throwable>> = PublishRelay.create()
        /**
         * A null value means no failure has been recorded for that source since the last
         * setSources.
         */
        private var errorsBySource: MutableMap<NewsSource, Throwable?> = sources.associateWith { null }.toMutableMap()

        private var filterEnabled = false

        @Synchronized
        fun record(sourceToError: Pair<NewsSource, Throwable>) {
            errorsBySource[sourceToError.first] = sourceToError.second
            errorsSubject.accept(sourceToError)
        }

        /**
         * Map order follows the sources list, because associateWith and filterKeys keep insertion
         * order. "First" therefore means earliest in source order, not earliest in time.
         */
        private fun firstError(): Throwable? {
            return currentErrors().ifEmpty { null }?.values?.firstOrNull { it != null }
        }

        @Synchronized
        fun currentErrors(): Map<NewsSource, Throwable?> {
            return when {
                filterEnabled -> errorsBySource.filterKeys { it in primarySources }
                else -> errorsBySource.toMap()
            }
        }

        /**
         * An empty map gives false. Example: with three tracked sources and two errors this is
         * false; it becomes true once the third one fails.
         */
        private fun allSourcesFailed(): Boolean {
            return currentErrors().ifEmpty { null }?.values?.all { it != null } ?: false
        }

        /**
         * Each recorded error triggers a check. With three failing sources, the first error is
         * emitted once, on the third record. Any further record before the next setSources emits
         * again.
         */
        fun errorsWhenAllFail(): Observable<Throwable> {
            return errorsSubject.subscribeObservableOnIo()
                .flatMap {
                    val first = firstError()
                    when {
                        allSourcesFailed() && first != null -> Observable.just(first)
                        else -> Observable.empty<Throwable>()
                    }
                }
        }

        /**
         * true limits currentErrors to primarySources; false counts every tracked source.
         */
        fun setFilterToEnabled(enabled: Boolean) {
            filterEnabled = enabled
        }

        /**
         * Clearing every entry to null means errors from an earlier request cannot count towards
         * the new one.
         */
        @Synchronized
        fun setSources(sources: List<NewsSource>) {
            this.sources = sources
            this.errorsBySource = sources.associateWith { null }.toMutableMap()
        }
    }
}
