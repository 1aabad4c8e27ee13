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
import fp.c_2
import `is`.r_2
import `is`.x_2
import javax.inject.Inject
import rx.subscribeObservableOnIo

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
        private val primarySources = listOf(
            COMMAS_BLOG, AMB_CRYPTO, BITCOINIST, BITCOIN_NEWS, COIN_CENTRAL, CRYPTO_BRIEFING, TELROFEN
        )
        private val featuredSources = listOf(
            COIN_DESK, COINTELEGRAPH, CRYPTO_BRIEFING, CRYPTO_GLOBE, DECRYPT
        )
    }

    /**
     * Starts by tracking every source until setSources narrows the set.
     */
    private val errorTracker = ErrorTracker(sources = NewsSource.values().toList())

    val refreshSubject: c_2<Boolean> = c_2.M0()
    val refreshStream: r_2<Boolean> get() = refreshSubject.subscribeObservableOnIo()

    val sourceErrors: r_2<Throwable> get() = errorTracker.errorsWhenAllFail().subscribeObservableOnIo()

    fun enabledSources(): r_2<List<NewsSource>> {
        return r_2.P {
            // A source is enabled when its label flag is set. Order follows NewsSource declaration
            // order.
            NewsSource.values().toList().filter { userPrefsRepo.isFlagEnabled(it.label) }
        }.subscribeObservableOnIo()
    }

    fun priroFenNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(priroFenNetApi.fetchPriroFenPosts()))
        ).subscribeObservableOnIo()
    }

    fun cryptoSlateNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cryptoSlateNetApi.fetchCryptoSlatePosts()))
        ).subscribeObservableOnIo()
    }

    fun telrofenNews(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(telrofenNetApi.fetchTelrofenPosts(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    fun decryptNews(): r_2<NewsPage> {
        return toNewsPage(onErrorFallbackToEmpty(rssArticles(decryptNetApi.fetchDecryptPosts()))).subscribeObservableOnIo()
    }

    fun featuredNews(): r_2<List<Article>> {
        // This shares errorTracker with newsFromSelectedSources, so either call replaces the
        // other's tracked sources. filterEnabled keeps whatever the last newsFromSelectedSources
        // call set.
        errorTracker.setSources(featuredSources)
        return r_2.F0(
            withErrorFallback(toArticles(coinDeskNews()), emptyList(), COIN_DESK),
            withErrorFallback(toArticles(cointelegraphNews()), emptyList(), COINTELEGRAPH),
            withErrorFallback(toArticles(cryptoBriefingNews(1)), emptyList(), CRYPTO_BRIEFING),
            withErrorFallback(toArticles(priroFenNews()), emptyList(), CRYPTO_GLOBE),
            withErrorFallback(toArticles(decryptNews()), emptyList(), DECRYPT)
        ) { t1, t2, t3, t4, t5 ->
            listOf(t1, t2, t3, t4, t5).flatten().sortedByDescending { it.pubDate }
        }
    }

    fun newsFromSelectedSources(page: Int): r_2<NewsPage> {
        return enabledSources().G { sources ->
            errorTracker.setFilterToEnabled(page > 1)
            errorTracker.setSources(sources)

            // A failing source falls back to an empty page marked as ended, so it never keeps
            // paging alive. Its page number (page - 1) is replaced by page in the combined result.
            val sourceObservables: List<r_2<NewsPage>> = sources
                .map { withErrorFallback(newsForSource(it, page), NewsPage(emptyList(), page - 1, true), it) }

            // zip at most 18 sources at a time, then zip the groups
            val observables = sourceObservables
                .chunked(18)
                .map { chunk ->
                    r_2.I0(chunk) { pages ->
                        NewsPage(
                            news = pages.flatMap { (it as NewsPage).news },
                            page = page,
                            isEnd = pages.all { (it as NewsPage).isEnd }
                        )
                    }
                }

            r_2.I0(observables) { pages: Array<out Any> ->
                val pp: List<NewsPage> = pages.map { (it as NewsPage) }
                // Articles from all chunks are sorted newest-first again here, since each chunk
                // only concatenates.
                NewsPage(
                    news = pp.flatMap { it.news }.sortedByDescending { it.pubDate },
                    page = page,
                    isEnd = pp.all { it.isEnd }
                )
            }
        }
    }

    private fun newsForSource(source: NewsSource, page: Int): r_2<NewsPage> {
        // Used for single-page feeds past page 1. No request is made and no error is recorded for
        // that source.
        val emptyPage: r_2<NewsPage> = r_2.U(NewsPage(emptyList(), page, true))
        // single-page feeds only load on the first page
        val newsPage: r_2<NewsPage> = when (source) {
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

        // Each source's page is sorted newest-first before it is combined.
        return newsPage.V {
            it.copy(news = it.news.sortedByDescending { it.pubDate })
        }
    }

    fun redditBitcoinNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditBitcoinPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditCryptoCurrencyNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditCryptoCurrencyPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditCryptoMarketsNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditCryptoMarketsPosts()))
        ).subscribeObservableOnIo()
    }

    fun redditEthereumNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(redditArticles(redditNetApi.fetchRedditEthereumPosts()))
        ).subscribeObservableOnIo()
    }

    private fun redditArticles(x: x_2<RedditResponse>): r_2<List<Article>> {
        return x.D { it.articles?.map { converter.convert(it, Article::class.java) } ?: emptyList() }.O()
    }

    private fun rssArticles(r: x_2<RssResponse>): r_2<List<Article>> {
        return r.D { it.channel?.articles?.map { converter.convert(it, Article::class.java) } ?: emptyList() }
            .O()
    }

    private fun toArticles(r: r_2<NewsPage>): r_2<List<Article>> {
        // Each source gives at most its first article whose hasImage is non-null, whether true or
        // false. Five featured sources give at most five articles.
        return r.V { it.news.firstOrNull { it.hasImage != null }?.let { listOf(it) } ?: emptyList() }
    }

    private fun ambCryptoNews(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(ambCryptoNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun bitcoinMagazineNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinMagazineNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun bitcoinistNews(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinistNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun bitcoinNewsFeed(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(bitcoinNewsNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun blockonomiNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(blockonomiNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun telroNoNews(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(telroNoNetApi.fetchNews(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun coinDeskNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(coinDeskNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun cointelegraphMagazineNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cointelegraphMagazineNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun cointelegraphNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cointelegraphNetApi.fetchNews()))
        ).subscribeObservableOnIo()
    }

    private fun commasBlogNews(): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(commasBlogNetApi.fetchCommasBlogPosts()))
        ).subscribeObservableOnIo()
    }

    private fun cryptoBriefingNews(page: Int): r_2<NewsPage> {
        return toNewsPage(
            onErrorFallbackToEmpty(rssArticles(cryptoBriefingNetApi.fetchCryptoBriefingPosts(page))),
            page = page
        ).subscribeObservableOnIo()
    }

    private fun <T> withErrorFallback(observable: r_2<T>, fallback: T, source: NewsSource): r_2<T> {
        return observable.h0 {
            errorTracker.record(source to it)
            fallback
        }
    }

    private fun <T> onErrorFallbackToEmpty(observable: r_2<List<T>>): r_2<List<T>> {
        return observable.g0 {
            // The end-of-feed exception becomes an empty list, which toNewsPage marks as ended for
            // paged feeds. Other errors pass on and are recorded by withErrorFallback.
            if (it is RSSFeedEndReachedException) r_2.U(emptyList<T>()) else r_2.C<List<T>>(it)
        }
    }

    private fun toNewsPage(r: r_2<List<Article>>, page: Int? = null): r_2<NewsPage> {
        return r.V {
            // A call without page is a single-page feed: page 1, always ended. With page 3 and no
            // articles, the result is NewsPage([], 3, true).
            if (page != null) NewsPage(it, page, it.isEmpty()) else NewsPage(it, 1, true)
        }
    }

    fun setSourceEnabled(enabled: Boolean, source: NewsSource) {
        // Written under the same label key that enabledSources reads.
        userPrefsRepo.setFlag(source.label, enabled)
    }

    inner class ErrorTracker(private var sources: List<NewsSource>) {
        private val errorsSubject: c_2<Pair<NewsSource, Throwable>> = c_2.M0()
        private var errorsBySource: MutableMap<NewsSource, Throwable?> = sources.associateWith { null }.toMutableMap()

        private var filterEnabled = false

        /**
         * Only the latest error per source is kept. A source outside the current set gets a new
         * entry here and then counts in currentErrors.
         */
        fun record(sourceToError: Pair<NewsSource, Throwable>) {
            errorsBySource[sourceToError.first] = sourceToError.second
            errorsSubject.accept(sourceToError)
        }

        private fun firstError(): Throwable? {
            // Map order follows the sources list, because toMutableMap keeps insertion order. So
            // this is the error of the earliest listed source that failed.
            return currentErrors().ifEmpty { null }?.values?.firstOrNull { it != null }
        }

        fun currentErrors(): Map<NewsSource, Throwable?> {
            return when {
                filterEnabled -> errorsBySource.filterKeys { it in primarySources }
                else -> errorsBySource
            }
        }

        private fun allSourcesFailed(): Boolean {
            // An empty map gives false, because all() on no values would be true. So no error is
            // reported when no source is tracked.
            return currentErrors().ifEmpty { null }?.values?.all { it != null } ?: false
        }

        fun errorsWhenAllFail(): r_2<Throwable> {
            return errorsSubject.subscribeObservableOnIo()
                .G {
                    // Checked on every recorded error, so the result depends on the map state at
                    // that moment.
                    val first = firstError()
                    when {
                        // The first error is used only when every tracked source has one.
                        allSourcesFailed() && first != null -> r_2.U(first)
                        else -> r_2.B<Throwable>()
                    }
                }
        }

        fun setFilterToEnabled(enabled: Boolean) {
            filterEnabled = enabled
        }

        fun setSources(sources: List<NewsSource>) {
            this.sources = sources
            // Every key starts as null, meaning no error since this reset.
            this.errorsBySource = sources.associateWith { null }.toMutableMap()
        }
    }
}
