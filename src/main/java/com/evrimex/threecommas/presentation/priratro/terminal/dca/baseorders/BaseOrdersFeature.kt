/*
 * Keeps the base-order settings of a DCA bot terminal screen as one immutable State and turns
 * screen and loader events into new states. A Wish is wrapped in Action.WishAction, and Actor maps
 * it to a stream of Effects, sometimes opening a screen through the router or loading leverage
 * through AccountsRepo. StateReducer folds each Effect into a new State and reruns the validator
 * on it. PairSelectionTracker may queue a LoadLeverage action after an account is chosen, and
 * OutputFactory publishes selected changes as Output. State is Parcelable: saveState writes it
 * under the class's canonical name, and Wish.Start reads it back, preferring it over the nav data.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.baseorders

import android.os.Bundle
import android.os.Parcelable
import app.bot.net.BotKind
import app.bot.net.BotRiskLevel
import app.bot.net.PositionDirection
import app.bot.net.ValueUnit
import app.market.net.MarginMode
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import app.preview.SampleData
import app.preview.StrategyStore
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.accounts.Leverage
import com.evrimex.threecommas.models.accounts.LeverageData
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.DealStartCondition
import com.evrimex.threecommas.models.bots.PresetBot
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.models.trades.OrderType
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import rx.ext.observeObservableOnMain
import decimals.DecimalConstants
import numbers.format
import numbers.multiply
import numbers.ratio
import commas.api.network.exceptions.net.ServerException
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

/**
 * Passes StrategyStore a default State, a wrapper that turns every Wish into Action.WishAction,
 * and the actor, reducer, tracker and output factory defined below.
 */
@DcaBotTerminalFeatureScope
class BaseOrdersFeature @Inject constructor(
  accountsRepo: AccountsRepo,
  validator: BaseOrdersValidator,
  router: ScreenRouter
) : StrategyStore<BaseOrdersFeature.Wish, BaseOrdersFeature.Action, BaseOrdersFeature.Effect, BaseOrdersFeature.State, BaseOrdersFeature.Output>(
  State(),
  null,
  { Action.WishAction(it) },
  Actor(accountsRepo, router),
  StateReducer(validator),
  PairSelectionTracker(),
  OutputFactory()
) {

  // The key must stay the same as the one stateFrom reads. If the keys differ, restoring finds
  // nothing and Start falls back to the nav data.
  fun saveState(outState: android.os.Bundle) {
    outState.putParcelable(BaseOrdersFeature::class.java.canonicalName, state)
  }

  // Screen and loader events. Most map one-to-one to an Effect in Actor. Start, SyncPercent,
  // AddCondition, the two condition requests, LoadLeverage and ServerError go through helper
  // methods instead.
  sealed class Wish {

    /**
     * When bundle is null or holds no saved State, the nav data initialises the state.
     */
    class Start(val data: DcaBotTerminalNavData, val bundle: android.os.Bundle?) : Wish()

    object LoadingStarted : Wish()
    /**
     * Clears the general loading flag either way. The BOs block is hidden only when error is
     * non-null.
     */
    class Failed(val error: Throwable?) : Wish()

    class DcaBotLoaded(val bot: DcaBot) : Wish()
    class PresetBotOpened(val bot: PresetBot) : Wish()
    class DealOpened(val deal: Deal) : Wish()

    /**
     * The balance is kept in State and used by every later percent and total conversion.
     */
    class AccountChosen(
      val account: TradingAccount,
      val accumulatedPair: TradingPair,
      val pairsCount: Int,
      val balance: BigDecimal
    ) : Wish()

    class EnabledToggle(val enabled: Boolean) : Wish()
    class ConditionToggle(val condition: DealStartCondition, val enabled: Boolean) : Wish()
    /**
     * flag becomes dealStartConditionAddingAvailable and conditions replace the whole list.
     */
    class ConditionsSaved(val conditions: List<DealStartCondition>, val flag: Boolean) : Wish()

    class VolumeInput(val volume: BigDecimal) : Wish()
    class MaxActiveDealsInput(val value: Int) : Wish()
    class MaxDealsOnPairInput(val value: Int) : Wish()
    class TotalInput(val total: BigDecimal) : Wish()
    class PercentInput(val percent: BigDecimal) : Wish()
    /**
     * Steps totalPercent to the next value in percentOptions.
     */
    object SyncPercent : Wish()

    object AddCondition : Wish()
    class ConditionPicked(val condition: DealStartCondition) : Wish()
    /**
     * The UUID is compared to DealStartCondition.id through its string form.
     */
    class ConditionOpenRequested(val id: UUID) : Wish()
    class ConditionEditRequested(val id: UUID) : Wish()

    /**
     * Also queued by PairSelectionTracker after an account or pair change.
     */
    object LoadLeverage : Wish()
    class LeverageTypeChosen(val type: MarginMode) : Wish()
    class LeverageValueInput(val value: BigDecimal) : Wish()

    class StrategyChosen(val strategy: BotRiskLevel) : Wish()
    class OrderTypeChosen(val orderType: OrderType) : Wish()
    class CurrencyTypeChosen(val currencyType: ValueUnit) : Wish()

    class ServerError(val ex: ServerException) : Wish()
  }

  // Has a single subtype, so Actor only unwraps the Wish.
  sealed class Action {
    class WishAction(val wish: Wish) : Action()
  }

  // Many BigDecimal fields start as DecimalConstants.unset(), and the reducer compares against
  // that value to tell "nothing entered" from a real number. totalPercent starts at 10, so the
  // first SyncPercent moves it to 25. errors is recomputed by the validator after every effect,
  // and errorsFromServer is replaced only by ErrorsReceived.
  @Parcelize
  data class State(
    val launchMode: EditMode = EditMode.CREATE,
    val tradingObject: BotOrDeal = BotOrDeal.BOT,
    val botType: BotKind = BotKind.UNKNOWN,
    val complexityMode: DifficultyLevel = DifficultyLevel.ADVANCED,
    val presetDealStartCondition: BotRiskLevel = BotRiskLevel.CONSERVATIVE,
    val tradingStrategy: PositionDirection = PositionDirection.LONG,

    val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
    val accumulatedPair: TradingPair = SampleData.getTradingPair(),
    val pairsCount: Int = 0,

    val balance: BigDecimal = DecimalConstants.unset(),

    val orderVolumeQuote: BigDecimal = DecimalConstants.unset(),
    val orderVolumeBase: BigDecimal = DecimalConstants.unset(),
    val orderVolumePercent: BigDecimal = DecimalConstants.unset(),

    val minTotalQuote: BigDecimal = DecimalConstants.unset(),
    val minTotalBase: BigDecimal = DecimalConstants.unset(),
    val minTotalPercent: BigDecimal = DecimalConstants.unset(),
    val totalVolume: BigDecimal = DecimalConstants.unset(),
    val totalPercent: BigDecimal = BigDecimal.TEN,

    val orderType: OrderType = OrderType.MARKET,
    val currencyType: ValueUnit = ValueUnit.UNKNOWN,

    val maxActiveDeals: Int = 1,
    val maxDealsOnSamePair: Int = 1,

    val dealStartConditionAddingAvailable: Boolean = true,
    val dealStartConditions: List<DealStartCondition> = emptyList(),

    val leverageDataState: LeverageDataState = LeverageDataState(),
    val leverage: Leverage = Leverage(MarginMode.NOT_SPECIFIED, BigDecimal.ONE),

    val isGeneralLoading: Boolean = true,
    val hideBOsBlock: Boolean = false,

    val isEditable: Boolean = true,

    val errors: Map<String, List<String>> = emptyMap(),
    val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap(),
  ) : Parcelable {
    /** The same state with the validator's errors (Java callers cannot use copy's defaults). */
    fun withErrors(errors: Map<String, List<String>>): State = copy(errors = errors)
  }

  // Idle sets isLoading and clears data and error. LeverageLoaded fills data and clears the flag.
  // ErrorOccurred clears the flag and keeps the error.
  @Parcelize
  data class LeverageDataState(
    val data: List<LeverageData> = emptyList(),
    val isLoading: Boolean = false,
    val error: Throwable? = null
  ) : Parcelable

  // toObservable wraps the effect in a one-element Observable, which is how most Actor branches
  // reply.
  sealed class Effect {
    fun toObservable(): Observable<Effect> = Observable.just(this)

    /**
     * Replaces the whole state at once, with no merging.
     */
    class StateRestored(val state: State) : Effect()
    class NavDataReceived(val data: DcaBotTerminalNavData) : Effect()
    class BotLoaded(val bot: DcaBot) : Effect()
    class PresetBotLoaded(val bot: PresetBot) : Effect()
    class DealLoaded(val deal: Deal) : Effect()

    class AccountSelected(
      val account: TradingAccount,
      val accumulatedPair: TradingPair,
      val pairsCount: Int,
      val balance: BigDecimal
    ) : Effect()

    class FlagsChanged(val isGeneralLoading: Boolean, val hideBOsBlock: Boolean) : Effect()
    class EnabledChanged(val enabled: Boolean) : Effect()
    class ConditionToggled(val condition: DealStartCondition, val enabled: Boolean) : Effect()
    class ConditionsUpdated(val conditions: List<DealStartCondition>, val flag: Boolean) : Effect()
    class DealStartConditionSelected(val condition: DealStartCondition) : Effect()
    /**
     * The reducer removes this condition from the list, and OutputFactory emits it as
     * ConditionOpened.
     */
    class ConditionEdit(val condition: DealStartCondition) : Effect()

    /**
     * Touches only leverageDataState. The rest of the state is left as it was.
     */
    class ErrorOccurred(val error: Throwable) : Effect()
    /**
     * currentLeverage is applied only in CREATE mode. EDIT keeps the leverage already loaded from
     * the bot or deal.
     */
    class LeverageLoaded(val data: List<LeverageData>, val currentLeverage: Leverage) : Effect()
    /**
     * Emitted first by loadAvailableLeverage, before any result arrives, to mark the leverage load
     * as running.
     */
    object Idle : Effect()
    class LeverageTypeChanged(val leverageType: MarginMode) : Effect()
    class LeverageValueChanged(val value: BigDecimal) : Effect()

    class StrategyChanged(val strategy: BotRiskLevel) : Effect()
    class ErrorsReceived(val errors: Map<String, Pair<String, Any>>) : Effect()
    class VolumeChanged(val volume: BigDecimal) : Effect()
    class MaxActiveDealsChanged(val value: Int) : Effect()
    class MaxDealsOnSamePairChanged(val value: Int) : Effect()
    class TotalChanged(val total: BigDecimal) : Effect()
    class PercentChanged(val percent: BigDecimal) : Effect()
    class CurrencyTypeSet(val currencyType: ValueUnit) : Effect()
    class OrderTypeChanged(val orderType: OrderType) : Effect()
  }

  // Events for listeners outside the feature, built only by OutputFactory.
  sealed class Output {
    /**
     * volume holds either the base or the quote amount, chosen by OutputFactory from the strategy
     * and account type.
     */
    class StateUpdate(
      val currencyType: ValueUnit,
      val volume: BigDecimal,
      val leverageType: MarginMode,
      val leverageCustomValue: BigDecimal,
      val maxActiveDeals: Int,
      val dealsStartConditions: List<DealStartCondition>
    ) : Output()

    class ConditionOpened(val dealStartCondition: DealStartCondition) : Output()
  }

  // A pure function of the previous state and one effect. The only dependency is the validator
  // that fills State.errors.
  class StateReducer(private val validator: BaseOrdersValidator) : (State, Effect) -> State {

    override fun invoke(state: State, effect: Effect): State {
      // The when covers every Effect subtype. A new Effect needs a branch here, or the code stops
      // compiling.
      val next: State = when (effect) {
        is Effect.NavDataReceived -> state.applyNavData(effect.data)
        is Effect.StateRestored -> effect.state
        is Effect.BotLoaded -> state.applyBot(effect.bot)
        is Effect.PresetBotLoaded -> state.applyPresetBot(effect.bot)
        is Effect.DealLoaded -> state.applyDeal(effect.deal)
        is Effect.AccountSelected -> state.applyAccount(effect)
        is Effect.FlagsChanged -> state.copy(isGeneralLoading = effect.isGeneralLoading, hideBOsBlock = effect.hideBOsBlock)
        is Effect.EnabledChanged -> state.copy(dealStartConditionAddingAvailable = effect.enabled)
        is Effect.ConditionToggled -> state.applyConditionToggled(effect)
        is Effect.ConditionsUpdated -> state.copy(dealStartConditionAddingAvailable = effect.flag, dealStartConditions = effect.conditions)
        is Effect.DealStartConditionSelected -> state.selectCondition(effect.condition)
        is Effect.ConditionEdit -> state.removeCondition(effect.condition)
        is Effect.ErrorOccurred -> state.copy(leverageDataState = state.leverageDataState.copy(isLoading = false, error = effect.error))
        is Effect.LeverageLoaded -> state.applyLeverageLoaded(effect)
        is Effect.Idle -> state.copy(leverageDataState = state.leverageDataState.copy(isLoading = true, error = null, data = emptyList()))
        is Effect.LeverageTypeChanged -> state.applyLeverageType(effect.leverageType)
        is Effect.LeverageValueChanged -> state.copy(leverage = Leverage(state.leverage.type, effect.value))
        is Effect.MaxActiveDealsChanged -> state.copy(maxActiveDeals = effect.value, maxDealsOnSamePair = minOf(effect.value, state.maxDealsOnSamePair))
        is Effect.MaxDealsOnSamePairChanged -> state.copy(maxDealsOnSamePair = effect.value, maxActiveDeals = maxOf(effect.value, state.maxActiveDeals))
        is Effect.OrderTypeChanged -> state.copy(orderType = effect.orderType)
        is Effect.CurrencyTypeSet -> state.copy(currencyType = effect.currencyType)
        is Effect.StrategyChanged -> state.copy(presetDealStartCondition = effect.strategy)
        is Effect.ErrorsReceived -> state.copy(errorsFromServer = effect.errors)
        is Effect.PercentChanged -> state.applyPercent(effect.percent)
        is Effect.TotalChanged -> state.applyTotal(effect.total)
        is Effect.VolumeChanged -> state.applyVolume(effect.volume)
      }
      // Runs for every effect, StateRestored included, so errors always describe the state just
      // produced.
      return validator.withErrors(next)
    }

    /**
     * A missing preset condition becomes CONSERVATIVE and a missing account id becomes -1. The
     * currency type is QUOTE for LONG and BASE for any other direction.
     */
    private fun State.applyNavData(data: DcaBotTerminalNavData): State {
      val presetCondition = data.presetDealStartCondition ?: BotRiskLevel.CONSERVATIVE
      // Only the id comes from the nav data. The other constructor arguments are fixed values
      // until AccountSelected brings the real account.
      val account = TradingAccount(data.accountId ?: -1, null, null, false, false, false, false, false, false, false, false, null, null, null, 16382, null)
      return copy(
        launchMode = data.launchMode,
        tradingObject = data.tradingObject,
        botType = data.botType,
        complexityMode = data.complexityMode,
        presetDealStartCondition = presetCondition,
        tradingStrategy = data.strategy,
        selectedAccount = account,
        currencyType = if (data.strategy == PositionDirection.LONG) ValueUnit.QUOTE else ValueUnit.BASE
      )
    }

    /**
     * The bot stores one volume in its own currency type. It is converted to quote, base and
     * percent using the state's balance as it is when the bot arrives.
     */
    private fun State.applyBot(bot: DcaBot): State {
      val pair = StrategyStore.calculations.pickPair(bot.pairs, bot.strategy, bot.account.marketType)
      val order = bot.baseOrdersRules.order
      val quote = StrategyStore.calculations.resolveAmount(order.volume, order.currencyType, bot.strategy, pair, balance, bot.account.marketType)
      val base = StrategyStore.calculations.resolveVolume(order.volume, order.currencyType, bot.strategy, pair, balance, bot.account.marketType)
      val percent = StrategyStore.calculations.resolvePercent(order.volume, order.currencyType, bot.strategy, pair, balance, bot.account.marketType)

      // A custom leverage is formatted with scale 0. Without one, the leverage defaults to 1.
      val leverage = bot.advancedSettings.leverageCustom
        ?.let { it.format(0, true) }
        ?: BigDecimal.ONE

      // A missing maxDealsOnSamePair becomes 0.
      return copy(
        botType = bot.type,
        tradingStrategy = bot.strategy,
        accumulatedPair = pair,
        orderVolumeQuote = quote,
        orderVolumeBase = base,
        orderVolumePercent = percent,
        orderType = order.orderType,
        currencyType = order.currencyType,
        maxActiveDeals = bot.baseOrdersRules.maxActiveDeals,
        maxDealsOnSamePair = bot.baseOrdersRules.maxDealsOnSamePair ?: 0,
        leverage = Leverage(bot.advancedSettings.marginMode, leverage)
      )
    }

    /**
     * Builds a pair from the preset's currency with "ALL" as the other side. The preset amount
     * becomes totalVolume and totalPercent is reset to unset, with quote as the currency type.
     */
    private fun State.applyPresetBot(bot: PresetBot): State {
      val pair = TradingPair(bot.currency, "ALL", null, null, null, null, null, null, null, null, null, null, null, null, null, null, 65532, null)
      return copy(
        presetDealStartCondition = bot.strategy,
        accumulatedPair = pair,
        totalVolume = bot.amount,
        totalPercent = DecimalConstants.unset(),
        currencyType = ValueUnit.QUOTE
      )
    }

    /**
     * Same three-way conversion as applyBot, using the deal's base order, pair and account market
     * type. Leverage is copied from the deal as it is.
     */
    private fun State.applyDeal(deal: Deal): State {
      val quote = StrategyStore.calculations.resolveAmount(deal.baseOrder.volume, deal.baseOrder.currencyType, deal.strategy, deal.pair, balance, deal.botInfo.account.marketType)
      val base = StrategyStore.calculations.resolveVolume(deal.baseOrder.volume, deal.baseOrder.currencyType, deal.strategy, deal.pair, balance, deal.botInfo.account.marketType)
      val percent = StrategyStore.calculations.resolvePercent(deal.baseOrder.volume, deal.baseOrder.currencyType, deal.strategy, deal.pair, balance, deal.botInfo.account.marketType)
      return copy(
        tradingStrategy = deal.strategy,
        accumulatedPair = deal.pair,
        orderVolumeQuote = quote,
        orderVolumeBase = base,
        orderVolumePercent = percent,
        orderType = deal.baseOrder.orderType,
        currencyType = deal.baseOrder.currencyType,
        leverage = Leverage(deal.leverageType, deal.leverageValue)
      )
    }

    /**
     * Moves the screen to a new account and pair, resetting or carrying over the order volume and
     * total. samePair compares the old and new pair under the current strategy and the new
     * account's market type. The minimums from the new pair become the minTotal fields.
     */
    private fun State.applyAccount(effect: Effect.AccountSelected): State {
      val samePair = StrategyStore.calculations.isSameMarketPair(
        accumulatedPair,
        effect.accumulatedPair,
        tradingStrategy,
        effect.account.marketType
      )
      val roundedPrice = StrategyStore.calculations.roundedPrice(effect.accumulatedPair)
      val minimum = StrategyStore.calculations.minimumAmount(effect.accumulatedPair)
      val balancePercent = StrategyStore.calculations.balancePercent(effect.accumulatedPair, tradingStrategy, effect.balance)

      // Total as a share of the new balance. For example, a balance of 2000 with totalPercent 10
      // gives 2000 × 0.10 = 200.
      val derivedTotal = multiply(effect.balance, totalPercent.movePointLeft(2))
      // CREATE always derives the total from the percent. EDIT keeps a saved totalVolume and
      // derives it only when it is unset.
      val totalValue = when (launchMode) {
        EditMode.CREATE -> derivedTotal
        EditMode.EDIT -> {
          val saved = totalVolume
          if (saved != DecimalConstants.unset()) saved else derivedTotal
        }
      }
      // Formatted to the larger of the pair's total scale and price scale.
      val formattedTotal = totalValue.format(
        maxOf(effect.accumulatedPair.totalScale, effect.accumulatedPair.priceScale)
      )

      // The value the user entered, read from the field that matches currencyType. Any other unit
      // gives zero.
      val currentEntered = when (currencyType) {
        ValueUnit.QUOTE -> orderVolumeQuote
        ValueUnit.BASE -> orderVolumeBase
        ValueUnit.PERCENT -> orderVolumePercent
        else -> BigDecimal.ZERO
      }

      // CREATE keeps the previous quote only for the same pair, when it is set and above the new
      // rounded price. For example, 15 against 10 is kept, while 8 becomes 10. EDIT recomputes the
      // amount from the entered value for the same pair, or falls back to the rounded price.
      val quote = when (launchMode) {
        EditMode.CREATE -> if (samePair && orderVolumeQuote != DecimalConstants.unset() && orderVolumeQuote > roundedPrice) orderVolumeQuote else roundedPrice
        EditMode.EDIT -> if (samePair) StrategyStore.calculations.resolveAmount(currentEntered, currencyType, tradingStrategy, effect.accumulatedPair, effect.balance, effect.account.marketType) else roundedPrice
      }
      // Same rule as for quote, with the pair's minimum base amount as the floor.
      val base = when (launchMode) {
        EditMode.CREATE -> if (samePair && orderVolumeBase != DecimalConstants.unset() && orderVolumeBase > minimum) orderVolumeBase else minimum
        EditMode.EDIT -> if (samePair) StrategyStore.calculations.resolveVolume(currentEntered, currencyType, tradingStrategy, effect.accumulatedPair, effect.balance, effect.account.marketType) else minimum
      }
      // Same rule again, with the balance percent from the new pair and balance as the floor.
      val percent = when (launchMode) {
        EditMode.CREATE -> if (samePair && orderVolumePercent != DecimalConstants.unset() && orderVolumePercent > balancePercent) orderVolumePercent else balancePercent
        EditMode.EDIT -> if (samePair) StrategyStore.calculations.resolvePercent(currentEntered, currencyType, tradingStrategy, effect.accumulatedPair, effect.balance, effect.account.marketType) else balancePercent
      }

      // Conditions belong to an account. They are dropped when the account id differs from the
      // current one, which may still be the id taken from the nav data.
      val conditions = if (selectedAccount.id != effect.account.id) emptyList() else dealStartConditions
      return copy(
        selectedAccount = effect.account,
        accumulatedPair = effect.accumulatedPair,
        pairsCount = effect.pairsCount,
        balance = effect.balance,
        orderVolumeQuote = quote,
        orderVolumeBase = base,
        orderVolumePercent = percent,
        minTotalQuote = roundedPrice,
        minTotalBase = minimum,
        minTotalPercent = balancePercent,
        totalVolume = formattedTotal,
        dealStartConditions = conditions
      )
    }

    /**
     * Updates the condition with the same id, or appends it when none has that id, and also sets
     * whether adding is available.
     */
    private fun State.applyConditionToggled(effect: Effect.ConditionToggled): State {
      val exists = dealStartConditions.any { it.id == effect.condition.id }
      val merged = if (exists) {
        replaceCondition(dealStartConditions, effect.condition)
      } else {
        dealStartConditions + effect.condition
      }
      return copy(dealStartConditionAddingAvailable = effect.enabled, dealStartConditions = merged)
    }

    /**
     * The same update-or-append by id as applyConditionToggled, without touching the adding flag.
     */
    private fun State.selectCondition(condition: DealStartCondition): State {
      val exists = dealStartConditions.any { it.id == condition.id }
      val merged = if (exists) {
        replaceCondition(dealStartConditions, condition)
      } else {
        dealStartConditions + condition
      }
      return copy(dealStartConditions = merged)
    }

    /**
     * Removes by equals and only the first equal element, unlike the id-based lookups around it.
     */
    private fun State.removeCondition(condition: DealStartCondition): State {
      return copy(dealStartConditions = dealStartConditions - condition)
    }

    /**
     * Keeps the list order and replaces every element whose id matches.
     */
    private fun replaceCondition(list: List<DealStartCondition>, c: DealStartCondition): List<DealStartCondition> {
      return list.map { if (it.id == c.id) c else it }
    }

    /**
     * Stores the loaded options. In CREATE the server's current leverage is selected, and in EDIT
     * the leverage loaded earlier is kept.
     */
    private fun State.applyLeverageLoaded(effect: Effect.LeverageLoaded): State {
      val loading = leverageDataState.copy(isLoading = false, error = null, data = effect.data)
      val selected = when (launchMode) {
        EditMode.CREATE -> effect.currentLeverage
        EditMode.EDIT -> leverage
      }
      return copy(leverageDataState = loading, leverage = selected)
    }

    /**
     * Takes the first loaded option of the chosen type and uses its minValue, otherwise its first
     * fixed value, otherwise unset. With no options loaded yet, the value is unset.
     */
    private fun State.applyLeverageType(type: MarginMode): State {
      val data = leverageDataState.data.firstOrNull { it.type == type }
      val value = when {
        data != null -> data.minValue ?: data.fixValues.firstOrNull() ?: DecimalConstants.unset()
        else -> DecimalConstants.unset()
      }
      return copy(leverage = Leverage(type, value.format(0, true)))
    }

    /**
     * Turns a percent into a total. For example, 25 becomes 0.25, and with a balance of 2000 the
     * total is 500, formatted to the pair's larger scale.
     */
    private fun State.applyPercent(percent: BigDecimal): State {
      val ratio = percent.movePointLeft(2)
      val total = multiply(balance, ratio)
      val formatted = total.format(
        maxOf(accumulatedPair.priceScale, accumulatedPair.totalScale)
      )
      return copy(totalVolume = formatted, totalPercent = percent)
    }

    /**
     * The total is stored as entered, without rounding. The percent is derived from it with ratio
     * and formatted to 2 places.
     */
    private fun State.applyTotal(total: BigDecimal): State {
      val percent = ratio(total, balance).format(2)
      return copy(totalVolume = total, totalPercent = percent)
    }

    /**
     * One entered number is read in the current currencyType and converted into all three units,
     * so quote, base and percent stay consistent.
     */
    private fun State.applyVolume(volume: BigDecimal): State {
      return copy(
        orderVolumeQuote = StrategyStore.calculations.resolveAmount(volume, currencyType, tradingStrategy, accumulatedPair, balance, selectedAccount.marketType),
        orderVolumeBase = StrategyStore.calculations.resolveVolume(volume, currencyType, tradingStrategy, accumulatedPair, balance, selectedAccount.marketType),
        orderVolumePercent = StrategyStore.calculations.resolvePercent(volume, currencyType, tradingStrategy, accumulatedPair, balance, selectedAccount.marketType)
      )
    }
  }

  // Turns each action into a stream of effects. Navigation helpers call the router directly and
  // return an empty stream, so they leave the state unchanged.
  class Actor(private val accountsRepo: AccountsRepo, private val router: ScreenRouter) : (State, Action) -> Observable<Effect> {

    override fun invoke(state: State, action: Action): Observable<Effect> {
      // Action has only WishAction, so this just unwraps the Wish.
      val wish = when (action) {
        is Action.WishAction -> action.wish
      }
      // ServerError maps the exception's validation fields through the parameter names from
      // BaseOrdersValidator for the current state.
      return when (wish) {
        is Wish.Start -> restoreOrNavData(wish)

        is Wish.DcaBotLoaded -> Effect.BotLoaded(wish.bot).toObservable()
        is Wish.DealOpened -> Effect.DealLoaded(wish.deal).toObservable()
        is Wish.PresetBotOpened -> Effect.PresetBotLoaded(wish.bot).toObservable()
        is Wish.AccountChosen -> Effect.AccountSelected(wish.account, wish.accumulatedPair, wish.pairsCount, wish.balance).toObservable()
        is Wish.LoadingStarted -> Effect.FlagsChanged(isGeneralLoading = true, hideBOsBlock = false).toObservable()
        is Wish.Failed -> Effect.FlagsChanged(isGeneralLoading = false, hideBOsBlock = wish.error != null).toObservable()
        is Wish.EnabledToggle -> Effect.EnabledChanged(wish.enabled).toObservable()
        is Wish.ConditionToggle -> Effect.ConditionToggled(wish.condition, wish.enabled).toObservable()
        is Wish.ConditionsSaved -> Effect.ConditionsUpdated(wish.conditions, wish.flag).toObservable()

        is Wish.VolumeInput -> Effect.VolumeChanged(wish.volume).toObservable()
        is Wish.MaxActiveDealsInput -> Effect.MaxActiveDealsChanged(wish.value).toObservable()
        is Wish.MaxDealsOnPairInput -> Effect.MaxDealsOnSamePairChanged(wish.value).toObservable()
        is Wish.TotalInput -> Effect.TotalChanged(wish.total).toObservable()
        is Wish.PercentInput -> Effect.PercentChanged(wish.percent).toObservable()
        is Wish.SyncPercent -> selectPercent(state.totalPercent)

        is Wish.AddCondition -> openNewCondition()
        is Wish.ConditionPicked -> Effect.DealStartConditionSelected(wish.condition).toObservable()
        is Wish.ConditionOpenRequested -> openConditionScreen(state, wish.id)
        is Wish.ConditionEditRequested -> conditionEdit(state, wish.id)

        is Wish.LoadLeverage -> loadAvailableLeverage(state)
        is Wish.LeverageTypeChosen -> Effect.LeverageTypeChanged(wish.type).toObservable()
        is Wish.LeverageValueInput -> Effect.LeverageValueChanged(wish.value).toObservable()
        is Wish.StrategyChosen -> Effect.StrategyChanged(wish.strategy).toObservable()
        is Wish.OrderTypeChosen -> Effect.OrderTypeChanged(wish.orderType).toObservable()
        is Wish.CurrencyTypeChosen -> Effect.CurrencyTypeSet(wish.currencyType).toObservable()

        is Wish.ServerError -> Effect.ErrorsReceived(wish.ex.parseServerValidation(BaseOrdersValidator.Companion().baseOrderParams(state))).toObservable()
      }
    }

    /**
     * Opens the condition screen with empty nav data. Nothing in the state changes here.
     */
    private fun openNewCondition(): Observable<Effect> {
      val data = DealStartConditionNavData()
      router.openScreen(Screens.DcaBotDealStartConditionScreen(data))
      return Observable.empty()
    }

    /**
     * Looks the condition up by the string form of the id. An unknown id produces no effect.
     */
    private fun conditionEdit(state: State, id: UUID): Observable<Effect> {
      val condition = state.dealStartConditions.firstOrNull { it.id == id.toString() }
      return condition?.let { Effect.ConditionEdit(it).toObservable() } ?: Observable.empty()
    }

    /**
     * An unknown id opens nothing. Either way no effect is emitted.
     */
    private fun openConditionScreen(state: State, id: UUID): Observable<Effect> {
      val condition = state.dealStartConditions.firstOrNull { it.id == id.toString() }
      if (condition != null) {
        val data = DealStartConditionNavData(condition)
        router.openScreen(Screens.DcaBotDealStartConditionScreen(data))
      }
      return Observable.empty()
    }

    // Picks the next preset percent above the current one, wrapping to the first preset
    private fun selectPercent(percent: BigDecimal): Observable<Effect> {
      // Needs percentOptions in ascending order. For example, 10 gives 25, 7 gives 10, and 100 has
      // nothing larger, so it wraps to 5.
      val next = percentOptions.firstOrNull { it > percent } ?: percentOptions[0]
      return Effect.PercentChanged(next).toObservable()
    }

    /**
     * Builds the pair key as quote_base. Leverage options are fetched first, then the current
     * leverages, and one LeverageLoaded carries both, using the first current leverage. An empty
     * current list makes first() throw, and onErrorReturn turns that into ErrorOccurred. Errors
     * from either request end as ErrorOccurred as well. Idle is emitted before anything else.
     */
    private fun loadAvailableLeverage(state: State): Observable<Effect> {
      val pair = "${state.accumulatedPair.quoteCoin}_${state.accumulatedPair.baseCoin}"
      val options = accountsRepo.leverageOptions2(state.selectedAccount.id, pair)
        .toObservable()
        .flatMap { leverageData ->
          accountsRepo.currentLeverages2(state.selectedAccount.id, pair)
            .toObservable()
            .map<Effect> { Effect.LeverageLoaded(leverageData, it.first()) }
            .onErrorReturn { Effect.ErrorOccurred(it) }
        }
        .onErrorReturn { Effect.ErrorOccurred(it) }
        .startWith(Effect.Idle.toObservable())
      // The stream goes through observeObservableOnMain before it is returned.
      return options.observeObservableOnMain()
    }

    /**
     * A state saved in the bundle takes precedence. Only when there is none is the nav data
     * applied.
     */
    private fun restoreOrNavData(wish: Wish.Start): Observable<Effect> {
      val restored = stateFrom(wish.bundle)
      return restored?.let { Effect.StateRestored(it).toObservable() }
        ?: Effect.NavDataReceived(wish.data).toObservable()
    }
  }

  // Requests leverage options again whenever the selected account or pair changes
  class PairSelectionTracker : (Action, Effect, State) -> Action? {

    /**
     * Kept between calls, so this tracker remembers the last account and pair it queued a load
     * for. The id starts at -1.
     */
    private var lastAccountId = -1
    private var lastPair: TradingPair = SampleData.getTradingPair()

    /**
     * For example, account 5 with pair A queues LoadLeverage. The same account and pair again
     * returns null, and pair B queues another load. A pair equal to SampleData's pair is skipped
     * and not remembered.
     */
    override fun invoke(action: Action, effect: Effect, state: State): Action? {
      if (effect is Effect.AccountSelected) {
        val previousId = lastAccountId
        val changed = previousId != effect.account.id || lastPair != effect.accumulatedPair
        if (changed && effect.accumulatedPair != SampleData.getTradingPair()) {
          lastAccountId = effect.account.id
          lastPair = effect.accumulatedPair
          return Action.WishAction(Wish.LoadLeverage)
        }
      }
      return null
    }
  }

  // Publishes the settings that listeners need after the effects listed below, with values read
  // from the state after the reducer has run.
  class OutputFactory : (Action, Effect, State) -> Output? {

    override fun invoke(action: Action, effect: Effect, state: State): Output? {
      if (effect is Effect.CurrencyTypeSet
        || effect is Effect.AccountSelected
        || effect is Effect.LeverageTypeChanged
        || effect is Effect.LeverageValueChanged
        || effect is Effect.MaxActiveDealsChanged
        || effect is Effect.MaxDealsOnSamePairChanged
        || effect is Effect.VolumeChanged
      ) {
        // For a non-LONG strategy on a non-futures account the volume is reported in base. Every
        // other case reports the quote amount.
        val volume = when {
          state.tradingStrategy != PositionDirection.LONG && !state.selectedAccount.isFutures -> state.orderVolumeBase
          else -> state.orderVolumeQuote
        }
        return Output.StateUpdate(
          state.currencyType,
          volume,
          state.leverage.type,
          state.leverage.value,
          state.maxActiveDeals,
          state.dealStartConditions,
        )
      }
      // Forwards the condition that the reducer just removed from the list.
      if (effect is Effect.ConditionEdit) {
        return Output.ConditionOpened(effect.condition)
      }
      return null
    }
  }

  companion object {

    /**
     * Returns null for a null bundle or when nothing was saved under this class's canonical name.
     */
    fun stateFrom(bundle: android.os.Bundle?): State? {
      return bundle?.getParcelable(BaseOrdersFeature::class.java.canonicalName)
    }

    /**
     * Must stay in ascending order, because selectPercent takes the first value above the current
     * one.
     */
    val percentOptions =
      listOf(5, 10, 25, 50, 75, 100).map { it.toBigDecimal() }

    val volumeOptions = listOf(1, 2, 3, 5, 10, 25, 50, 100, 125).map { it.toBigDecimal() }
  }
}
