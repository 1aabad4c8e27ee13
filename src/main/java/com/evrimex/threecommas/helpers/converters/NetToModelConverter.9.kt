package com.evrimex.threecommas.helpers.converters

import accountsnet.AccountFormFieldNet
import app.market.net.BalanceChartDataNet
import app.market.net.ConnectableAccountNet
import app.market.net.ConnectionFlow
import app.market.net.CurrencyBalanceNet
import app.market.net.CurrencyNetworksNet
import app.market.net.DepositDataNet
import app.market.net.LeverageByModeNet
import accountsnet.LeverageDataNet
import app.market.net.MarginMode
import app.market.net.NetworkNet
import app.market.net.PortfolioEntryNet
import app.market.net.TransactionRequestNet
import app.market.net.WithdrawStatus
import app.billing.Agreements
import app.billing.PaymentGatewayResponse
import billing.UserAgreements
import coingecko.model.CoinFullNet
import coingecko.model.CoinMarketsNet
import coingecko.model.GlobalDataNet
import coingecko.model.MarketChartNet
import coingecko.TickerNet
import market.coingecko.CoingeckoCoinFullData
import coinmarket.CoingeckoExchange
import market.coingecko.CoingeckoGlobalMarketData
import market.coingecko.CoingeckoMarketChart
import coinmarket.CoingeckoTicker
import market.coingecko.CoingeckoTickerPrice
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.accounts.AccountFormField
import com.evrimex.threecommas.models.accounts.AccountFormFields
import com.evrimex.threecommas.models.accounts.BalanceChartEntry
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.models.accounts.CurrencyBalance
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.models.accounts.DepositData
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.accounts.Network
import com.evrimex.threecommas.models.accounts.PortfolioEntry
import com.evrimex.threecommas.models.accounts.TransactionRequest
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.models.user.PromocodePlan
import app.accounts.common.ConnectMode
import app.accounts.common.DisplayMode
import app.converters.Converter
import decimals.formatDecimal
import decimals.multiplyBy
import decimals.orZero
import feed.NewsSource
import app.news.rss.ArticleItem
import textformat.formatExchange
import app.trade.Ticker2
import app.api.models.AgreementFlagsNet
import app.api.models.PaymentGatewayResponseNet
import app.api.models.PromocodePlanNet
import app.api.models.UserAgreementsNet
import version.AppVersionDeprecationInfo
import versionapi.AppVersionDeprecationInfoNet
import java.math.BigDecimal
import java.time.Instant
import java.time.OffsetDateTime
import java.time.ZoneId

/**
 * Maps network responses to app models, replacing missing fields with empty strings, zero, false
 * or a fallback enum value.
 */
class NetToModelConverter(
    private val userPrefsRepo: UserPrefsRepoImpl,
    private val resourcesProvider: ResourcesProvider
) : Converter {

    fun toLeverage(entity: LeverageDataNet): LeverageData {
        // A missing or unrecognised margin code becomes NOT_SPECIFIED rather than failing.
        val mode = MarginMode.values().firstOrNull { it.code == entity.code } ?: MarginMode.NOT_SPECIFIED
        val canSetValue = entity.canSetLeverageValue.booleanOrFalse()
        val availableValues = entity.availableLeverageValues ?: emptyList()
        // Stays null when either the valid range or its min is absent.
        val minValue = entity.valid?.min?.formatDecimal(0, false)
        // The range max wins; maxLeverage is used only when the range has no max.
        val maxValue = (entity.valid?.max ?: entity.maxLeverage)?.formatDecimal(0, false)
        return LeverageData(mode, canSetValue, availableValues, minValue, maxValue)
    }

    fun toCurrencyBalance(entity: CurrencyBalanceNet): CurrencyBalance {
        return CurrencyBalance(entity.currency.orEmpty(), entity.availableBalance.orZero())
    }

    fun toDepositData(entity: DepositDataNet): DepositData {
        return with(entity) {
            // The image paths are made absolute by prefixing the host; a null path stays null.
            DepositData(
                address = address,
                addressTag = addressTag,
                qrImageUrl = qrImagePath?.let { "https://trading.example/$it" },
                addressTagImageUrl = addressTagQrPath?.let { "https://trading.example/$it" },
                availableBalance = availableBalance.orZero(),
                inOrdersBalance = inOrders.orZero(),
                totalBalance = totalBalance.orZero()
            )
        }
    }

    fun toCurrencyNetworks(entity: CurrencyNetworksNet): CurrencyNetworks {
        return with(entity) {
            CurrencyNetworks(
                currency = currency.orEmpty(),
                currencyName = name.orEmpty(),
                isDepositEnabled = depositEnable.booleanOrFalse(),
                isWithdrawEnabled = withdrawEnable.booleanOrFalse(),
                networks = networks?.map { toNetwork(it) }.orEmpty()
            )
        }
    }

    fun toNetwork(entity: NetworkNet): Network {
        return with(entity) {
            Network(
                networkCode = network,
                networkName = networkName,
                networkHealthAPI = networkUrl,
                regexp = addressRegexp,
                isDefault = isDefault.booleanOrFalse(),
                isDepositEnabled = isDepositEnabled.booleanOrFalse(),
                isWithdrawEnabled = isWithdrawEnabled.booleanOrFalse(),
                depositTip = depositTip,
                withdrawTip = withdrawTip,
                specialTip = specialTip,
                withdrawFee = withdrawFee.orZero(),
                withdrawMinAmount = withdrawMin,
                withdrawMaxAmount = withdrawMax,
                withdrawIntegerMultiple = withdrawMultiple?.stripTrailingZeros(),
                memoRegexp = memoRegexp,
                label = label,
                isAddressTagRequired = requireAddressTag.booleanOrFalse()
            )
        }
    }

    /**
     * Isolated always comes before cross; a mode without a value is left out, so the list may be
     * empty.
     */
    fun toLeverages(entity: LeverageByModeNet): List<Leverage> {
        val leverages = mutableListOf<Leverage>()
        val isolated = entity.isolated?.value
        if (isolated != null) {
            leverages.add(Leverage(MarginMode.ISOLATED, isolated))
        }
        val cross = entity.cross?.value
        if (cross != null) {
            leverages.add(Leverage(MarginMode.CROSS, cross))
        }
        return leverages
    }

    /**
     * Null passes through as null, but a non-numeric string throws NumberFormatException. Exponent
     * form is expanded, for example "1E+3" becomes "1000".
     */
    fun toPlainDecimal(entity: String?): String? {
        return entity?.let { BigDecimal(it).toPlainString() }
    }

    fun toConnectableAccount(entity: ConnectableAccountNet): ConnectableAccount {
        var displayMode = DisplayMode.INLINE
        val inputType = entity.trustedIpsInputType
        if (inputType != null) {
            try {
                // first throws when no mode matches, and the catch keeps INLINE for unknown codes.
                displayMode = DisplayMode.values().first { it.code == inputType }
            } catch (e: Exception) {
                // Unknown codes keep the default mode
            }
        }

        val required = entity.formFields?.required?.map {
            toAccountFormField(it)
        } ?: emptyList()

        val optional = entity.formFields?.optional?.map {
            toAccountFormField(it)
        } ?: emptyList()

        // Null entries in the flow list are dropped instead of mapped.
        val connectModes = entity.availableConnectionFlows?.mapNotNull {
            it?.let { flow -> toConnectionType(flow) }
        } ?: emptyList()

        return ConnectableAccount(
            entity.marketName,
            entity.marketCode,
            entity.marketUrl,
            entity.marketIcon,
            entity.helpLink,
            entity.marketTrustMessage,
            entity.trustedIps,
            displayMode,
            AccountFormFields(required, optional),
            connectModes,
            entity.fastConnectActionName
        )
    }

    fun toConnectionType(entity: ConnectionFlow): ConnectMode {
        // Written as an exhaustive when expression, so a new ConnectionFlow constant will not
        // compile until it is mapped here.
        return when (entity) {
            ConnectionFlow.FORM -> ConnectMode.FORM
            ConnectionFlow.FAST_CONNECT -> ConnectMode.FAST_CONNECT
        }
    }

    fun toTradingPair(entry: Map.Entry<String, Ticker2>): TradingPair {
        return tradingPairFromEntry(entry.key to entry.value)
    }

    /**
     * movePointLeft(2) divides by 100 exactly, which turns the percentage into a fraction. For
     * example, price 200 and change 5 give 1000, then 10.00.
     */
    fun calculatePriceChange(coin: CoinMarketsNet, percentChange: BigDecimal): BigDecimal {
        return coin.price.orZero()
            .multiplyBy(percentChange)
            .movePointLeft(2)
    }

    fun toAccountFormField(entity: AccountFormFieldNet): AccountFormField {
        // The localized name is preferred. Otherwise the code is passed through formatExchange and
        // underscores become spaces, and an empty name results when both are null.
        val name = entity.localizedName
            ?: entity.code?.formatExchange()?.replace('_', ' ')
            ?: ""

        val code = entity.code.orEmpty()
        return AccountFormField(code, name)
    }

    fun toPriceWrapper(entity: UserAgreementsNet): UserAgreements {
        val info = toCoinInfo(entity.agreements)
        return UserAgreements(info)
    }

    fun toCoinInfo(entity: AgreementFlagsNet): Agreements {
        return Agreements(
            acceptedTermsOfUse = entity.termsOfUseAccepted,
            acceptedPolicy = entity.privacyPolicyAccepted
        )
    }

    fun toPaymentGatewayResponse(entity: PaymentGatewayResponseNet): PaymentGatewayResponse {
        return PaymentGatewayResponse(entity.status, entity.orderId, entity.paymentId, entity.redirectUrl.orEmpty())
    }

    fun toPromocodePlan(entity: PromocodePlanNet): PromocodePlan {
        return PromocodePlan(entity.id, entity.name)
    }

    fun toAppVersionDeprecationInfo(entity: AppVersionDeprecationInfoNet): AppVersionDeprecationInfo {
        return AppVersionDeprecationInfo(entity.isDeprecated, entity.message)
    }

    /**
     * date is read as epoch seconds in UTC, so 86400 maps to 1970-01-02T00:00Z; a null date stays
     * null.
     */
    fun toBalanceChartEntry(model: BalanceChartDataNet): BalanceChartEntry {
        return BalanceChartEntry(
            date = model.date?.let { OffsetDateTime.ofInstant(Instant.ofEpochSecond(it.toLong()), ZoneId.of("UTC")) },
            usd = model.usd.orZero(),
            btc = model.btc.orZero(),
            usdDepositSum = model.usdDepositAmount.orZero(),
            btcDepositSum = model.btcDepositAmount.orZero()
        )
    }

    fun toPortfolioEntry(entity: PortfolioEntryNet): PortfolioEntry {
        return PortfolioEntry(
            entity.accountId,
            entity.currencyCode,
            entity.currencyName,
            entity.currencyIcon,
            entity.price,
            entity.priceChange,
            entity.amount,
            entity.btcValue,
            entity.share,
            entity.usdValue,
            entity.profit,
            entity.profit
        )
    }

    fun toTransaction(entity: TransactionRequestNet): TransactionRequest {
        return with(entity) {
            TransactionRequest(
                id = id ?: -1,
                transactionId = transactionId,
                transactionStatus = status?.let { statusCode ->
                    try {
                        // first throws on an unknown code. The catch turns that into null, which
                        // then falls to UNKNOWN, as does a missing status.
                        WithdrawStatus.values().first { it.code == statusCode }
                    } catch (e: Exception) {
                        null
                    }
                } ?: WithdrawStatus.UNKNOWN,
                displayStatus = displayStatus,
                amount = amount.orZero(),
                usdAmount = amountUsd.orZero(),
                currency = currencyCode.orEmpty(),
                address = address,
                timestamp = timestamp,
                error = error
            )
        }
    }

    /**
     * A missing series becomes an empty list, so the chart always gets both lists.
     */
    fun toChartData(entity: MarketChartNet): CoingeckoMarketChart {
        return CoingeckoMarketChart(
            entity.prices?.let { convertTimestampedValues(it) }.orEmpty(),
            entity.totalVolumes?.let { convertTimestampedValues(it) }.orEmpty()
        )
    }

    /**
     * With no data block, the result holds empty collections and a zero 24h change.
     */
    fun toTickerStats(entity: GlobalDataNet): CoingeckoGlobalMarketData {
        val data = entity.data

        return CoingeckoGlobalMarketData(
            data?.totalMarketCap.orEmpty(),
            data?.totalVolume.orEmpty(),
            data?.marketCapPercentage.orEmpty(),
            data?.marketCapChangePercentage24hUsd.orZero()
        )
    }

    /**
     * Unlike the other fields, tickers stays null when absent rather than becoming empty.
     */
    fun toPortfolioSummary(net: CoinFullNet): CoingeckoCoinFullData {
        return CoingeckoCoinFullData(
            id = net.id.orEmpty(),
            symbol = net.symbol.orEmpty(),
            name = net.name.orEmpty(),
            marketData = CoingeckoCoinFullData.MarketData(
                currentPrice = toCurrenciesValue(net.marketData?.currentPrice),
                high24 = toCurrenciesValue(net.marketData?.high24h),
                low24 = toCurrenciesValue(net.marketData?.low24h),
                priceChangePercentage1h = toCurrenciesValue(net.marketData?.priceChangePercentage1h),
                priceChangePercentage24h = toCurrenciesValue(net.marketData?.priceChangePercentage24h),
                priceChangePercentage7d = toCurrenciesValue(net.marketData?.priceChangePercentage7d),
                priceChangePercentage30d = toCurrenciesValue(net.marketData?.priceChangePercentage30d),
                priceChangePercentage1y = toCurrenciesValue(net.marketData?.priceChangePercentage1y),
                marketCap = toCurrenciesValue(net.marketData?.marketCap),
                marketCapChange24hPercent = toCurrenciesValue(net.marketData?.marketCapChangePercentage24h),
                totalValue = toCurrenciesValue(net.marketData?.totalVolume)
            ),
            tickers = net.tickers?.map { toPosition(it) }
        )
    }

    /**
     * The first CoingeckoTickerPrice holds last prices and the second holds volumes, both in the
     * same order of native, btc, usd and eth.
     */
    fun toPosition(entity: TickerNet): CoingeckoTicker {
        return CoingeckoTicker(
            entity.base.orEmpty(),
            entity.target.orEmpty(),
            CoingeckoExchange(
                entity.market?.identifier.orEmpty(),
                entity.market?.logo.orEmpty(),
                entity.market?.name.orEmpty()
            ),
            CoingeckoTickerPrice(
                entity.last.orZero(),
                entity.convertedLast?.btc.orZero(),
                entity.convertedLast?.usd.orZero(),
                entity.convertedLast?.eth.orZero()
            ),
            CoingeckoTickerPrice(
                entity.volume.orZero(),
                entity.convertedVolume?.btc.orZero(),
                entity.convertedVolume?.usd.orZero(),
                entity.convertedVolume?.eth.orZero()
            ),
            entity.trustScore
        )
    }

    /**
     * Only COIN_CENTRAL and CRYPTO_SLATE return true; every other source, including new ones,
     * returns false.
     */
    fun isLegacyExchange(article: ArticleItem): Boolean {
        return when (article.source) {
            NewsSource.COIN_CENTRAL,
            NewsSource.CRYPTO_SLATE -> true

            else -> false
        }
    }
}
