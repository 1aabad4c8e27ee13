/*
 * Loads an account's info for a long or short strategy, then adds currency logos and builds a
 * sorted TradingInfo list. invoke fetches the AccountInfo and flatMaps it into one logo request
 * covering the ids and symbols of all positions. On success, each position gets a logo matched by
 * its id, and each TradingInfo gets a logo matched by its trading key. If the logo step fails, the
 * fetched info is returned unchanged and the TradingInfo entries carry no logos. In both paths the
 * list is deduplicated by trading key, with non-zero balances first.
 */
package com.evrimex.threecommas.presentation.obviren.terminal.units.usecase

import c2.LimitType
import io.reactivex.Observable
import com.evrimex.threecommas.di.scopes.RootScope
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.MarketDataRepo
import d2.TradingStrategy
import numbers.isNotZero
import numbers.orZero
import numbers.round
import com.evrimex.threecommas.models.accounts.Account
import s4.AccountInfo
import s4.Position
import com.evrimex.threecommas.models.trades.TradingInfo
import java.math.BigDecimal
import javax.inject.Inject

/**
 * As a Kotlin function type, an instance can be called directly with limit type, strategy and
 * account.
 */
@RootScope
class LoadAccountTradingInfoForUseCase @Inject constructor(
    private val accountsRepo: AccountsRepo,
    private val marketDataRepo: MarketDataRepo
) : (LimitType, TradingStrategy, Account) -> Observable<Pair<AccountInfo, List<TradingInfo>>> {

    /**
     * Errors from the account fetch reach the caller. Only the logo step has a fallback.
     */
    override fun invoke(
        limitType: LimitType,
        tradingStrategy: TradingStrategy,
        account: Account
    ): Observable<Pair<AccountInfo, List<TradingInfo>>> =
        fetchTradingInfo(tradingStrategy, account.id, limitType)
            .flatMap { info ->
                loadTradingInfo(info, tradingStrategy, account)
            }


    private fun fetchTradingInfo(
        tradingStrategy: TradingStrategy,
        accountId: Int,
        limitType: LimitType
    ): Observable<AccountInfo> = when (tradingStrategy) {
        // The when covers both strategy values, so it needs no else branch. Its result is
        // converted with toObservable.
        TradingStrategy.LONG -> accountsRepo.loadLongAccountInfo(accountId, limitType)
        TradingStrategy.SHORT -> accountsRepo.loadShortAccountInfo(accountId, limitType)
    }
        .toObservable()

    private fun loadTradingInfo(
        info: AccountInfo,
        tradingStrategy: TradingStrategy,
        account: Account
    ): Observable<Pair<AccountInfo, List<TradingInfo>>> =
        loadWithMarketData(info, tradingStrategy, account)

    /**
     * The two lists are joined and then deduplicated. A position whose id and symbol are both
     * "BTC" adds only one "BTC". No positions means an empty request.
     */
    private fun collectSymbols(info: AccountInfo): List<String> =
        (info.positions.map { it.id } + info.positions.map { it.symbol }).distinct()

    /**
     * onErrorReturn sits after map, so an exception thrown while combining also leads to the
     * no-logo fallback.
     */
    private fun loadWithMarketData(
        info: AccountInfo,
        tradingStrategy: TradingStrategy,
        account: Account
    ): Observable<Pair<AccountInfo, List<TradingInfo>>> =
        marketDataRepo.getCurrencyLogos(collectSymbols(info))
            .map { logoUrls -> combineWithLogos(info, tradingStrategy, account, logoUrls) }
            .onErrorReturn { fallbackTradingInfo(info, tradingStrategy, account, it) }
            .toObservable()

    private fun combineWithLogos(
        info: AccountInfo,
        tradingStrategy: TradingStrategy,
        account: Account,
        logoUrls: Map<String, String>
    ): Pair<AccountInfo, List<TradingInfo>> {
        var tradingInfos =
            buildTradingInfos(info, logoUrls, tradingStrategy, account)
        var updatedInfo = withLogoUrls(info, logoUrls)
        return Pair(updatedInfo, tradingInfos)
    }

    private fun buildTradingInfos(
        info: AccountInfo,
        logoUrls: Map<String, String>,
        tradingStrategy: TradingStrategy,
        account: Account
    ): List<TradingInfo> {
        val tradingKeyMapper = TradingKeyMapper(tradingStrategy, account)
        // distinctBy keeps the first position for each trading key and drops later ones.
        val distinctPositions = info.positions.distinctBy(tradingKeyMapper)
        val infos = distinctPositions.map { position ->
            TradingInfo(position.tradingKey(tradingStrategy, account.accountKey()), logoUrls[position.tradingKey(tradingStrategy, account.accountKey())])
        }
        // Entries with a non-zero balance come first, each group sorted by key
        val partitioned = infos.partition { tradingInfo ->
            val balance = balanceOf(info, tradingInfo.key)
            // The balance is looked up by the TradingInfo key and passed through round(8, true)
            // before the test. A missing balance becomes zero and goes to the second group.
            balance.isNotZero()
        }
        // Both groups are sorted by key with the same rule. For keys B (balance 1), A (0) and C
        // (2), the result is [B, C, A].
        val order1 = partitioned.first.sortedWith(InfoKeyComparator())
        val order2 = partitioned.second.sortedWith(InfoKeyComparatorAlt())
        return order1 + order2
    }

    /**
     * Every position is replaced by a copy whose logoUrl is looked up by position id. An id not in
     * the map sets logoUrl to null, even if the position had one before.
     */
    private fun withLogoUrls(
        info: AccountInfo,
        idToUrlMap: Map<String, String>
    ): AccountInfo {
        var temp = mutableListOf<Position>()
        info.positions.forEach { position ->
            val newPosition = position.copy(logoUrl = idToUrlMap[position.id])
            temp.add(newPosition)
        }
        return info.copy(positions = temp)
    }

    /**
     * The throwable is ignored. Positions keep their current logoUrl, and every TradingInfo logo
     * is null.
     */
    private fun fallbackTradingInfo(
        info: AccountInfo,
        tradingStrategy: TradingStrategy,
        account: Account,
        it: Throwable
    ): Pair<AccountInfo, List<TradingInfo>> =
        Pair(info, buildTradingInfos(info, emptyMap(), tradingStrategy, account))

    /**
     * A null info, a null balances map or a missing asset code all give zero.
     */
    private fun balanceOf(info: AccountInfo?, assetCode: String):  BigDecimal =
        (info?.balances?.get(assetCode)?.round(8, true)).orZero()
}
