package com.evrimex.threecommas.helpers.converters

import bot.model.StopBotAction
import bot.model.TradingMode
import com.evrimex.threecommas.models.bots.BotInfo
import com.evrimex.threecommas.models.bots.GridBot
import com.evrimex.threecommas.models.bots.GridBotCondition
import com.evrimex.threecommas.models.bots.GridFunds
import com.evrimex.threecommas.models.bots.GridLine
import com.evrimex.threecommas.models.bots.GridPrices
import com.evrimex.threecommas.models.bots.GridStopLoss
import com.evrimex.threecommas.models.bots.Grids
import com.evrimex.threecommas.models.bots.PresetBot
import com.evrimex.threecommas.models.bots.RequiredBalance
import com.evrimex.threecommas.models.bots.BelreDorRules
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.deals.DealCondition
import com.evrimex.threecommas.models.deals.DealFunds
import com.evrimex.threecommas.models.deals.DealSafetyOrder
import com.evrimex.threecommas.models.deals.DealBelreDor
import com.evrimex.threecommas.models.deals.DealStopLoss
import com.evrimex.threecommas.models.deals.DealTakeProfit
import com.evrimex.threecommas.models.deals.Order
import com.evrimex.threecommas.models.deals.Profit
import com.evrimex.threecommas.models.loose_accounts.NorlaToCurrency
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.utils.booleanOrFalse
import com.evrimex.threecommas.presentation.utils.booleanOrTrue
import com.evrimex.threecommas.reps.MarketDataRepo
import app.converters.Converter
import dcabots.DcaBotItem
import app.enums.AssetRole
import app.enums.MeanType
import app.enums.OrderKind
import app.bot.net.BotRiskLevel
import app.bot.net.DealVolumeBasis
import netbots.GridBotNet
import netbots.NetRequiredBalance
import app.bot.net.PositionDirection
import app.bot.net.PresetBotNet
import app.bot.net.StopLossAction
import app.bot.net.ValueUnit
import netcurrencies.AvailableCurrency
import app.deals2.DealNet
import numbers.toDecimal
import numbers.toDecimalOrNull
import numbers.toIntOrZero

/**
 * Maps network objects to app models. Every enum lookup uses first, which throws
 * NoSuchElementException when no code matches; the catch turns that into a fixed default, so an
 * unmatched code never stops a conversion.
 */
class NetToModelConverter : Converter {

    /**
     * Builds the grid bot model, filling every absent text with an empty string rather than null.
     */
    fun toGridBot(bot: GridBotNet): GridBot {
        // Missing ids become -1. An unmatched grid method becomes GEOMETRIC, an order kind WAIT,
        // and the profit and order currencies QUOTE and BASE. The grid count prefers gridsQuantity
        // and otherwise counts gridLines.
        return GridBot(
            id = bot.id,
            name = bot.name.orEmpty(),
            strategy = try { TradingMode.values().first { it.code == bot.strategyType } } catch (e: Exception) { TradingMode.AI },
            account = TradingAccount(id = bot.accountId ?: -1, alias = bot.accountName.orEmpty()),
            pair = toCurrencyCodes(bot.pair),
            investment = GridFunds(
                base = bot.investmentBaseCurrency.toDecimal(),
                quote = bot.investmentQuoteCurrency.toDecimal()
            ),
            prices = GridPrices(
                current = bot.currentPrice.toDecimal(),
                upper = bot.upperPrice.toDecimal(),
                lower = bot.lowerPrice.toDecimal(),
                upperStopLoss = GridStopLoss(
                    enabled = bot.upperStopLossEnabled.booleanOrFalse(),
                    price = bot.upperStopLossPrice.toDecimal(),
                    action = try { StopBotAction.values().first { it.code == bot.upperStopLossAction } } catch (e: Exception) { StopBotAction.UNKNOWN }
                ),
                lowerStopLoss = GridStopLoss(
                    enabled = bot.lowerStopLossEnabled.booleanOrFalse(),
                    price = bot.lowerStopLossPrice.toDecimal(),
                    action = try { StopBotAction.values().first { it.code == bot.lowerStopLossAction } } catch (e: Exception) { StopBotAction.UNKNOWN }
                ),
                upperTrailingUp = bot.trailingUpEnabled.booleanOrTrue(),
                start = bot.startPrice,
                step = bot.gridPriceStep.toDecimal(),
                method = try { MeanType.values().first { it.code == bot.gridType } } catch (e: Exception) { MeanType.GEOMETRIC },
                // Falls back to the quote currency of the pair when no price currency is given
                currency = bot.orderbookPriceCurrency ?: toCurrencyCodes(bot.pair).quote
            ),
            grids = Grids(
                amount = bot.gridsQuantity?.toInt() ?: bot.gridLines?.size.toIntOrZero(),
                whatToBuy = bot.gridLines?.map { line ->
                    GridLine(
                        price = line.price.toDecimal(),
                        redGreen = try { OrderKind.values().first { it.code == line.kind } } catch (e: Exception) { OrderKind.WAIT }
                    )
                } ?: emptyList(),
                volumePUSD = bot.quantityPerGrid.toDecimal(),
                maxActivePerSide = maxActiveOrders(bot),
                maxActiveBuy = bot.maxActiveBuyLines ?: bot.quantityPerGrid.toDecimal(),
                maxActiveSell = bot.maxActiveSellLines ?: bot.quantityPerGrid.toDecimal()
            ),
            leverage = try { DcaBotItem.values().first { it.code == bot.leverageType } } catch(e: Exception) { DcaBotItem.NOT_SPECIFIED },
            leverageCustomValue = bot.leverageCustomValue.toDecimalOrNull(),
            condition = GridBotCondition(
                profit = bot.currentProfit.toDecimal(),
                profitUsd = bot.currentProfitUsd.toDecimal(),
                profitPercent = bot.profitPercentage.toDecimal(),
                profitCurrency = try { AssetRole.values().first { it.code == bot.profitCurrencyType } } catch(e: Exception) { AssetRole.QUOTE },
                totalProfitsHit = bot.totalProfitsCount.toDecimal(),
                orderCurrency = try { AssetRole.values().first { it.code == bot.orderCurrencyType} } catch(e: Exception) { AssetRole.BASE },
                enabled = bot.isEnabled.booleanOrFalse(),
                editable = bot.editable.booleanOrFalse(),
                createdAt = bot.createdAt,
                updatedAt = bot.updatedAt
            ),
            note = bot.note.orEmpty()
        )
    }

    /**
     * A missing account id becomes -1, and a strategy code with no match becomes CONSERVATIVE.
     */
    fun toPresetBot(bot: PresetBotNet): PresetBot {
        return PresetBot(
            id = bot.id,
            walletId = bot.accountId ?: -1,
            pair = bot.currency.orEmpty(),
            riskLevel = try { BotRiskLevel.values().first { it.code == bot.strategy } } catch (e: Exception) { BotRiskLevel.CONSERVATIVE },
            liquidity = bot.amount.toDecimal()
        )
    }

    /**
     * A missing currency becomes an empty string.
     */
    fun toRequiredBalance(balance: NetRequiredBalance): RequiredBalance {
        return RequiredBalance(
            volume = balance.quantity.toDecimal(),
            pair = balance.currency.orEmpty()
        )
    }

    /**
     * Each enum code that cannot be matched becomes a default: direction becomes LONG, and value
     * units and volume basis become UNKNOWN.
     */
    fun toDeal(deal: DealNet): Deal {
        // Logs are sorted newest first by createdAt. Absent botEvents or buySteps give empty lists
        // rather than null.
        return Deal(
            id = deal.id,
            bot = BotInfo(
                id = deal.botId.toIntOrZero(),
                name = deal.botName,
                account = TradingAccount(id = deal.accountId.toIntOrZero(), alias = deal.accountName)
            ),
            strategy = try { PositionDirection.values().first { it.code == deal.strategy } } catch(e: Exception) { PositionDirection.LONG },
            pair = TradingPair(deal.fromCurrency.orEmpty(), deal.toCurrency.orEmpty()),
            firstOrder = Order(
                amount = deal.baseOrderVolume.toDecimal(),
                valueUnit = try { ValueUnit.values().first { it.code == deal.baseOrderVolumeType } } catch(e: Exception) { ValueUnit.UNKNOWN },
                type = OrderType.LIMIT
            ),
            belreDor = DealBelreDor(
                orders = deal.buySteps?.map {
                    // One safety order per buy step, in the order the steps arrive.
                    DealSafetyOrder(
                        index = it.price.toDecimal(),
                        percent = it.filledPercent.toDecimal()
                    )
                } ?: emptyList(),
                rules = BelreDorRules(
                    volume = Order(
                        amount = deal.safetyOrderVolume.toDecimal(),
                        valueUnit = try { ValueUnit.values().first { it.code == deal.safetyOrderVolumeType } } catch(e: Exception) { ValueUnit.UNKNOWN },
                        type = OrderType.LIMIT
                    ),
                    orderStepsAmount = deal.maxBelreDor.toIntOrZero(),
                    maxBelreDor = deal.activeBelreDorCount.toIntOrZero(),
                    volumeScale = deal.martingaleVolumeCoefficient.toDecimalOrNull(),
                    stepPercent = deal.safetyOrderStepPercentage.toDecimalOrNull(),
                    stepScale = deal.martingaleStepCoefficient.toDecimalOrNull(),
                ),
                currentActive = deal.currentActiveBelreDor.toIntOrZero(),
                manualActive = deal.activeManualBelreDor.toIntOrZero(),
                currentCompleted = deal.completedBelreDorCount.toIntOrZero(),
                manualCompleted = deal.completedManualBelreDorCount.toIntOrZero(),
            ),
            leverage = try { DcaBotItem.values().first { it.code == deal.leverageType } } catch(e: Exception) { DcaBotItem.NOT_SPECIFIED },
            leverageCustomValue = deal.leverageCustomValue.toDecimalOrNull(),
            funds = deal.run {
                // A short deal opens by selling, so the bought and sold figures swap sides
                val isShort = strategy == PositionDirection.SHORT.code
                // A short deal opens by selling, so open and close figures swap sources. Long
                // takes open price, quote and base from the bought fields and close price from the
                // sold ones; short does the reverse. averageBuyPrice always comes from the base
                // order, whatever the direction.
                DealFunds(
                    averageBuyPrice = deal.baseOrderAveragePrice.toDecimal(),
                    averageOpenPrice = (if (isShort) deal.soldAveragePrice else deal.boughtAveragePrice).toDecimal(),
                    averageClosePrice = (if (isShort) deal.boughtAveragePrice else deal.soldAveragePrice).toDecimal(),
                    reservedQuoteCoin = (if (isShort) deal.soldVolume else deal.boughtVolume).toDecimal(),
                    reservedBaseCoin = (if (isShort) deal.soldAmount else deal.boughtAmount).toDecimal()
                )
            },
            takeProfit = deal.run {
                // The unit is matched against profitCurrency, the same field family the deal
                // reports its profit in.
                DealTakeProfit(
                    percent = takeProfit.toDecimal(),
                    price = takeProfitPrice.toDecimal(),
                    unit = try { ValueUnit.values().first { it.code == deal.profitCurrency } } catch(e: Exception) { ValueUnit.UNKNOWN },
                    volumeBasedOn = try { DealVolumeBasis.values().first { it.code == deal.takeProfitType } } catch(e: Exception) { DealVolumeBasis.UNKNOWN },
                    trailingEnabled = trailingEnabled.booleanOrFalse(),
                    trailingDeviation = trailingDeviation
                )
            },
            stopLoss = deal.run {
                // stopLossType already has the enum type, so only a null value falls back to
                // UNKNOWN.
                DealStopLoss(
                    type = deal.stopLossType ?: StopLossAction.UNKNOWN,
                    loss = deal.stopLossPercentage.toDecimal(),
                    price = deal.stopLossPrice.toDecimal(),
                    tslEnabled = deal.tslEnabled.booleanOrFalse(),
                    timeout = deal.stopLossTimeoutInSeconds.toIntOrZero()
                )
            },
            condition = deal.run {
                // Profits, prices and status are copied as received without conversion. The
                // liquidation price is null when there is no last known position info.
                DealCondition(
                    currentPrice = currentPrice,
                    liquidationPrice = deal.lastKnownPositionInfo?.liquidationPrice,
                    actual = Profit(
                        usd = actualUsdProfit,
                        percent = actualProfitPercentage
                    ),
                    final = Profit(
                        usd = usdFinalProfit,
                        percent = finalProfitPercentage
                    ),
                    cancellable = cancellable.booleanOrFalse(),
                    panicSellable = panicSellable.booleanOrFalse(),
                    status = deal.status,
                    finished = finished.booleanOrFalse(),
                    failedMessage = failedMessage
                )
            },
            createdAt = deal.createdAt,
            updatedAt = deal.updatedAt,
            closedAt = deal.closedAt,
            logs = deal.botEvents?.map { toBotEvent(it) }?.sortedWith(compareByDescending { it.createdAt }) ?: emptyList()
        )
    }

    /**
     * A missing id becomes -1. The icon is looked up by code, using an empty code when none is
     * given.
     */
    fun toCurrency(currency: AvailableCurrency): NorlaToCurrency {
        return NorlaToCurrency(
            id = currency.id ?: -1,
            symbol = currency.name.orEmpty(),
            code = currency.code.orEmpty(),
            icon = MarketDataRepo.iconUrlOf(currency.code.orEmpty())
        )
    }
}
