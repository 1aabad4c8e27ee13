package com.evrimex.threecommas.helpers.converters

import app.account.AccountEntity
import botinfo.BotInfoEntity
import app.bot.net.BotNet
import app.account.chart.AccountChartEntity
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.presentation.utils.booleanOrTrue
import app.converters.Converter
import app.market.net.AccountNet
import app.market.net.AccountSummaryNet
import app.market.net.ApiKeyState
import app.market.net.PortfolioEntryNet
import app.stats.AppFeatureStatsEntity
import javax.inject.Inject
import market.MarketType
import numbers.normalize
import numbers.toIntOrZero
import app.portfolio.AccountPortfolioEntry
import app.api.models.UserProfileNet
import stats.PositionsNet
import stats.SummaryStatsNet
import stats.TradesStatsNet
import app.summary.AccountSummaryEntity
import db.portfolio.SummaryAccountPortfolioEntryEntity
import app.summary.db.SummaryStatsEntity
import app.user.UserEntity

/**
 * One converter for several net-to-entity pairs. canConvert and convert share the same list of
 * pairs, and anything outside it makes convert throw IllegalArgumentException.
 */
class NetToEntityConverter @Inject constructor() : Converter {

    /**
     * The output class is matched by exact equality, so asking for a supertype or subtype of a
     * listed entity returns false. The input is matched with `is`, so subclasses of the net types
     * are accepted.
     */
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        return (input is UserProfileNet && outClass == UserEntity::class.java) ||
                (input is AccountNet && outClass == AccountEntity::class.java) ||
                (input is AccountNet && outClass == AccountSummaryEntity::class.java) ||
                (input is PortfolioEntryNet && outClass == AccountPortfolioEntry::class.java) ||
                (input is PortfolioEntryNet && outClass == SummaryAccountPortfolioEntryEntity::class.java) ||
                (input is BotNet && outClass == BotInfoEntity::class.java) ||
                (input is TradesStatsNet && outClass == AppFeatureStatsEntity::class.java) ||
                (input is PositionsNet && outClass == AppFeatureStatsEntity::class.java) ||
                (input is AccountSummaryNet && outClass == AccountChartEntity::class.java) ||
                (input is SummaryStatsNet && outClass == SummaryStatsEntity::class.java)
    }

    /**
     * The pairs here must match canConvert one to one, in the same order. A pair added to only one
     * of the two either gets advertised and then throws, or is never offered.
     */
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        val result = when {
            input is UserProfileNet && outClass == UserEntity::class.java -> input.toAccountDetails()
            input is AccountNet && outClass == AccountEntity::class.java -> input.toAccountEntity()
            input is AccountNet && outClass == AccountSummaryEntity::class.java -> input.toLocalAccountEntity()
            input is PortfolioEntryNet && outClass == AccountPortfolioEntry::class.java -> input.toBalanceEntity()
            input is PortfolioEntryNet && outClass == SummaryAccountPortfolioEntryEntity::class.java -> input.toSummaryEntity()
            input is BotNet && outClass == BotInfoEntity::class.java -> input.toTransferEntity()
            input is TradesStatsNet && outClass == AppFeatureStatsEntity::class.java -> input.toFuturesPositionEntity()
            input is PositionsNet && outClass == AppFeatureStatsEntity::class.java -> input.toSpotPositionEntity()
            input is AccountSummaryNet && outClass == AccountChartEntity::class.java -> input.toAccountSummaryEntity()
            input is SummaryStatsNet && outClass == SummaryStatsEntity::class.java -> input.toPortfolioEntity()
            else -> null
        }

        // Unchecked cast: TOut is erased at runtime, so this cast does not fail here and only a
        // null result (no branch matched) reaches the exception. A wrong target type surfaces
        // later, at the caller.
        return result as? TOut
            ?: throw IllegalArgumentException(
                "Can't convert ${input.javaClass} to $outClass"
            )
    }

    /**
     * The PaperTrading check compares marketName exactly and case-sensitively, and a null
     * marketName keeps nomicsId. apiKeyInvalid comes from the server flag, so a null flag becomes
     * false. exchangeIcon and lastUpdated always start as null.
     */
    fun AccountNet.toLocalAccountEntity(): AccountSummaryEntity {
        // paper trading accounts are mapped to binance
        val exchangeSafeNomicsCode = if (marketName == "PaperTrading")
            "binance" else this.nomicsId
        return AccountSummaryEntity(
            accountId = this.accountId,
            nomicsId = exchangeSafeNomicsCode,
            name = this.name ?: "",
            marketCode = this.marketCode,
            apiKey = this.apiKey,
            apiKeyInvalid = this.apiKeyInvalid.booleanOrFalse(),
            apiKeyState = this.apiKeyState.toAccountStatus(),
            primaryCurrency = amountPrimaryCoin?.currency ?: "",
            amountPrimaryCurrency = amountPrimaryCoin?.amount?.normalize(),
            amountBtc = amountBtc.normalize(),
            amountUsd = amountUsd.normalize(),
            dayProfitPrimaryCurrency = dayProfitPrimaryCoin?.amount.normalize(),
            dayProfitBtc = dayProfitBtc.normalize(),
            dayProfitPrimaryCurrencyPercent = dayProfitPrimaryCoinPercent?.amount.normalize(),
            dayProfitBtcPercent = dayProfitBtcPercent.normalize(),
            monthProfitPrimaryCurrency = monthProfitPrimaryCoin?.amount.normalize(),
            monthProfitBtc = monthProfitBtc.normalize(),
            monthProfitPrimaryCurrencyPercent = monthProfitPrimaryCoinPercent?.amount.normalize(),
            monthProfitBtcPercent = monthProfitBtcPercent.normalize(),
            totalProfitPrimaryCurrency = totalProfitPrimaryCoin?.amount.normalize(),
            totalProfitBtc = totalProfitBtc.normalize(),
            fastConvertAvailable = fastConvertAvailable.booleanOrFalse(),
            depositAvailable = depositAvailable.booleanOrFalse(),
            smartTradingSupported = smartTradingSupported.booleanOrFalse(),
            statsSupported = statsSupported.booleanOrFalse(),
            marketBuySupported = marketBuySupported.booleanOrFalse(),
            marketSellSupported = marketSellSupported.booleanOrFalse(),
            conditionalBuySupported = conditionalBuySupported.booleanOrFalse(),
            marketName = marketName ?: "",
            exchangeIcon = null,
            gordonBotsSupported = this.gordonBotsSupported.booleanOrFalse(),
            simpleBotsSupported = this.simpleBotsSupported.booleanOrFalse(),
            compositeBotsSupported = this.compositeBotsSupported.booleanOrFalse(),
            zendeLorSupported = this.zendeLorSupported.booleanOrFalse(),
            botsTtpSupported = this.botsTtpSupported.booleanOrFalse(),
            botsTslSupported = this.botsTslSupported.booleanOrFalse(),
            source = this.resolveStatusCode(),
            logoUrl = this.logoUrl,
            lastUpdated = null
        )
    }

    /**
     * Unlike toLocalAccountEntity, apiKeyInvalid is derived here from apiKeyState. Only EXPIRED
     * counts as invalid, and EXPIRE_SOON or a null state gives false. amountPrimaryCurrency is
     * also passed without normalize().
     */
    fun AccountNet.toAccountEntity(): AccountEntity {
        // paper trading accounts are mapped to binance
        val exchangeSafeNomicsCode = if (marketName == "PaperTrading")
            "binance" else this.nomicsId
        return AccountEntity(
            accountId = this.accountId.toInt(),
            nomicsId = exchangeSafeNomicsCode,
            name = this.name ?: "",
            marketCode = this.marketCode,
            apiKey = this.apiKey,
            apiKeyInvalid = this.apiKeyState == ApiKeyState.EXPIRED,
            apiKeyState = this.apiKeyState.toAccountStatus(),
            includedInSummary = this.includedInSummary.booleanOrFalse(),
            includedInSummarySwitchable = this.includedInSummarySwitchable.booleanOrTrue(),
            primaryCurrency = amountPrimaryCoin?.currency ?: "",
            amountPrimaryCurrency = amountPrimaryCoin?.amount,
            amountBtc = amountBtc.normalize(),
            amountUsd = amountUsd.normalize(),
            dayProfitPrimaryCurrency = dayProfitPrimaryCoin?.amount.normalize(),
            dayProfitBtc = dayProfitBtc.normalize(),
            dayProfitPrimaryCurrencyPercent = dayProfitPrimaryCoinPercent?.amount.normalize(),
            dayProfitBtcPercent = dayProfitBtcPercent.normalize(),
            monthProfitPrimaryCurrency = monthProfitPrimaryCoin?.amount.normalize(),
            monthProfitBtc = monthProfitBtc.normalize(),
            monthProfitPrimaryCurrencyPercent = monthProfitPrimaryCoinPercent?.amount.normalize(),
            monthProfitBtcPercent = monthProfitBtcPercent.normalize(),
            totalProfitPrimaryCurrency = totalProfitPrimaryCoin?.amount.normalize(),
            totalProfitBtc = totalProfitBtc.normalize(),
            fastConvertAvailable = fastConvertAvailable.booleanOrFalse(),
            depositAvailable = depositAvailable.booleanOrFalse(),
            smartTradingSupported = smartTradingSupported.booleanOrFalse(),
            statsSupported = statsSupported.booleanOrFalse(),
            marketBuySupported = marketBuySupported.booleanOrFalse(),
            marketSellSupported = marketSellSupported.booleanOrFalse(),
            conditionalBuySupported = conditionalBuySupported.booleanOrFalse(),
            marketName = marketName ?: "",
            gordonBotsSupported = this.gordonBotsSupported.booleanOrFalse(),
            simpleBotsSupported = this.simpleBotsSupported.booleanOrFalse(),
            compositeBotsSupported = this.compositeBotsSupported.booleanOrFalse(),
            zendeLorSupported = this.zendeLorSupported.booleanOrFalse(),
            botsTtpSupported = this.botsTtpSupported.booleanOrFalse(),
            botsTslSupported = this.botsTslSupported.booleanOrFalse(),
            source = this.resolveStatusCode(),
            logoUrl = this.logoUrl,
            lastUpdated = null
        )
    }

    /**
     * Only the first entry of supportedMarketTypes is looked at. A null or empty list, or an
     * unrecognised first code, yields the UNKNOWN code, so this never throws.
     */
    fun AccountNet.resolveStatusCode(): String {
        val code = this.supportedMarketTypes?.firstOrNull()
        var marketType = MarketType.UNKNOWN
        if (code != null) {
            try {
                // first() throws NoSuchElementException when no MarketType has this code. The
                // catch keeps UNKNOWN in that case.
                marketType = MarketType.values().first { it.code == code }
            } catch (e: Exception) {
                // continue
            }
        }
        return marketType.code
    }

    /**
     * name is always null and a missing email becomes "-". Counts default to 0 through
     * toIntOrZero. Subscription fields stay null when currentSubscription is null. The description
     * list is joined into one string with "|" between items, for example ["a", "b"] gives "a|b".
     */
    fun UserProfileNet.toAccountDetails(): UserEntity {
        return UserEntity(
            id = this.id,
            email = this.email ?: "-",
            emailConfirmed = this.emailConfirmed.booleanOrFalse(),
            name = null,
            primaryDisplayCurrency = this.dayProfitPrimaryDisplayCurrency?.currency,
            dayProfitPrimaryDisplayCurrency = this.dayProfitPrimaryDisplayCurrency?.amount.normalize(),
            dayProfitBtc = this.dayProfitBtc.normalize(),
            dayProfitPercentage = this.dayProfitPrimaryDisplayCurrencyPercentage?.amount.normalize(),
            dayProfitBtcPercentage = this.dayProfitBtcPercentage.normalize(),
            primaryDisplayCurrencyProfit = this.primaryDisplayCurrencyProfit?.amount.normalize(),
            btcProfit = this.btcProfit.normalize(),
            active = this.botsCount?.active.toIntOrZero(),
            all = this.botsCount?.total.toIntOrZero(),
            botsDayProfitPrimaryDisplayCurrency = this.botsProfits?.todayProfitPrimaryDisplayCurrency?.amount.normalize(),
            botsDayProfitBtc = this.botsProfits?.todayProfitBtc.normalize(),
            botsProfitPrimaryDisplayCurrency = this.botsProfits?.totalProfitPrimaryDisplayCurrency?.amount.normalize(),
            botsProfitBtc = this.botsProfits?.totalProfitBtc.normalize(),
            openDeals = this.smartTradesCount?.active.toIntOrZero(),
            allDeals = this.smartTradesCount?.total.toIntOrZero(),
            closedDealsPrimaryDisplayCurrency = this.smartTradesProfits?.completedTradesPrimaryProfit?.amount.normalize(),
            closedDealsBtc = this.smartTradesProfits?.completedTradesBtcProfit.normalize(),
            dayDealsPrimaryDisplayCurrency = this.smartTradesProfits?.todayTradesPrimaryProfit?.amount.normalize(),
            dayDealsAmountBtc = this.smartTradesProfits?.todayTradesBtcProfit.normalize(),
            totalDealsPrimaryDisplayCurrency = this.smartTradesProfits?.totalTradesPrimaryProfit?.amount.normalize(),
            totalDealsAmountBtc = this.smartTradesProfits?.totalTradesBtcProfit.normalize(),
            otpRequiredForLogin = this.otpRequiredForLogin.booleanOrFalse(),
            usdBalance = this.usdBalance.normalize(),
            primaryDisplayCurrencyAmount = this.primaryDisplayCurrencyAmount?.amount.normalize(),
            btcAmount = this.btcAmount,
            subscriptionId = this.currentSubscription?.id,
            subscriptionCode = this.currentSubscription?.googlePlayId,
            subscriptionName = this.currentSubscription?.name,
            subscriptionDescription = this.currentSubscription?.description?.joinToString(separator = "|"),
            subscriptionTimeLeft = this.currentSubscription?.timeLeft?.amount,
            subscriptionTimeUnit = this.currentSubscription?.timeLeft?.timeUnit,
            subscriptionIsActive = this.currentSubscription?.isActive,
            subscriptionIsRecurrent = this.currentSubscription?.isRecurrent,
            subscriptionIsTrial = this.currentSubscription?.isTrial,
            subscriptionEndDate = this.currentSubscription?.dateEnd.toString(),
            googleCode = this.currentSubscription?.code,
            currentMode = this.currentMode,
            hasPaperAccount = this.hasPaperAccount.booleanOrFalse(),
            trackingCode = this.trackingCode ?: "",
            wertPaymentSupported = this.wertPaymentSupported.booleanOrFalse(),
            paymentTrialSubscriptionDays = this.settings?.paymentTrialSubscriptionDays,
            paymentTrialAvailable = this.extras?.paymentTrialAvailable,
            primaryDisplayCurrencyEnabled = this.featureToggles?.primaryDisplayCurrencyEnabled,
        )
    }

    /**
     * PositionsNet feeds the spot variant and reads `profits`, while TradesStatsNet feeds the
     * futures variant and reads `profit`. Both leave id at -1 and accountId empty. The currency is
     * taken from today's primary profit, so it is "" when that entry is missing, even if total
     * profit is present.
     */
    fun PositionsNet.toSpotPositionEntity(): AppFeatureStatsEntity {
        val stats = this
        return AppFeatureStatsEntity(
            id = -1,
            accountId = "",
            active = stats.tradeCount?.active.toIntOrZero(),
            all = stats.tradeCount?.total.toIntOrZero(),
            primaryCurrency = stats.profits?.todayProfitPrimaryDisplayCurrency?.currency ?: "",
            dayPrimaryProfit = stats.profits?.todayProfitPrimaryDisplayCurrency?.amount.normalize(),
            dayBtcProfit = stats.profits?.todayProfitBtc.normalize(),
            totalPrimaryProfit = stats.profits?.totalProfitPrimaryDisplayCurrency?.amount.normalize(),
            totalBtcProfit = stats.profits?.totalProfitBtc.normalize()
        )
    }

    /**
     * Same shape as toSpotPositionEntity but uses the trade-named profit fields. A change to one
     * of the two usually belongs in the other as well.
     */
    fun TradesStatsNet.toFuturesPositionEntity(): AppFeatureStatsEntity {
        val stats = this
        return AppFeatureStatsEntity(
            id = -1,
            accountId = "",
            active = stats.tradeCount?.active.toIntOrZero(),
            all = stats.tradeCount?.total.toIntOrZero(),
            primaryCurrency = stats.profit?.todayTradesPrimaryProfit?.currency ?: "",
            dayPrimaryProfit = stats.profit?.todayTradesPrimaryProfit?.amount.normalize(),
            dayBtcProfit = stats.profit?.todayTradesBtcProfit.normalize(),
            totalPrimaryProfit = stats.profit?.totalTradesPrimaryProfit?.amount.normalize(),
            totalBtcProfit = stats.profit?.totalTradesBtcProfit.normalize()
        )
    }

    /**
     * Every amount, percentage and price goes through normalize(). A missing topGainCurrency gives
     * empty strings for market name and currency, and normalized nulls for its numbers. id is
     * always -1.
     */
    fun SummaryStatsNet.toPortfolioEntity(): SummaryStatsEntity {
        return SummaryStatsEntity(
            id = -1,
            btcAmount = btcAmount.normalize(),
            usdAmount = usdAmount.normalize(),
            ethAmount = ethAmount.normalize(),
            eurAmount = eurAmount.normalize(),
            dayProfitBtc = dayProfitBtc.normalize(),
            dayProfitUsd = dayProfitUsd.normalize(),
            dayProfitEth = dayProfitEth.normalize(),
            dayProfitEur = dayProfitEur.normalize(),
            weekProfitBtc = weekProfitBtc.normalize(),
            weekProfitUsd = weekProfitUsd.normalize(),
            weekProfitEth = weekProfitEth.normalize(),
            weekProfitEur = weekProfitEur.normalize(),
            monthProfitBtc = monthProfitBtc.normalize(),
            monthProfitUsd = monthProfitUsd.normalize(),
            monthProfitEth = monthProfitEth.normalize(),
            monthProfitEur = monthProfitEur.normalize(),
            dayProfitBtcPercentage = dayProfitBtcPercentage.normalize(),
            dayProfitUsdPercentage = dayProfitUsdPercentage.normalize(),
            dayProfitEthPercentage = dayProfitEthPercentage.normalize(),
            dayProfitEurPercentage = dayProfitEurPercentage.normalize(),
            weekProfitBtcPercentage = weekProfitBtcPercentage.normalize(),
            weekProfitUsdPercentage = weekProfitUsdPercentage.normalize(),
            weekProfitEthPercentage = weekProfitEthPercentage.normalize(),
            weekProfitEurPercentage = weekProfitEurPercentage.normalize(),
            monthProfitBtcPercentage = monthProfitBtcPercentage.normalize(),
            monthProfitUsdPercentage = monthProfitUsdPercentage.normalize(),
            monthProfitEthPercentage = monthProfitEthPercentage.normalize(),
            monthProfitEurPercentage = monthProfitEurPercentage.normalize(),
            btcPrice = btcPrice.normalize(),
            ethPrice = ethPrice.normalize(),
            dayChangePercentBtc = dayChangePercentBtc.normalize(),
            dayChangePercentEth = dayChangePercentEth.normalize(),
            topGainCurrencyMarketName = topGainCurrency?.marketName ?: "",
            topGainCurrencyCurrency = topGainCurrency?.currency ?: "",
            topGainCurrencyDayChangePercent = topGainCurrency?.dayChangePercent.normalize(),
            topGainCurrencyQuoteVolume = topGainCurrency?.quoteVolume.normalize(),
            topGainCurrencyAsk = topGainCurrency?.ask.normalize(),
            topGainCurrencyBid = topGainCurrency?.bid.normalize(),
            topGainCurrencyLast = topGainCurrency?.last.normalize()
        )
    }

    /**
     * Only code gets a default (""). name, percentage and the amounts are passed through
     * unchanged, nulls included, with no normalize().
     */
    fun AccountSummaryNet.toAccountSummaryEntity(): AccountChartEntity =
        AccountChartEntity(
            id = accountId,
            nomicsId = code ?: "",
            name = name,
            percentage = percentage,
            primaryAmount = amount,
            btcValue = btcValue,
            usdValue = usdValue
        )

    /**
     * nomicsId keeps only the part of currencyCode before the first ':'; "ABC:DEF" becomes "ABC",
     * and a code without ':' is kept whole. A null code gives "". id is always 0. Only quantity is
     * normalized.
     */
    fun PortfolioEntryNet.toBalanceEntity() =
        AccountPortfolioEntry(
            accountId = this.accountId,
            nomicsId = this.currencyCode?.substringBefore(':') ?: "",
            id = 0,
            name = this.currencyName,
            icon = this.currencyIconUrl,
            percentage = this.percentage,
            amount = quantity.normalize(),
            borrowed = this.borrowed,
            btcPrice = this.currentPriceBtc,
            usdPrice = this.currentPriceUsd,
            dayChangePercent = this.dayChangePercent,
            dayChangePercentUsd = this.dayChangePercentUsd,
            dayChangePercentBtc = this.dayChangePercentBtc,
            btcValue = this.btcTotal,
            usdValue = this.usdTotal
        )

    /**
     * All entries share the fixed accountId "summary", whatever account they came from. borrowed
     * is not carried over, unlike toBalanceEntity.
     */
    fun PortfolioEntryNet.toSummaryEntity() =
        SummaryAccountPortfolioEntryEntity(
            accountId = "summary",
            nomicsId = this.currencyCode?.substringBefore(':') ?: "",
            name = this.currencyName,
            icon = this.currencyIconUrl,
            percentage = this.percentage,
            amount = quantity.normalize(),
            btcPrice = this.currentPriceBtc,
            usdPrice = this.currentPriceUsd,
            dayChangePercent = this.dayChangePercent,
            dayChangePercentUsd = this.dayChangePercentUsd,
            dayChangePercentBtc = this.dayChangePercentBtc,
            btcValue = this.btcTotal,
            usdValue = this.usdTotal
        )

    /**
     * Arguments are positional, so their order must follow the BotInfoEntity constructor. Null
     * stopLossTrailingEnabled and accountName become "".
     */
    fun BotNet.toTransferEntity(): BotInfoEntity =
        BotInfoEntity(id, stopLossTrailingEnabled ?: "", accountId, accountName ?: "")

    /**
     * A null state maps to OK, so an account without a reported key state is shown as OK. The when
     * is used as a value, so a new ApiKeyState constant will not compile until it is mapped here.
     */
    fun ApiKeyState?.toAccountStatus() =
        when (this) {
            ApiKeyState.EXPIRED -> Account.ApiKeyState.EXPIRED
            ApiKeyState.EXPIRE_SOON -> Account.ApiKeyState.EXPIRE_SOON
            ApiKeyState.OK, null -> Account.ApiKeyState.OK
        }
}
