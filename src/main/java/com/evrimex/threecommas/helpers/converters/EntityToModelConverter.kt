package com.evrimex.threecommas.helpers.converters

import app.account.AccountEntity
import app.account.chart.AccountChartEntity
import app.billing.DocumentFormat
import app.converters.Converter
import app.data.favourite.FavouriteCoinEntity
import app.portfolio.AccountPortfolioEntry
import db.portfolio.SummaryAccountPortfolioEntryEntity
import app.stats.AppFeatureStatsEntity
import app.summary.AccountSummaryEntity
import app.summary.db.SummaryStatsEntity
import app.user.UserEntity
import util.parseOffsetDateTime
import numbers.normalize
import decimals.toDecimalFromIntAlias
import decimals.toDecimalFromStringAlias
import botinfo.BotInfoEntity
import com.evrimex.threecommas.R
import com.evrimex.threecommas.models.accounts.Account
import com.evrimex.threecommas.models.accounts.AccountChartData
import com.evrimex.threecommas.models.accounts.AccountProfit
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.bots.BotInfo
import com.evrimex.threecommas.models.deals.Profit
import com.evrimex.threecommas.models.market_data.CoinPriceChange
import com.evrimex.threecommas.models.market_data.Currency
import com.evrimex.threecommas.models.market_data.SparkLine
import com.evrimex.threecommas.models.statistic.CurrencyStats
import com.evrimex.threecommas.models.statistic.PriceStats
import com.evrimex.threecommas.models.statistic.SummaryStats
import com.evrimex.threecommas.models.statistic.TopGainCoinStats
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.drawableLogo
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.urlLogo
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.presentation.utils.booleanOrTrue
import commas.api.monolith.models.CoinAmount
import commas.api.monolith.models.PrimaryCoinAndBtcProfit
import commas.api.monolith.models.PrimaryCoinAndBtcProfitWithPercent
import commas.api.monolith.models.ValuePercent
import commas.api.monolith.models.user.ActiveTotalCount
import commas.api.monolith.models.user.AppFeatureStats
import commas.api.monolith.models.user.User
import commas.api.monolith.models.user.UserExperiments
import commas.api.monolith.models.user.UserExtras
import commas.api.monolith.models.user.UserFeatureToggles
import commas.api.monolith.models.user.UserProfit
import commas.api.monolith.models.user.UserSettings
import commas.api.monolith.models.user.UserSubscription
import market.MarketType
import trading.types.Currency2
import java.math.BigDecimal
import java.time.OffsetDateTime
import java.time.format.DateTimeParseException
import javax.inject.Inject

class EntityToModelConverter @Inject constructor() : Converter {

    // Finds the enum constant whose code matches; falls back to the handler's value
    // when the code is missing or matches no constant.
    private inline fun <reified T : Enum<T>> getEnumByCodeOr(handler: () -> T, getCode: () -> String?, codeOf: (T) -> String?): T {
        return getCode.invoke()?.let { code ->
            try {
                enumValues<T>().first { codeOf(it) == code }
            } catch (e: Exception) {
                handler.invoke()
            }
        } ?: handler.invoke()
    }

    fun toAppCoinAmount(entity: AppFeatureStatsEntity, value: BigDecimal) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    fun toAccountCoinAmount(entity: AccountSummaryEntity, value: BigDecimal) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    fun toUserCoinAmount(entity: UserEntity, value: BigDecimal) =
        CoinAmount(entity.primaryDisplayCurrencyCode ?: Currency2.USD.code, value.normalize())

    fun toBotAccountCoinAmount(entity: AccountEntity, value: BigDecimal) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    fun toSimpleAccount(entity: AccountSummaryEntity) = Account(
            id = -1,
            nomicsId = entity.nomicsId,
            name = entity.name,
            marketName = entity.marketName,
            marketCode = entity.marketCode ?: "",
            apiKey = entity.apiKey,
            isApiKeyInvalid = entity.apiKeyInvalid,
            includedInSummary = true,
            includedInSummarySwitchable = true,
            profit = AccountProfit(
                primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                    primaryCoinProfit = toAccountCoinAmount(entity, entity.dayProfitPrimaryCoin),
                    btcProfit = entity.dayProfitBtc,
                    primaryCoinPercent = toAccountCoinAmount(entity, entity.dayProfitPrimaryCoinPercent),
                    btcPercent = entity.dayProfitBtcPercent
                ),
                primaryCoinMonthProfit = PrimaryCoinAndBtcProfitWithPercent(
                    primaryCoinProfit = toAccountCoinAmount(entity, entity.monthProfitPrimaryCoin),
                    btcProfit = entity.monthProfitBtc,
                    primaryCoinPercent = toAccountCoinAmount(entity, entity.monthProfitPrimaryCoinPercent),
                    btcPercent = entity.monthProfitBtcPercent
                ),
                primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                    primaryCoinProfit = toAccountCoinAmount(entity, entity.totalProfitPrimaryCoin),
                    btcProfit = entity.totalProfitBtc
                )
            ),
            amount = toAccountCoinAmount(entity, entity.amountPrimaryCoin),
            amountUsd = entity.amountUsd,
            amountBtc = entity.amountBtc,
            isFastConvertAvailable = entity.fastConvertAvailable,
            isDepositAvailable = entity.depositAvailable,
            isSmartTradingSupported = entity.smartTradingSupported,
            isStatsSupported = entity.statsSupported,
            isMarketBuySupported = entity.marketBuySupported,
            isMarketSellSupported = entity.marketSellSupported,
            isConditionalBuySupported = entity.conditionalBuySupported,
            isGordonBotsSupported = entity.gordonBotsSupported,
            isSimpleBotsSupported = entity.simpleBotsSupported,
            isCompositeBotsSupported = entity.compositeBotsSupported,
            isZendeLorSupported = entity.zendeLorSupported,
            isBotsTtpSupported = entity.botsTtpSupported,
            isBotsTslSupported = entity.botsTslSupported,
            supportedMarketType = getEnumByCodeOr(
                getCode = { entity.supportedMarketType },
                handler = { MarketType.UNKNOWN },
                codeOf = { it.code },
            ),
            logo = urlLogo(entity.logoUrl ?: ""),
            shownOnDashboard = entity.shownOnDashboard.booleanOrTrue(),
        )

    fun toFullAccount(entity: AccountEntity) = Account(
            id = entity.id,
            nomicsId = entity.nomicsId,
            name = entity.name,
            marketName = entity.marketName,
            marketCode = entity.marketCode ?: "",
            apiKey = entity.apiKey,
            isApiKeyInvalid = entity.isApiKeyInvalid,
            apiKeyState = entity.apiKeyState,
            includedInSummary = entity.includedInSummary.booleanOrTrue(),
            includedInSummarySwitchable = entity.includedInSummarySwitchable.booleanOrTrue(),
            profit = AccountProfit(
                primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                    primaryCoinProfit = toBotAccountCoinAmount(entity, entity.dayProfitPrimaryCoin),
                    btcProfit = entity.dayProfitBtc,
                    primaryCoinPercent = toBotAccountCoinAmount(entity, entity.dayProfitPrimaryCoinPercent),
                    btcPercent = entity.dayProfitBtcPercentage
                ),
                primaryCoinMonthProfit = PrimaryCoinAndBtcProfitWithPercent(
                    primaryCoinProfit = toBotAccountCoinAmount(entity, entity.monthProfitPrimaryCoin),
                    btcProfit = entity.monthProfitBtc,
                    primaryCoinPercent = toBotAccountCoinAmount(entity, entity.monthProfitPrimaryCoinPercent),
                    btcPercent = entity.monthProfitBtcPercentage
                ),
                primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                    primaryCoinProfit = toBotAccountCoinAmount(entity, entity.totalProfitPrimaryCoin),
                    btcProfit = entity.totalProfitBtc
                )
            ),
            amount = toBotAccountCoinAmount(entity, entity.amountPrimaryCoin),
            amountUsd = entity.amountUsd,
            amountBtc = entity.amountBtc,
            isFastConvertAvailable = entity.isFastConvertAvailable,
            isDepositAvailable = entity.isDepositAvailable,
            isSmartTradingSupported = entity.isSmartTradingSupported,
            isStatsSupported = entity.isStatsSupported,
            isMarketBuySupported = entity.isMarketBuySupported,
            isMarketSellSupported = entity.isMarketSellSupported,
            isConditionalBuySupported = entity.isConditionalBuySupported,
            isGordonBotsSupported = entity.isGordonBotsSupported,
            isSimpleBotsSupported = entity.isSimpleBotsSupported,
            isCompositeBotsSupported = entity.isCompositeBotsSupported,
            isZendeLorSupported = entity.isZendeLorSupported,
            isBotsTtpSupported = entity.isBotsTtpSupported,
            isBotsTslSupported = entity.isBotsTslSupported,
            supportedMarketType = getEnumByCodeOr(
                getCode = { entity.supportedMarketType },
                handler = { MarketType.UNKNOWN },
                codeOf = { it.code },
            ),
            logo = when {
                entity.isLooseMarket -> drawableLogo(R.drawable.ic_loose_account)
                else -> urlLogo(entity.logoUrl ?: "")
            },
            shownOnDashboard = entity.shownOnDashboard.booleanOrTrue(),
        )

    fun toAccountChartData(entity: AccountChartEntity) =
        AccountChartData(
            name = entity.code,
            fullName = entity.name,
            percentage = entity.percentage,
            coinValue = entity.amount,
            btcValue = entity.btcValue,
            usdValue = entity.usdValue,
        )

    fun toPortfolioEntry(entity: AccountPortfolioEntry) =
        PortfolioEntry(
            accountId = entity.accountId,
            currencyCode = entity.currencyCode,
            currencyName = entity.currencyName,
            currencyIconUrl = entity.currencyIconUrl,
            btcPercent = entity.percentage,
            coinValue = entity.quantity,
            btcValue = entity.currentPriceBtc,
            usdValue = entity.currentPriceUsd,
            dayBtcChange = entity.dayChangePercentBtc,
            dayUsdChange = entity.dayChangePercentUsd,
            totalBtcValue = entity.usdTotal,
            totalUsdValue = entity.btcTotal,
        )

    fun toUnsavedPortfolioEntry(entity: SummaryAccountPortfolioEntryEntity) =
        PortfolioEntry(
            accountId = -1,
            currencyCode = entity.currencyCode,
            currencyName = entity.currencyName,
            currencyIconUrl = entity.currencyIconUrl,
            btcPercent = entity.percentage,
            coinValue = entity.quantity,
            btcValue = entity.currentPriceBtc,
            usdValue = entity.currentPriceUsd,
            dayBtcChange = entity.dayChangePercentBtc,
            dayUsdChange = entity.dayChangePercentUsd,
            totalBtcValue = entity.usdTotal,
            totalUsdValue = entity.btcTotal,
        )

    fun toBotInfo(entity: BotInfoEntity) =
        BotInfo(
            id = entity.id,
            name = entity.name,
            account = TradingAccount(
                id = entity.accountId,
                name = entity.accountName,
            )
        )

    fun toCurrency(entity: FavouriteCoinEntity) = Currency(
            entity.id, entity.code, entity.name, entity.logoUrl,
            CoinAmount(entity.priceCoin, entity.price),
            priceChange = CoinPriceChange(
                ValuePercent(entity.priceChange.day.value, entity.priceChange.day.percent),
                ValuePercent(entity.priceChange.week.value, entity.priceChange.week.percent),
                ValuePercent(entity.priceChange.month.value, entity.priceChange.month.percent),
                ValuePercent(entity.priceChange.year.value, entity.priceChange.year.percent),
            ),
            rank = entity.rank,
            marketCap = entity.marketCap,
            marketCapChange = ValuePercent(entity.marketCapChange.value, entity.marketCapChange.percent),
            circulatingSupply = entity.circulatingSupply,
            maxSupply = entity.maxSupply,
            sparkLinkWeek = SparkLine(
                entity.code,
                entity.sparkLinkWeek.timestamps.mapNotNull { parseOffsetDateTime(it) },
                entity.sparkLinkWeek.prices.map{ it.toDecimalFromStringAlias() }
            )
        )

    fun toSummaryStats(entity: SummaryStatsEntity) =
        SummaryStats(
            btcStats = CurrencyStats(
                amount = entity.btcAmount,
                dayProfit = Profit(entity.btcDayProfit, entity.btcDayProfitPercent),
                weekProfit = Profit(entity.btcWeekProfit, entity.btcWeekProfitPercent),
                monthProfit = Profit(entity.btcMonthProfit, entity.btcMonthProfitPercent),
                priceStats = PriceStats(entity.btcPrice, entity.btcDayChangePercent),
            ),
            usdStats = CurrencyStats(
                amount = entity.usdAmount,
                dayProfit = Profit(entity.usdDayProfit, entity.usdDayProfitPercent),
                weekProfit = Profit(entity.usdWeekProfit, entity.usdWeekProfitPercent),
                monthProfit = Profit(entity.usdMonthProfit, entity.usdMonthProfitPercent),
                priceStats = PriceStats(0.toDecimalFromIntAlias(), 0.toDecimalFromIntAlias()),
            ),
            ethStats = CurrencyStats(
                amount = entity.ethAmount,
                dayProfit = Profit(entity.ethDayProfit, entity.ethDayProfitPercent),
                weekProfit = Profit(entity.ethWeekProfit, entity.ethWeekProfitPercent),
                monthProfit = Profit(entity.ethMonthProfit, entity.ethMonthProfitPercent),
                priceStats = PriceStats(entity.ethPrice, entity.ethDayChangePercent),
            ),
            eurStats = CurrencyStats(
                amount = entity.eurAmount,
                dayProfit = Profit(entity.eurDayProfit, entity.eurDayProfitPercent),
                weekProfit = Profit(entity.eurWeekProfit, entity.eurWeekProfitPercent),
                monthProfit = Profit(entity.eurMonthProfit, entity.eurMonthProfitPercent),
                priceStats = PriceStats(0.toDecimalFromIntAlias(), 0.toDecimalFromIntAlias()),
            ),
            topGainCoinStats = TopGainCoinStats(
                currency = entity.topCurrency,
                marketName = entity.topMarketName,
                quoteVolume = entity.topQuoteVolume,
                dayChangePercent = entity.topDayChangePercent,
                bid = entity.topBid,
                ask = entity.topAsk,
                last =  entity.topLast,
            ),
        )

    fun toAppFeatureStats(entity: AppFeatureStatsEntity) = AppFeatureStats(
        activeTotalCount = ActiveTotalCount(
            active = entity.activeCount,
            total = entity.totalCount,
        ),
        todayProfit = UserProfit(
            primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                primaryCoinProfit = toAppCoinAmount(entity, entity.todayProfitPrimaryCoin),
                btcProfit = entity.todayProfitBtc,
                primaryCoinPercent = toAppCoinAmount(entity, 0.toDecimalFromIntAlias()),
                btcPercent = 0.toDecimalFromIntAlias(),
            ),
            primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                primaryCoinProfit = toAppCoinAmount(entity, entity.totalProfitPrimaryCoin),
                btcProfit = entity.totalProfitBtc,
            )
        )
    )

    fun toUser(entity: UserEntity) = User(
        id = entity.id,
        email = entity.email,
        emailConfirmed = entity.emailConfirmed,
        usd3commasAmount = entity.usdBalance,
        otpRequiredForLogin = entity.otpRequiredForLogin,
        todayTotalProfit = UserProfit(
            primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                primaryCoinProfit = toUserCoinAmount(entity, entity.dayProfitPrimaryDisplayCurrency),
                btcProfit = entity.dayProfitBtc,
                primaryCoinPercent = toUserCoinAmount(entity, entity.dayProfitPrimaryDisplayCurrencyPercentage),
                btcPercent = entity.dayProfitBtcPercentage
            ),
            primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                primaryCoinProfit = toUserCoinAmount(entity, entity.primaryDisplayCurrencyProfit),
                btcProfit = entity.btcProfit
            )
        ),
        activeTotalCountBots = ActiveTotalCount(
            active = entity.activeBots,
            total = entity.totalBots,
        ),
        todayBotsProfit = UserProfit(
            primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                primaryCoinProfit = toUserCoinAmount(entity, entity.todayBotsProfitPrimaryDisplayCurrency),
                btcProfit = entity.todayBotsProfitBtc,
                primaryCoinPercent = toUserCoinAmount(entity, 0.toDecimalFromIntAlias()),
                btcPercent = 0.toDecimalFromIntAlias(),
            ),
            primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                primaryCoinProfit = toUserCoinAmount(entity, entity.totalBotsProfitPrimaryDisplayCurrency),
                btcProfit = entity.totalBotsProfitBtc
            )
        ),
        activeTotalCountTrades = ActiveTotalCount(
            active = entity.activeTrades,
            total = entity.totalTrades
        ),
        todayTradesProfit = UserProfit(
            primaryCoinDayProfit = PrimaryCoinAndBtcProfitWithPercent(
                primaryCoinProfit = toUserCoinAmount(entity, entity.todayProfitPrimaryDisplayCurrency),
                btcProfit = entity.todayTradesBtcProfit,
                primaryCoinPercent = toUserCoinAmount(entity, 0.toDecimalFromIntAlias()),
                btcPercent = 0.toDecimalFromIntAlias(),
            ),
            primaryCoinTotalProfit = PrimaryCoinAndBtcProfit(
                primaryCoinProfit = toUserCoinAmount(entity, entity.totalProfitPrimaryDisplayCurrency),
                btcProfit = entity.totalTradesBtcProfit
            )
        ),
        amount = toUserCoinAmount(entity, entity.primaryDisplayCurrencyAmount),
        btcAmount = entity.btcAmount,
        subscription = UserSubscription(
            id = entity.subId,
            googlePlayId = entity.googlePlayId,
            name = entity.subName,
            description = entity.subDescription?.split("|"),
            isActive = entity.subIsActive.booleanOrFalse(),
            isTrial = entity.subIsTrial.booleanOrFalse(),
            isRecurrent = entity.subIsRecurrent.booleanOrFalse(),
            timeLeft = entity.subTimeLeft,
            timeUnit = entity.subTimeUnit,
            dateEnd = entity.subDateEnd?.run { try { OffsetDateTime.parse(this) } catch (e: DateTimeParseException) { null } },
            accountsCount = entity.subCode,
            accountsLimitWarning = null,
            warnings = null,
        ),
        currentMode = getEnumByCodeOr(
            getCode = { entity.currentMode },
            handler = { DocumentFormat.REAL },
            codeOf = { it.code },
        ),
        hasPaperAccount = entity.hasPaperAccount,
        refCode = entity.refCode,
        wertPaymentSupported = entity.wertPaymentSupported,
        settings = UserSettings(
            freeTrialDays = entity.paymentTrialSubscriptionDays.normalize(),
            primaryCurrencyCode = entity.primaryDisplayCurrencyCode ?: Currency2.USD.code,
        ),
        extras = UserExtras(paymentTrialAvailable = entity.paymentTrialAvailable.booleanOrFalse()),
        toggles = UserFeatureToggles(primaryDisplayCurrencyEnabled = entity.primaryDisplayCurrencyEnabled.booleanOrFalse()),
        experiments = UserExperiments.empty,
    )

    override fun <TIn : Any, TOut : Any> canConvert(input: TIn, outClass: Class<TOut>): Boolean {
        return (input is AccountEntity && outClass == Account::class.java)
                || (input is AccountSummaryEntity && outClass == Account::class.java)
                || (input is UserEntity && outClass == User::class.java)
                || (input is AccountPortfolioEntry && outClass == PortfolioEntry::class.java)
                || (input is SummaryAccountPortfolioEntryEntity && outClass == PortfolioEntry::class.java)
                || (input is BotInfoEntity && outClass == BotInfo::class.java)
                || (input is AppFeatureStatsEntity && outClass == AppFeatureStats::class.java)
                || (input is SummaryStatsEntity && outClass == SummaryStats::class.java)
                || (input is AccountChartEntity && outClass == AccountChartData::class.java)
                || (input is FavouriteCoinEntity && outClass == Currency::class.java)
    }

    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        val result = when {
            input is AccountEntity && outClass == Account::class.java -> {
                toFullAccount(input)
            }
            input is AccountSummaryEntity && outClass == Account::class.java -> {
                toSimpleAccount(input)
            }
            input is UserEntity && outClass == User::class.java -> {
                toUser(input)
            }
            input is AccountPortfolioEntry && outClass == PortfolioEntry::class.java -> {
                toPortfolioEntry(input)
            }
            input is SummaryAccountPortfolioEntryEntity && outClass == PortfolioEntry::class.java -> {
                toUnsavedPortfolioEntry(input)
            }
            input is BotInfoEntity && outClass == BotInfo::class.java -> {
                toBotInfo(input)
            }
            input is AppFeatureStatsEntity && outClass == AppFeatureStats::class.java -> {
                toAppFeatureStats(input)
            }
            input is SummaryStatsEntity && outClass == SummaryStats::class.java -> {
                toSummaryStats(input)
            }
            input is AccountChartEntity && outClass == AccountChartData::class.java -> {
                toAccountChartData(input)
            }
            input is FavouriteCoinEntity && outClass == Currency::class.java -> {
                toCurrency(input)
            }
            else -> null
        }
        return result as TOut? ?: throw IllegalArgumentException("Can't convert ${input.javaClass} to ${outClass}")
    }
}
