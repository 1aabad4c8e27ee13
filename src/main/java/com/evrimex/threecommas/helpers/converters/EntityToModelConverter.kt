/*
 * Turns locally stored entity objects for accounts, portfolio entries, bots, favourite coins,
 * summary stats, feature stats, charts and the user into the presentation and API model classes.
 * Callers go through the Converter pair: canConvert checks whether an input object and a requested
 * output class form a supported pair, and convert sends that pair to one to* builder. The builders
 * call the per-entity coin-amount helpers, which all use the same rule: when the entity has no
 * primary coin code, the amount is labelled with the USD code. Enum-typed fields are resolved by
 * code through getEnumByCodeOr, which never throws and uses a fixed fallback constant instead. The
 * class keeps no state, so calls can come in any order.
 */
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
import app.util2.DateConvertersKt.toOffsetDateTime as parseOffsetDateTime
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
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt.drawableLogo
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt.urlLogo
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

/**
 * Has no fields and an empty injectable constructor, so every instance behaves the same and each
 * conversion depends only on its input.
 */
class EntityToModelConverter @Inject constructor() : Converter {

    // Finds the enum constant whose code matches; falls back to the handler's value
    // when the code is missing or matches no constant.
    private inline fun <reified T : Enum<T>> getEnumByCodeOr(handler: () -> T, getCode: () -> String?, codeOf: (T) -> String?): T {
        // The handler can run on either path: here when getCode returns null, and in the catch
        // block when the lookup fails. It is never called when a constant matches.
        return getCode.invoke()?.let { code ->
            try {
                // first throws NoSuchElementException when no constant's code equals the stored
                // code; for example, a stored market type code that no MarketType constant has
                // reaches the catch. The catch also covers any exception thrown inside codeOf.
                // When two constants share a code, the one declared first wins.
                enumValues<T>().first { codeOf(it) == code }
            } catch (e: Exception) {
                // Makes an unmatched code give the same result as a missing one, so a value the
                // app does not know never stops the conversion.
                handler.invoke()
            }
        } ?: handler.invoke()
    }

    /**
     * Labels the value with the entity's primary coin code and passes it through normalize. When
     * the code is null it uses Currency2.USD.code; for example, a null code and a value of 12.5
     * give a CoinAmount labelled with the USD code.
     */
    fun toAppCoinAmount(entity: AppFeatureStatsEntity, value: BigDecimal) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    /**
     * Does the same as toAppCoinAmount, except that the value may be null and is passed to
     * normalize as it is.
     */
    fun toAccountCoinAmount(entity: AccountSummaryEntity, value: BigDecimal?) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    /**
     * The label comes from the user's primary display currency code rather than a primary coin
     * code, with the same USD fallback.
     */
    fun toUserCoinAmount(entity: UserEntity, value: BigDecimal) =
        CoinAmount(entity.primaryDisplayCurrencyCode ?: Currency2.USD.code, value.normalize())

    /**
     * Used by toFullAccount for the AccountEntity fields, with the same nullable value and USD
     * fallback as toAccountCoinAmount.
     */
    fun toBotAccountCoinAmount(entity: AccountEntity, value: BigDecimal?) =
        CoinAmount(entity.primaryCoinCode ?: Currency2.USD.code, value.normalize())

    /**
     * Builds an Account from a summary row, which has no id of its own, so the id is set to -1.
     * The API key state is null, and both summary-inclusion flags are fixed to true. Every money
     * field goes through toAccountCoinAmount, so the day, month and total profits and the balance
     * all share the summary's primary coin label. The logo always comes from the URL, with an
     * empty string when logoUrl is null.
     */
    fun toSimpleAccount(entity: AccountSummaryEntity) = Account(
            -1,
            entity.nomicsId,
            entity.name,
            entity.marketName,
            entity.marketCode ?: "",
            entity.apiKey,
            entity.apiKeyInvalid,
            null,
            true,
            true,
            AccountProfit(
                PrimaryCoinAndBtcProfitWithPercent(
                    toAccountCoinAmount(entity, entity.dayProfitPrimaryCoin),
                    entity.dayProfitBtc,
                    toAccountCoinAmount(entity, entity.dayProfitPrimaryCoinPercent),
                    entity.dayProfitBtcPercent
                ),
                PrimaryCoinAndBtcProfitWithPercent(
                    toAccountCoinAmount(entity, entity.monthProfitPrimaryCoin),
                    entity.monthProfitBtc,
                    toAccountCoinAmount(entity, entity.monthProfitPrimaryCoinPercent),
                    entity.monthProfitBtcPercent
                ),
                PrimaryCoinAndBtcProfit(
                    toAccountCoinAmount(entity, entity.totalProfitPrimaryCoin),
                    entity.totalProfitBtc
                )
            ),
            toAccountCoinAmount(entity, entity.amountPrimaryCoin),
            entity.amountUsd,
            entity.amountBtc,
            entity.fastConvertAvailable,
            entity.depositAvailable,
            entity.smartTradingSupported,
            entity.statsSupported,
            entity.marketBuySupported,
            entity.marketSellSupported,
            entity.conditionalBuySupported,
            entity.gordonBotsSupported,
            entity.simpleBotsSupported,
            entity.compositeBotsSupported,
            entity.gridBotsSupported,
            entity.botsTtpSupported,
            entity.botsTslSupported,
            getEnumByCodeOr(
                getCode = { entity.supportedMarketType },
                handler = { MarketType.UNKNOWN },
                codeOf = { it.code },
            ),
            urlLogo(entity.logoUrl ?: ""),
            entity.shownOnDashboard.booleanOrTrue()
        )

    /**
     * Builds an Account from a full account row. It differs from toSimpleAccount in several ways:
     * it keeps the real id and the API key state, it reads both inclusion flags through
     * booleanOrTrue, it uses the is-prefixed flag fields, and it takes the BTC percentage fields
     * with the Percentage suffix. Arguments are positional, so their order must match the Account
     * constructor.
     */
    fun toFullAccount(entity: AccountEntity) = Account(
            entity.id,
            entity.nomicsId,
            entity.name,
            entity.marketName,
            entity.marketCode ?: "",
            entity.apiKey,
            entity.isApiKeyInvalid,
            entity.apiKeyState,
            entity.includedInSummary.booleanOrTrue(),
            entity.includedInSummarySwitchable.booleanOrTrue(),
            AccountProfit(
                PrimaryCoinAndBtcProfitWithPercent(
                    toBotAccountCoinAmount(entity, entity.dayProfitPrimaryCoin),
                    entity.dayProfitBtc,
                    toBotAccountCoinAmount(entity, entity.dayProfitPrimaryCoinPercent),
                    entity.dayProfitBtcPercentage
                ),
                PrimaryCoinAndBtcProfitWithPercent(
                    toBotAccountCoinAmount(entity, entity.monthProfitPrimaryCoin),
                    entity.monthProfitBtc,
                    toBotAccountCoinAmount(entity, entity.monthProfitPrimaryCoinPercent),
                    entity.monthProfitBtcPercentage
                ),
                PrimaryCoinAndBtcProfit(
                    toBotAccountCoinAmount(entity, entity.totalProfitPrimaryCoin),
                    entity.totalProfitBtc
                )
            ),
            toBotAccountCoinAmount(entity, entity.amountPrimaryCoin),
            entity.amountUsd,
            entity.amountBtc,
            entity.isFastConvertAvailable,
            entity.isDepositAvailable,
            entity.isSmartTradingSupported,
            entity.isStatsSupported,
            entity.isMarketBuySupported,
            entity.isMarketSellSupported,
            entity.isConditionalBuySupported,
            entity.isGordonBotsSupported,
            entity.isSimpleBotsSupported,
            entity.isCompositeBotsSupported,
            entity.isGridBotsSupported,
            entity.isBotsTtpSupported,
            entity.isBotsTslSupported,
            getEnumByCodeOr(
                getCode = { entity.supportedMarketType },
                handler = { MarketType.UNKNOWN },
                codeOf = { it.code },
            ),
            when {
                // Loose-market accounts get the bundled drawable, and logoUrl is ignored for them.
                // All other accounts use the URL logo, with an empty string standing in for a null
                // URL.
                entity.isLooseMarket -> drawableLogo(R.drawable.ic_loose_account)
                else -> urlLogo(entity.logoUrl ?: "")
            },
            entity.shownOnDashboard.booleanOrTrue()
        )

    /**
     * Copies the six chart fields one to one, in constructor order, with no defaults or
     * conversion.
     */
    fun toAccountChartData(entity: AccountChartEntity) =
        AccountChartData(
            entity.code,
            entity.name,
            entity.percentage,
            entity.amount,
            entity.btcValue,
            entity.usdValue
        )

    /**
     * Keeps the stored accountId, so the entry stays tied to its account; compare
     * toUnsavedPortfolioEntry.
     */
    fun toPortfolioEntry(entity: AccountPortfolioEntry) =
        PortfolioEntry(
            entity.accountId,
            entity.currencyCode,
            entity.currencyName,
            entity.currencyIconUrl,
            entity.percentage,
            entity.quantity,
            entity.currentPriceBtc,
            entity.currentPriceUsd,
            entity.dayChangePercentUsd,
            entity.dayChangePercentBtc,
            entity.btcTotal,
            entity.usdTotal
        )

    /**
     * Summary portfolio rows have no account, so accountId is set to -1. Every other field is
     * copied in the same order as toPortfolioEntry.
     */
    fun toUnsavedPortfolioEntry(entity: SummaryAccountPortfolioEntryEntity) =
        PortfolioEntry(
            -1,
            entity.currencyCode,
            entity.currencyName,
            entity.currencyIconUrl,
            entity.percentage,
            entity.quantity,
            entity.currentPriceBtc,
            entity.currentPriceUsd,
            entity.dayChangePercentUsd,
            entity.dayChangePercentBtc,
            entity.btcTotal,
            entity.usdTotal
        )

    /**
     * Only the bot id and name, plus the account id and name, come from the entity. The rest of
     * TradingAccount is filled with constants: null in the first and last nullable slots, eight
     * false flags, MarketType.UNKNOWN, and a zero amount labelled with the USD code.
     */
    fun toBotInfo(entity: BotInfoEntity) =
        BotInfo(
            entity.id,
            entity.name,
            TradingAccount(
                entity.accountId,
                entity.accountName,
                null,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                false,
                MarketType.UNKNOWN,
                null,
                CoinAmount(Currency2.USD.code, BigDecimal.ZERO)
            )
        )

    /**
     * Rebuilds nested value objects from the entity's embedded parts. Each of day, week, month and
     * year becomes a ValuePercent, and the market cap change does too. The price is labelled with
     * the entity's own priceCoin, and there is no USD fallback here.
     */
    fun toCurrency(entity: FavouriteCoinEntity) = Currency(
            entity.id, entity.code, entity.name, entity.logoUrl,
            CoinAmount(entity.priceCoin, entity.price),
            CoinPriceChange(
                ValuePercent(entity.priceChange.day.value, entity.priceChange.day.percent),
                ValuePercent(entity.priceChange.week.value, entity.priceChange.week.percent),
                ValuePercent(entity.priceChange.month.value, entity.priceChange.month.percent),
                ValuePercent(entity.priceChange.year.value, entity.priceChange.year.percent),
            ),
            entity.rank,
            entity.marketCap,
            ValuePercent(entity.marketCapChange.value, entity.marketCapChange.percent),
            entity.circulatingSupply,
            entity.maxSupply,
            SparkLine(
                entity.code,
                entity.sparkLinkWeek.timestamps.mapNotNull { parseOffsetDateTime(it) },
                entity.sparkLinkWeek.prices.map{ it.toDecimalFromStringAlias() }
            )
        )

    /**
     * Fills four CurrencyStats in the order BTC, USD, ETH, EUR, then TopGainCoinStats, so a swap
     * in order would silently mislabel the currencies. Only BTC and ETH carry price stats from the
     * entity. USD and EUR get zero price and zero day change, built with toDecimalFromIntAlias.
     */
    fun toSummaryStats(entity: SummaryStatsEntity) =
        SummaryStats(
            CurrencyStats(
                entity.btcAmount,
                Profit(entity.btcDayProfit, entity.btcDayProfitPercent),
                Profit(entity.btcWeekProfit, entity.btcWeekProfitPercent),
                Profit(entity.btcMonthProfit, entity.btcMonthProfitPercent),
                PriceStats(entity.btcPrice, entity.btcDayChangePercent)
            ),
            CurrencyStats(
                entity.usdAmount,
                Profit(entity.usdDayProfit, entity.usdDayProfitPercent),
                Profit(entity.usdWeekProfit, entity.usdWeekProfitPercent),
                Profit(entity.usdMonthProfit, entity.usdMonthProfitPercent),
                PriceStats(0.toDecimalFromIntAlias(), 0.toDecimalFromIntAlias())
            ),
            CurrencyStats(
                entity.ethAmount,
                Profit(entity.ethDayProfit, entity.ethDayProfitPercent),
                Profit(entity.ethWeekProfit, entity.ethWeekProfitPercent),
                Profit(entity.ethMonthProfit, entity.ethMonthProfitPercent),
                PriceStats(entity.ethPrice, entity.ethDayChangePercent)
            ),
            CurrencyStats(
                entity.eurAmount,
                Profit(entity.eurDayProfit, entity.eurDayProfitPercent),
                Profit(entity.eurWeekProfit, entity.eurWeekProfitPercent),
                Profit(entity.eurMonthProfit, entity.eurMonthProfitPercent),
                PriceStats(0.toDecimalFromIntAlias(), 0.toDecimalFromIntAlias())
            ),
            TopGainCoinStats(
                entity.topCurrency,
                entity.topMarketName,
                entity.topQuoteVolume,
                entity.topDayChangePercent,
                entity.topBid,
                entity.topAsk,
                entity.topLast
            )
        )

    /**
     * The active and total counts come straight from the entity. Today's profit carries the
     * primary-coin and BTC values, but both of its percent slots are zero, since the entity holds
     * no percent. The total profit is built from the total fields.
     */
    fun toAppFeatureStats(entity: AppFeatureStatsEntity) = AppFeatureStats(
        ActiveTotalCount(
            entity.activeCount,
            entity.totalCount
        ),
        UserProfit(
            PrimaryCoinAndBtcProfitWithPercent(
                toAppCoinAmount(entity, entity.todayProfitPrimaryCoin),
                entity.todayProfitBtc,
                toAppCoinAmount(entity, 0.toDecimalFromIntAlias()),
                0.toDecimalFromIntAlias()
            ),
            PrimaryCoinAndBtcProfit(
                toAppCoinAmount(entity, entity.totalProfitPrimaryCoin),
                entity.totalProfitBtc
            )
        )
    )

    /**
     * Builds the User with three UserProfit blocks: overall, bots and trades. Only the overall
     * block has real day percentages; the bots and trades blocks get zero percents. All
     * primary-currency amounts are labelled through toUserCoinAmount. The trading mode is looked
     * up by code and falls back to DocumentFormat.REAL when it is missing or unknown. The trial
     * days go through normalize, and the settings currency falls back to the USD code.
     */
    fun toUser(entity: UserEntity) = User(
        entity.id,
        entity.email,
        entity.emailConfirmed,
        entity.usdBalance,
        entity.otpRequiredForLogin,
        UserProfit(
            PrimaryCoinAndBtcProfitWithPercent(
                toUserCoinAmount(entity, entity.dayProfitPrimaryDisplayCurrency),
                entity.dayProfitBtc,
                toUserCoinAmount(entity, entity.dayProfitPrimaryDisplayCurrencyPercentage),
                entity.dayProfitBtcPercentage
            ),
            PrimaryCoinAndBtcProfit(
                toUserCoinAmount(entity, entity.primaryDisplayCurrencyProfit),
                entity.btcProfit
            )
        ),
        ActiveTotalCount(
            entity.activeBots,
            entity.totalBots
        ),
        UserProfit(
            PrimaryCoinAndBtcProfitWithPercent(
                toUserCoinAmount(entity, entity.todayBotsProfitPrimaryDisplayCurrency),
                entity.todayBotsProfitBtc,
                toUserCoinAmount(entity, 0.toDecimalFromIntAlias()),
                0.toDecimalFromIntAlias()
            ),
            PrimaryCoinAndBtcProfit(
                toUserCoinAmount(entity, entity.totalBotsProfitPrimaryDisplayCurrency),
                entity.totalBotsProfitBtc
            )
        ),
        ActiveTotalCount(
            entity.activeTrades,
            entity.totalTrades
        ),
        UserProfit(
            PrimaryCoinAndBtcProfitWithPercent(
                toUserCoinAmount(entity, entity.todayProfitPrimaryDisplayCurrency),
                entity.todayTradesBtcProfit,
                toUserCoinAmount(entity, 0.toDecimalFromIntAlias()),
                0.toDecimalFromIntAlias()
            ),
            PrimaryCoinAndBtcProfit(
                toUserCoinAmount(entity, entity.totalProfitPrimaryDisplayCurrency),
                entity.totalTradesBtcProfit
            )
        ),
        toUserCoinAmount(entity, entity.primaryDisplayCurrencyAmount),
        entity.btcAmount,
        UserSubscription(
            entity.subId,
            entity.googlePlayId,
            entity.subName,
            entity.subDescription?.split("|"),
            entity.subIsActive.booleanOrFalse(),
            entity.subIsTrial.booleanOrFalse(),
            entity.subIsRecurrent.booleanOrFalse(),
            entity.subTimeLeft,
            entity.subTimeUnit,
            entity.subDateEnd?.run { try { OffsetDateTime.parse(this) } catch (e: DateTimeParseException) { null } },
            entity.subCode,
            null,
            emptyList(),
            null
        ),
        getEnumByCodeOr(
            getCode = { entity.currentMode },
            handler = { DocumentFormat.REAL },
            codeOf = { it.code },
        ),
        entity.hasPaperAccount,
        entity.refCode,
        entity.wertPaymentSupported,
        UserSettings(
            entity.paymentTrialSubscriptionDays.normalize(),
            entity.primaryDisplayCurrencyCode ?: Currency2.USD.code
        ),
        UserExtras(
            entity.paymentTrialAvailable.booleanOrFalse()
        ),
        UserFeatureToggles(
            entity.primaryDisplayCurrencyEnabled.booleanOrFalse()
        ),
        UserExperiments.INSTANCE
    )

    /**
     * Tests the same ten input-type and output-class pairs as convert, and the two lists have to
     * be kept in step by hand. The output class is compared with ==, so asking for a supertype or
     * subtype of Account returns false. The input is checked with is, so subclasses of an entity
     * type are accepted.
     */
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

    /**
     * Picks the first pair that matches, in this order. Both AccountEntity and
     * AccountSummaryEntity produce Account: the first builds a full account, the second a
     * summary-based one. Both portfolio entities produce PortfolioEntry, with the summary one
     * getting accountId -1.
     */
    override fun <TIn : Any, TOut : Any> convert(input: TIn, outClass: Class<TOut>): TOut {
        // Each branch returns a different model type, so result is typed loosely and the unmatched
        // case is null. That null is what the final line turns into an exception.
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
        // Because of erasure, the cast to TOut? is unchecked at runtime. The match on outClass
        // above is what ties the result type to TOut. Any unsupported pair, for example a
        // UserEntity with Account as the output class, reaches the else branch, becomes null and
        // throws IllegalArgumentException naming both classes.
        return result as TOut? ?: throw IllegalArgumentException("Can't convert ${input.javaClass} to ${outClass}")
    }
}
