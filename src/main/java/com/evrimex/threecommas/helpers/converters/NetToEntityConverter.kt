/*
 * Maps network response models onto local entity and model types, choosing the mapping by the
 * runtime type of the input together with the requested output class. canConvert and convert
 * recognise the same ten input/output pairs, and convert sends each pair to one extension function
 * below. Those functions copy fields positionally into the target constructors, replacing missing
 * strings with "" or "-", missing flags with a fixed default, and passing most numbers through
 * normalize. The class holds no state, so calls can come in any order and need no setup.
 */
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
import app.stats2.AccountOverview
import app.stats2.SummaryStats2
import app.stats2.TradesStats2
import app.summary.AccountSummaryEntity
import db.portfolio.SummaryAccountPortfolioEntryEntity
import app.summary.db.SummaryStatsEntity
import app.user.UserEntity

/**
 * Has no fields, so a single instance can serve any number of conversions.
 */
class NetToEntityConverter @Inject constructor() : Converter {

    /**
     * Must list exactly the pairs that convert's when handles; a pair added to only one of them
     * makes canConvert and convert disagree. AccountNet and PortfolioEntryNet each have two
     * outputs, so outClass alone picks the mapping, while TradesStats2 and AccountOverview share
     * one output class.
     */
    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        return (input is UserProfileNet && outClass == UserEntity::class.java) ||
                (input is AccountNet && outClass == AccountEntity::class.java) ||
                (input is AccountNet && outClass == AccountSummaryEntity::class.java) ||
                (input is PortfolioEntryNet && outClass == AccountPortfolioEntry::class.java) ||
                (input is PortfolioEntryNet && outClass == SummaryAccountPortfolioEntryEntity::class.java) ||
                (input is BotNet && outClass == BotInfoEntity::class.java) ||
                (input is TradesStats2 && outClass == AppFeatureStatsEntity::class.java) ||
                (input is AccountOverview && outClass == AppFeatureStatsEntity::class.java) ||
                (input is AccountSummaryNet && outClass == AccountChartEntity::class.java) ||
                (input is SummaryStats2 && outClass == SummaryStatsEntity::class.java)
    }

    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        // Branches are checked top to bottom and the first matching pair wins; an unlisted pair
        // falls to else and yields null.
        val result = when {
            input is UserProfileNet && outClass == UserEntity::class.java -> input.toAccountDetails()
            input is AccountNet && outClass == AccountEntity::class.java -> input.toAccountEntity()
            input is AccountNet && outClass == AccountSummaryEntity::class.java -> input.toLocalAccountEntity()
            input is PortfolioEntryNet && outClass == AccountPortfolioEntry::class.java -> input.toBalanceEntity()
            input is PortfolioEntryNet && outClass == SummaryAccountPortfolioEntryEntity::class.java -> input.toSummaryEntity()
            input is BotNet && outClass == BotInfoEntity::class.java -> input.toTransferEntity()
            input is TradesStats2 && outClass == AppFeatureStatsEntity::class.java -> input.toFuturesPositionEntity()
            input is AccountOverview && outClass == AppFeatureStatsEntity::class.java -> input.toSpotPositionEntity()
            input is AccountSummaryNet && outClass == AccountChartEntity::class.java -> input.toAccountSummaryEntity()
            input is SummaryStats2 && outClass == SummaryStatsEntity::class.java -> input.toPortfolioEntity()
            else -> null
        }

        // TOut is an erased type parameter, so this cast does not check the type; the exception
        // comes only from the null of the else branch. For example, a BotNet with
        // UserEntity::class.java matches no branch and throws with both class names in the
        // message.
        return result as? TOut
            ?: throw IllegalArgumentException(
                "Can't convert ${input.javaClass} to $outClass"
            )
    }

    /**
     * Builds the summary form of an account. It differs from toAccountEntity in four ways:
     * accountId is passed unconverted, the invalid flag comes from apiKeyInvalid, the primary coin
     * amount is normalized, and there are two literal null arguments.
     */
    fun AccountNet.toLocalAccountEntity(): AccountSummaryEntity {
        // paper trading accounts are mapped to binance
        val exchangeSafeNomicsCode = if (marketName == "PaperTrading")
            "binance" else this.nomicsId
        // Arguments are positional, so their order must follow the AccountSummaryEntity
        // constructor; swapping two values of the same type still compiles.
        return AccountSummaryEntity(
            this.accountId,
            exchangeSafeNomicsCode,
            this.name ?: "",
            this.marketCode,
            this.apiKey,
            this.apiKeyInvalid.booleanOrFalse(),
            this.apiKeyState.toAccountStatus(),
            amountPrimaryCoin?.currency ?: "",
            amountPrimaryCoin?.amount?.normalize(),
            amountBtc.normalize(),
            amountUsd.normalize(),
            dayProfitPrimaryCoin?.amount.normalize(),
            dayProfitBtc.normalize(),
            dayProfitPrimaryCoinPercent?.amount.normalize(),
            dayProfitBtcPercent.normalize(),
            monthProfitPrimaryCoin?.amount.normalize(),
            monthProfitBtc.normalize(),
            monthProfitPrimaryCoinPercent?.amount.normalize(),
            monthProfitBtcPercent.normalize(),
            totalProfitPrimaryCoin?.amount.normalize(),
            totalProfitBtc.normalize(),
            fastConvertAvailable.booleanOrFalse(),
            depositAvailable.booleanOrFalse(),
            smartTradingSupported.booleanOrFalse(),
            statsSupported.booleanOrFalse(),
            marketBuySupported.booleanOrFalse(),
            marketSellSupported.booleanOrFalse(),
            conditionalBuySupported.booleanOrFalse(),
            marketName ?: "",
            null,
            this.gordonBotsSupported.booleanOrFalse(),
            this.simpleBotsSupported.booleanOrFalse(),
            this.compositeBotsSupported.booleanOrFalse(),
            this.gridBotsSupported.booleanOrFalse(),
            this.botsTtpSupported.booleanOrFalse(),
            this.botsTslSupported.booleanOrFalse(),
            this.resolveStatusCode(),
            this.logoUrl,
            null
        )
    }

    /**
     * The invalid flag is derived from the key state, so EXPIRE_SOON, OK and a missing state all
     * give false. includedInSummarySwitchable defaults to true when absent, unlike the other
     * flags, and the primary coin amount is passed without normalize.
     */
    fun AccountNet.toAccountEntity(): AccountEntity {
        // paper trading accounts are mapped to binance
        val exchangeSafeNomicsCode = if (marketName == "PaperTrading")
            "binance" else this.nomicsId
        // Positional arguments must match the AccountEntity constructor order; accountId is
        // narrowed with toInt() here, whereas toLocalAccountEntity passes it unconverted.
        return AccountEntity(
            this.accountId.toInt(),
            exchangeSafeNomicsCode,
            this.name ?: "",
            this.marketCode,
            this.apiKey,
            this.apiKeyState == ApiKeyState.EXPIRED,
            this.apiKeyState.toAccountStatus(),
            this.includedInSummary.booleanOrFalse(),
            this.includedInSummarySwitchable.booleanOrTrue(),
            amountPrimaryCoin?.currency ?: "",
            amountPrimaryCoin?.amount,
            amountBtc.normalize(),
            amountUsd.normalize(),
            dayProfitPrimaryCoin?.amount.normalize(),
            dayProfitBtc.normalize(),
            dayProfitPrimaryCoinPercent?.amount.normalize(),
            dayProfitBtcPercent.normalize(),
            monthProfitPrimaryCoin?.amount.normalize(),
            monthProfitBtc.normalize(),
            monthProfitPrimaryCoinPercent?.amount.normalize(),
            monthProfitBtcPercent.normalize(),
            totalProfitPrimaryCoin?.amount.normalize(),
            totalProfitBtc.normalize(),
            fastConvertAvailable.booleanOrFalse(),
            depositAvailable.booleanOrFalse(),
            smartTradingSupported.booleanOrFalse(),
            statsSupported.booleanOrFalse(),
            marketBuySupported.booleanOrFalse(),
            marketSellSupported.booleanOrFalse(),
            conditionalBuySupported.booleanOrFalse(),
            marketName ?: "",
            this.gordonBotsSupported.booleanOrFalse(),
            this.simpleBotsSupported.booleanOrFalse(),
            this.compositeBotsSupported.booleanOrFalse(),
            this.gridBotsSupported.booleanOrFalse(),
            this.botsTtpSupported.booleanOrFalse(),
            this.botsTslSupported.booleanOrFalse(),
            this.resolveStatusCode(),
            this.logoUrl,
            null
        )
    }

    /**
     * Only the first listed market type is considered. With ["a", "b"], if no MarketType has code
     * "a" the result is MarketType.UNKNOWN.code, even when "b" would match.
     */
    fun AccountNet.resolveStatusCode(): String {
        // A null or empty list gives a null code and leaves the result at UNKNOWN.
        val code = this.supportedMarketTypes?.firstOrNull()
        var marketType = MarketType.UNKNOWN
        if (code != null) {
            try {
                // first throws NoSuchElementException when no constant has the code; the catch
                // swallows it so marketType keeps its UNKNOWN default.
                marketType = MarketType.values().first { it.code == code }
            } catch (e: Exception) {
                // continue
            }
        }
        return marketType.code
    }

    /**
     * A missing email becomes "-" rather than "". Subscription description lines are joined with
     * "|", so ["a", "b"] becomes "a|b". dateEnd goes through Kotlin's nullable toString, which
     * yields the text "null" when there is no subscription or date.
     */
    fun UserProfileNet.toAccountDetails(): UserEntity {
        // Positional arguments must match the UserEntity constructor; btcAmount is the one amount
        // passed without normalize, and active/total counts go through toIntOrZero.
        return UserEntity(
            this.id,
            this.email ?: "-",
            this.emailConfirmed.booleanOrFalse(),
            null,
            this.dayProfitPrimaryDisplayCurrency?.currency,
            this.dayProfitPrimaryDisplayCurrency?.amount.normalize(),
            this.dayProfitBtc.normalize(),
            this.dayProfitPrimaryDisplayCurrencyPercentage?.amount.normalize(),
            this.dayProfitBtcPercentage.normalize(),
            this.primaryDisplayCurrencyProfit?.amount.normalize(),
            this.btcProfit.normalize(),
            this.botsCount?.active.toIntOrZero(),
            this.botsCount?.total.toIntOrZero(),
            this.botsProfits?.today_profit_primary_display_currency?.amount.normalize(),
            this.botsProfits?.today_profit_btc.normalize(),
            this.botsProfits?.total_profit_primary_display_currency?.amount.normalize(),
            this.botsProfits?.total_profit_btc.normalize(),
            this.smartTradesCount?.active.toIntOrZero(),
            this.smartTradesCount?.total.toIntOrZero(),
            this.smartTradesProfits?.completedTradesPrimaryProfit?.amount.normalize(),
            this.smartTradesProfits?.completedTradesBtcProfit.normalize(),
            this.smartTradesProfits?.todayTradesPrimaryProfit?.amount.normalize(),
            this.smartTradesProfits?.todayTradesBtcProfit.normalize(),
            this.smartTradesProfits?.totalTradesPrimaryProfit?.amount.normalize(),
            this.smartTradesProfits?.totalTradesBtcProfit.normalize(),
            this.otpRequiredForLogin.booleanOrFalse(),
            this.usdBalance.normalize(),
            this.primaryDisplayCurrencyAmount?.amount.normalize(),
            this.btcAmount,
            this.currentSubscription?.id,
            this.currentSubscription?.googlePlayId,
            this.currentSubscription?.name,
            this.currentSubscription?.description?.joinToString(separator = "|"),
            this.currentSubscription?.timeLeft?.amount,
            this.currentSubscription?.timeLeft?.timeUnit,
            this.currentSubscription?.isActive,
            this.currentSubscription?.isRecurrent,
            this.currentSubscription?.isTrial,
            this.currentSubscription?.dateEnd.toString(),
            this.currentSubscription?.code,
            this.currentMode,
            this.hasPaperAccount.booleanOrFalse(),
            this.trackingCode ?: "",
            this.wertPaymentSupported.booleanOrFalse(),
            this.settings?.paymentTrialSubscriptionDays,
            this.extras?.paymentTrialAvailable,
            this.featureToggles?.primaryDisplayCurrencyEnabled,
        )
    }

    /**
     * AccountOverview feeds the spot variant and reads `profits`, while TradesStats2 feeds the
     * futures variant and reads `profit`. Both leave id at -1 and accountId empty. The currency is
     * taken from today's primary profit, so it is "" when that entry is missing, even if total
     * profit is present.
     */
    fun AccountOverview.toSpotPositionEntity(): AppFeatureStatsEntity {
        val stats = this
        return AppFeatureStatsEntity(
            -1,
            "",
            stats.tradeCount?.active.toIntOrZero(),
            stats.tradeCount?.total.toIntOrZero(),
            stats.profits?.today_profit_primary_display_currency?.currency ?: "",
            stats.profits?.today_profit_primary_display_currency?.amount.normalize(),
            stats.profits?.today_profit_btc.normalize(),
            stats.profits?.total_profit_primary_display_currency?.amount.normalize(),
            stats.profits?.total_profit_btc.normalize()
        )
    }

    /**
     * Produces the same output class as toSpotPositionEntity, so convert tells the two apart only
     * by input type, and the resulting entity carries no marker of which source it came from.
     */
    fun TradesStats2.toFuturesPositionEntity(): AppFeatureStatsEntity {
        val stats = this
        // The currency again comes only from today's primary profit, so it is "" when that entry
        // is absent, even if total profit is present.
        return AppFeatureStatsEntity(
            -1,
            "",
            stats.tradeCount?.active.toIntOrZero(),
            stats.tradeCount?.total.toIntOrZero(),
            stats.profit?.todayTradesPrimaryProfit?.currency ?: "",
            stats.profit?.todayTradesPrimaryProfit?.amount.normalize(),
            stats.profit?.todayTradesBtcProfit.normalize(),
            stats.profit?.totalTradesPrimaryProfit?.amount.normalize(),
            stats.profit?.totalTradesBtcProfit.normalize()
        )
    }

    /**
     * The id is fixed at -1. Amounts and profits are grouped by metric, each in BTC, USD, ETH, EUR
     * order, then day, week and month percentages, prices and the top gainer. The order must match
     * the SummaryStatsEntity constructor, since many neighbouring arguments share a type.
     */
    fun SummaryStats2.toPortfolioEntity(): SummaryStatsEntity {
        // A missing top gainer gives "" for its market name and currency, and its numeric fields
        // are still passed through normalize.
        return SummaryStatsEntity(
            -1,
            btcAmount.normalize(),
            usdAmount.normalize(),
            ethAmount.normalize(),
            eurAmount.normalize(),
            dayProfitBtc.normalize(),
            dayProfitUsd.normalize(),
            dayProfitEth.normalize(),
            dayProfitEur.normalize(),
            weekProfitBtc.normalize(),
            weekProfitUsd.normalize(),
            weekProfitEth.normalize(),
            weekProfitEur.normalize(),
            monthProfitBtc.normalize(),
            monthProfitUsd.normalize(),
            monthProfitEth.normalize(),
            monthProfitEur.normalize(),
            dayProfitBtcPercentage.normalize(),
            dayProfitUsdPercentage.normalize(),
            dayProfitEthPercentage.normalize(),
            dayProfitEurPercentage.normalize(),
            weekProfitBtcPercentage.normalize(),
            weekProfitUsdPercentage.normalize(),
            weekProfitEthPercentage.normalize(),
            weekProfitEurPercentage.normalize(),
            monthProfitBtcPercentage.normalize(),
            monthProfitUsdPercentage.normalize(),
            monthProfitEthPercentage.normalize(),
            monthProfitEurPercentage.normalize(),
            btcPrice.normalize(),
            ethPrice.normalize(),
            topGainCurrency?.marketName ?: "",
            topGainCurrency?.dayChangePercent.normalize(),
            topGainCurrency?.bid.normalize(),
            topGainCurrency?.ask.normalize(),
            topGainCurrency?.last.normalize(),
            topGainCurrency?.quoteVolume.normalize(),
            topGainCurrency?.currency ?: "",
            dayChangePercentBtc.normalize(),
            dayChangePercentEth.normalize()
        )
    }

    /**
     * Only code gets a fallback (""); the other fields are copied unchanged.
     */
    fun AccountSummaryNet.toAccountSummaryEntity(): AccountChartEntity =
        AccountChartEntity(
            accountId,
            code ?: "",
            name,
            percentage,
            amount,
            btcValue,
            usdValue
        )

    /**
     * substringBefore(':') keeps the part before the first colon, so "BTC:USDT" becomes "BTC", and
     * a code with no colon is kept whole. A null code becomes "".
     */
    fun PortfolioEntryNet.toBalanceEntity() =
        AccountPortfolioEntry(
            this.accountId,
            this.currencyCode?.substringBefore(':') ?: "",
            0,
            this.currencyName,
            this.currencyIconUrl,
            this.percentage,
            quantity.normalize(),
            this.borrowed,
            this.currentPriceBtc,
            this.currentPriceUsd,
            this.dayChangePercent,
            this.dayChangePercentUsd,
            this.dayChangePercentBtc,
            this.btcTotal,
            this.usdTotal
        )

    /**
     * Every entry gets the literal owner key "summary" instead of the entry's accountId, so
     * entries from different accounts share that key. Unlike toBalanceEntity it has no borrowed
     * value and no literal 0 argument.
     */
    fun PortfolioEntryNet.toSummaryEntity() =
        SummaryAccountPortfolioEntryEntity(
            "summary",
            this.currencyCode?.substringBefore(':') ?: "",
            this.currencyName,
            this.currencyIconUrl,
            this.percentage,
            quantity.normalize(),
            this.currentPriceBtc,
            this.currentPriceUsd,
            this.dayChangePercent,
            this.dayChangePercentUsd,
            this.dayChangePercentBtc,
            this.btcTotal,
            this.usdTotal
        )

    /**
     * Arguments are positional, so their order must follow the BotInfoEntity constructor. A null
     * name or accountName becomes "".
     */
    fun BotNet.toTransferEntity(): BotInfoEntity =
        BotInfoEntity(id, name ?: "", accountId, accountName ?: "")

    /**
     * Maps the network enum onto Account.ApiKeyState. A null state counts as OK. Because the when
     * is used as an expression over an enum, adding a constant to ApiKeyState stops this from
     * compiling until the new constant gets a branch.
     */
    fun ApiKeyState?.toAccountStatus() =
        when (this) {
            ApiKeyState.EXPIRED -> Account.ApiKeyState.EXPIRED
            ApiKeyState.EXPIRE_SOON -> Account.ApiKeyState.EXPIRE_SOON
            ApiKeyState.OK, null -> Account.ApiKeyState.OK
        }
}
