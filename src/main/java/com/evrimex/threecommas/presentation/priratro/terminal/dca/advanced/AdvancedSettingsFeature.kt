/*
 * Holds the advanced DCA-bot settings screen state as an MVICore feature: volume and price
 * filters, start and between-deal delays, deals before disable, the close-deals timeout and
 * validation errors. A wish is wrapped into Action.WishAction, and the Executor maps it to zero or
 * one Effect. The Reducer folds that effect into a new State and passes the result through the
 * validator before it is kept. The screen starts with NavigationRequested, which either restores a
 * State that saveState wrote into a Bundle or takes launch mode and trading object from navigation
 * data. State is Parcelable so it can live in that Bundle, and writeToParcel and CREATOR must keep
 * matching field orders.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.advanced

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.trades.TradingAccount
import com.evrimex.threecommas.models.trades.TradingPair
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import commas.api.network.exceptions.net.ServerException
import decimals.ZERO
import numbers.NumberFormatter
import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import app.priratro.dca.PriceProvider
import app.modes.BotOrDeal
import app.modes.EditMode
import app.nav.ScreenRouter
import app.preview.SampleData
import app.format.PriceFormatter
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Starts from a default State and has no bootstrapper, so nothing happens until the first wish.
 * The validator goes to the Reducer, while the router and app config go to the Executor.
 */
@DcaBotTerminalFeatureScope
class AdvancedSettingsFeature @Inject constructor(
    validator: AdvancedSettingsValidator,
    router: ScreenRouter,
    appConfig: AppConfig
) :
    BaseFeature<AdvancedSettingsFeature.Wish, AdvancedSettingsFeature.Action, AdvancedSettingsFeature.Effect, AdvancedSettingsFeature.State, Any>(
        AdvancedSettingsFeature.State(),
        null,
        { AdvancedSettingsFeature.Action.WishAction(it) },
        AdvancedSettingsFeature.Executor(router, appConfig),
        AdvancedSettingsFeature.Reducer(validator)
    ) {

    // Stores the current state under the class's canonical name, which is the key getSavedState
    // reads. A later NavigationRequested carrying this Bundle therefore restores the state instead
    // of applying its navigation data.
    fun saveState(outState: Bundle) {
        outState.putParcelable(AdvancedSettingsFeature::class.java.canonicalName, state)
    }

    // Pure state transition: each effect replaces one or a few fields and leaves every other field
    // as it was.
    class Reducer(private val validator: AdvancedSettingsValidator) : (State, Effect) -> State {

        override fun invoke(state: State, effect: Effect): State {
            // The when is exhaustive over the sealed Effect class, so adding an effect without a
            // branch here fails to compile.
            val newState = when (effect) {
                is Effect.StateRestored -> effect.state
                is Effect.NavDataReceived -> reduceNavData(state, effect.data)
                is Effect.BotLoaded -> reduceBot(state, effect.bot)
                is Effect.AccountPairChanged -> reduceAccountPair(state, effect.account, effect.pair)
                is Effect.MinDailyVolumeChanged -> state.copy(minDailyVolume = effect.volume)
                is Effect.MinPriceChanged -> state.copy(minPrice = effect.price)
                is Effect.MaxPriceChanged -> state.copy(maxPrice = effect.price)
                is Effect.DelayStartChanged -> state.copy(delayStart = effect.duration)
                is Effect.DelayStartUnitChanged -> state.copy(selectedDelayStartTimeUnit = effect.unit)
                is Effect.DelayBetweenChanged -> state.copy(delayBetween = effect.duration)
                is Effect.DelayBetweenUnitChanged -> state.copy(selectedDelayBetweenTimeUnit = effect.unit)
                is Effect.DealsBeforeDisableChanged -> state.copy(dealsBeforeDisable = effect.dealsBeforeDisable)
                is Effect.CloseDealsTimeoutToggled -> state.copy(closeDealsTimeoutEnabled = effect.enabled)
                is Effect.CloseDealsTimeoutChanged -> state.copy(closeDealsTimeout = effect.duration)
                is Effect.CloseDealsTimeoutUnitChanged -> state.copy(selectedCloseDealsTimeoutTimeUnit = effect.unit)
                is Effect.ErrorsReceived -> state.copy(errorsFromServer = effect.errors)
            }
            // Every effect, a restored state included, goes through the validator, and the feature
            // keeps the validator's result rather than newState. A change to any single field can
            // therefore change the validation outcome.
            return validator.validate(newState)
        }

        /**
         * Only launch mode and trading object come from navigation data. Every setting keeps its
         * current value, which for a fresh feature is the State default.
         */
        private fun reduceNavData(state: State, navData: DcaBotTerminalNavData): State {
            return state.copy(
                launchMode = navData.launchMode,
                tradingObject = navData.tradingObject
            )
        }

        /**
         * Copies a bot's advanced settings into the form. Start delay and between-deal delay are
         * read as seconds and the close-deals timeout as minutes. Each is passed to
         * PriceFormatter.toLargestTimeUnit, and the returned value and unit are stored together so
         * the field and its unit selector agree. Pair, account, launch mode and errors are left
         * unchanged.
         */
        private fun reduceBot(state: State, bot: DcaBot): State {
            val (delayStart, delayStartUnit) = PriceFormatter.toLargestTimeUnit(NumberFormatter.toDecimal(bot.advancedSettings.dealStartDelay),
                TimeUnit.SECONDS)

            val (delayBetween, delayBetweenUnit) = PriceFormatter.toLargestTimeUnit(NumberFormatter.toDecimal(bot.advancedSettings.delayBetweenDeals),
                TimeUnit.SECONDS)

            val (closeDealsTimeout, closeDealsTimeoutUnit) = PriceFormatter.toLargestTimeUnit(NumberFormatter.toDecimal(bot.advancedSettings.closeDealsTimeout),
                TimeUnit.MINUTES)

            // The timeout switch follows the converted value: a timeout of zero leaves it off, and
            // any nonzero value, for example 30 minutes, turns it on.
            return state.copy(
                minDailyVolume = NumberFormatter.toDecimal(bot.advancedSettings.volume24h),
                minPrice = NumberFormatter.toDecimal(bot.advancedSettings.minPrice),
                maxPrice = NumberFormatter.toDecimal(bot.advancedSettings.maxPrice),

                delayStart = delayStart,
                selectedDelayStartTimeUnit = delayStartUnit,

                delayBetween = delayBetween,
                selectedDelayBetweenTimeUnit = delayBetweenUnit,

                dealsBeforeDisable = bot.advancedSettings.dealBeforeDisable,

                closeDealsTimeoutEnabled = closeDealsTimeout.signum() != 0,
                closeDealsTimeout = closeDealsTimeout,
                selectedCloseDealsTimeoutTimeUnit = closeDealsTimeoutUnit
            )
        }

        /**
         * Replaces pair and account together. The pair comes from the wish field named
         * accumulatedPair.
         */
        private fun reduceAccountPair(
            state: State,
            account: TradingAccount,
            pair: TradingPair
        ): State {
            return state.copy(
                selectedPair = pair,
                selectedAccount = account
            )
        }
    }

    // Turns each action into effects. Every branch emits exactly one effect synchronously, except
    // LinkSelected, which emits none.
    class Executor(private val router: ScreenRouter, private val appConfig: AppConfig) :
        (State, Action) -> Observable<out Effect> {

        override fun invoke(state: State, action: Action): Observable<out Effect> {
            return when (action) {
                is Action.WishAction -> {
                    // Binding the wish in the when subject smart-casts it, so each branch can read
                    // its subtype's fields.
                    when (val wish = action.wish) {
                        is Wish.NavigationRequested -> initialEffect(wish.data, wish.bundle)
                        is Wish.BotSelected -> Effect.BotLoaded(wish.bot).toObservable()
                        is Wish.AccountPairSelected -> accountPairEffect(wish.account, wish.accumulatedPair)
                        is Wish.MinDailyVolumeEntered -> Effect.MinDailyVolumeChanged(wish.volume).toObservable()
                        is Wish.MinPriceEntered -> Effect.MinPriceChanged(wish.minPrice).toObservable()
                        is Wish.MaxPriceEntered -> Effect.MaxPriceChanged(wish.maxPrice).toObservable()
                        is Wish.DelayStartEntered -> Effect.DelayStartChanged(wish.sec).toObservable()
                        is Wish.DelayStartUnitSelected -> Effect.DelayStartUnitChanged(wish.unit).toObservable()
                        is Wish.DelayBetweenEntered -> Effect.DelayBetweenChanged(wish.sec).toObservable()
                        is Wish.DelayBetweenUnitSelected -> Effect.DelayBetweenUnitChanged(wish.unit).toObservable()
                        is Wish.DealsBeforeDisableEntered -> Effect.DealsBeforeDisableChanged(wish.dealsBeforeDisable).toObservable()
                        is Wish.CloseDealsTimeoutToggled -> Effect.CloseDealsTimeoutToggled(wish.enabled).toObservable()
                        is Wish.CloseDealsTimeoutEntered -> Effect.CloseDealsTimeoutChanged(wish.duration).toObservable()
                        is Wish.CloseDealsTimeoutUnitSelected -> Effect.CloseDealsTimeoutUnitChanged(wish.unit).toObservable()
                        is Wish.ServerErrorReceived -> {
                            // AdvancedSettingsValidator.checkerFor builds the mapping from the
                            // current state and passes it to parseServerValidation. The resulting
                            // map replaces errorsFromServer through ErrorsReceived.
                            val mapping = AdvancedSettingsValidator.checkerFor(state)
                            val errors = wish.ex.parseServerValidation(mapping)
                            Effect.ErrorsReceived(errors).toObservable()
                        }
                        is Wish.LinkSelected -> openLink(wish.link)
                    }
                }
            }
        }

        /**
         * A saved state in the bundle takes precedence, and the nav data is then ignored entirely.
         * When the bundle is null or holds no entry under the key, the nav data sets the initial
         * state.
         */
        private fun initialEffect(navData: DcaBotTerminalNavData, bundle: Bundle?): Observable<Effect> {
            val savedState = getSavedState(bundle)

            return if (savedState != null) {
                Effect.StateRestored(savedState).toObservable()
            } else {
                Effect.NavDataReceived(navData).toObservable()
            }
        }

        /**
         * Opens the configured CoinGecko URL through the router as a side effect, and any other
         * provider does nothing. No effect is emitted either way, so the state stays unchanged.
         */
        private fun openLink(link: PriceProvider): Observable<Effect> {
            when (link) {
                PriceProvider.COINGECKO -> router.toUrl(appConfig.coinGeckoUrl, true)
                else -> Unit
            }
            return Observable.empty()
        }

        private fun accountPairEffect(account: TradingAccount, pair: TradingPair): Observable<Effect> {
            return Effect.AccountPairChanged(account, pair).toObservable()
        }
    }

    // Immutable screen state in which every change is a copy made by the Reducer. Each duration is
    // stored next to its selected TimeUnit. The close-deals timeout defaults to minutes and both
    // delays default to seconds, the same units reduceBot reads from a bot.
    data class State(
        val launchMode: EditMode = EditMode.CREATE,
        val tradingObject: BotOrDeal = BotOrDeal.BOT,

        val selectedPair: TradingPair = SampleData.getTradingPair(),
        val selectedAccount: TradingAccount = SampleData.getTradingAccount(),
        val minDailyVolume: BigDecimal = ZERO,
        val minPrice: BigDecimal = ZERO,
        val maxPrice: BigDecimal = ZERO,

        val delayStart: BigDecimal = ZERO,
        val selectedDelayStartTimeUnit: TimeUnit = TimeUnit.SECONDS,

        val delayBetween: BigDecimal = ZERO,
        val selectedDelayBetweenTimeUnit: TimeUnit = TimeUnit.SECONDS,

        val dealsBeforeDisable: Int? = null,

        val closeDealsTimeoutEnabled: Boolean = false,
        val closeDealsTimeout: BigDecimal = ZERO,
        val selectedCloseDealsTimeoutTimeUnit: TimeUnit = TimeUnit.MINUTES,

        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any?>> = emptyMap()
    ) : Parcelable {

        /**
         * Field order here is a contract with createFromParcel, which reads by position. Adding,
         * removing or reordering a field on one side only misaligns every later read. Enums and
         * TimeUnits are written by name and rebuilt with valueOf, so renaming a constant breaks
         * reading parcels written with the old name.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(launchMode.name)
                writeString(tradingObject.name)
                // Pair and account write their own fields inline into the same parcel. Their
                // CREATORs must consume exactly what they write, or the fields after them will not
                // line up.
                selectedPair.writeToParcel(dest, flags)
                selectedAccount.writeToParcel(dest, flags)
                // BigDecimal is written as a Serializable, which keeps its scale as well as its
                // value.
                writeSerializable(minDailyVolume)
                writeSerializable(minPrice)
                writeSerializable(maxPrice)
                writeSerializable(delayStart)
                writeString(selectedDelayStartTimeUnit.name)
                writeSerializable(delayBetween)
                writeString(selectedDelayBetweenTimeUnit.name)
                // A presence flag precedes the value so that null can be restored
                if (dealsBeforeDisable == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(dealsBeforeDisable)
                }
                // The boolean is written as 1 for true and 0 for false, and the reader treats any
                // nonzero int as true.
                writeInt(if (closeDealsTimeoutEnabled) 1 else 0)
                writeSerializable(closeDealsTimeout)
                writeString(selectedCloseDealsTimeoutTimeUnit.name)

                // Each map is written as its entry count followed by its key and value pairs. For
                // example, errors with one key and two messages writes 1, the key, then the
                // two-string list. The count tells the reader how many pairs to take.
                writeInt(errors.size)
                errors.forEach { (key, value) ->
                    writeString(key)
                    writeStringList(value)
                }

                writeInt(errorsFromServer.size)
                errorsFromServer.forEach { (key, value) ->
                    writeString(key)
                    // Each server error value is a Kotlin Pair written with Java serialization.
                    writeSerializable(value)
                }
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Android finds this companion by the name CREATOR when it rebuilds a State from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                return with(parcel) {
                    val launchMode = EditMode.valueOf(readString()!!)
                    val tradingObject = BotOrDeal.valueOf(readString()!!)
                    val selectedPair = TradingPair.CREATOR.createFromParcel(parcel)
                    val selectedAccount = TradingAccount.CREATOR.createFromParcel(parcel)
                    val minDailyVolume = readSerializable() as BigDecimal
                    val minPrice = readSerializable() as BigDecimal
                    val maxPrice = readSerializable() as BigDecimal
                    val delayStart = readSerializable() as BigDecimal
                    val selectedDelayStartTimeUnit = TimeUnit.valueOf(readString()!!)
                    val delayBetween = readSerializable() as BigDecimal
                    val selectedDelayBetweenTimeUnit = TimeUnit.valueOf(readString()!!)
                    // The first readInt is the presence flag, and the second runs only when that
                    // flag is nonzero. A null value therefore consumes one int and a present value
                    // two.
                    val dealsBeforeDisable = if (readInt() == 0) null else readInt()
                    val closeDealsTimeoutEnabled = readInt() != 0
                    val closeDealsTimeout = readSerializable() as BigDecimal
                    val selectedCloseDealsTimeoutTimeUnit = TimeUnit.valueOf(readString()!!)

                    val errors = mutableMapOf<String, List<String>>()
                    val errorsSize = readInt()
                    repeat(errorsSize) {
                        // createStringArrayList reads back the list that writeStringList wrote.
                        errors[readString()!!] = createStringArrayList()!!
                    }

                    val errorsFromServer = mutableMapOf<String, Pair<String, Any?>>()
                    val errorsFromServerSize = readInt()
                    repeat(errorsFromServerSize) {
                        errorsFromServer[readString()!!] = readSerializable() as Pair<String, Any?>
                    }

                    // Arguments are positional, so they must follow the constructor's parameter
                    // order, which here is also the write order.
                    State(
                        launchMode, tradingObject, selectedPair, selectedAccount, minDailyVolume,
                        minPrice, maxPrice, delayStart, selectedDelayStartTimeUnit,
                        delayBetween, selectedDelayBetweenTimeUnit, dealsBeforeDisable,
                        closeDealsTimeoutEnabled, closeDealsTimeout, selectedCloseDealsTimeoutTimeUnit,
                        errors, errorsFromServer
                    )
                }
            }

            /**
             * Array factory required by Parcelable.Creator, and its elements start as null.
             */
            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    // Inputs from the screen, each mapped one to one onto an Effect by the Executor, with three
    // exceptions. NavigationRequested chooses between a restored state and nav data,
    // ServerErrorReceived is parsed first, and LinkSelected yields no effect.
    sealed class Wish {
        /**
         * bundle is checked for a State stored by saveState, and when it is null the nav data is
         * used.
         */
        class NavigationRequested(val data: DcaBotTerminalNavData, val bundle: Bundle?) : Wish()
        class BotSelected(val bot: DcaBot) : Wish()
        class AccountPairSelected(val account: TradingAccount, val accumulatedPair: TradingPair) : Wish()
        class MinDailyVolumeEntered(val volume: BigDecimal) : Wish()
        class MinPriceEntered(val minPrice: BigDecimal) : Wish()
        class MaxPriceEntered(val maxPrice: BigDecimal) : Wish()
        class DelayStartEntered(val sec: BigDecimal) : Wish()
        class DelayStartUnitSelected(val unit: TimeUnit) : Wish()
        class DelayBetweenEntered(val sec: BigDecimal) : Wish()
        class DelayBetweenUnitSelected(val unit: TimeUnit) : Wish()
        class DealsBeforeDisableEntered(val dealsBeforeDisable: Int?) : Wish()
        class CloseDealsTimeoutToggled(val enabled: Boolean) : Wish()
        class CloseDealsTimeoutEntered(val duration: BigDecimal) : Wish()
        class CloseDealsTimeoutUnitSelected(val unit: TimeUnit) : Wish()
        class ServerErrorReceived(val ex: ServerException) : Wish()
        class LinkSelected(val link: PriceProvider) : Wish()
    }

    // The only action is a wrapped wish, since no bootstrapper produces actions of its own.
    sealed class Action {
        class WishAction(val wish: Wish) : Action()
    }

    // Effects are what the Reducer consumes, and each one carries the new value for one part of
    // the state.
    sealed class Effect {
        class NavDataReceived(val data: DcaBotTerminalNavData) : Effect()
        class BotLoaded(val bot: DcaBot) : Effect()
        class StateRestored(val state: State) : Effect()
        class AccountPairChanged(val account: TradingAccount, val pair: TradingPair) : Effect()
        class MinDailyVolumeChanged(val volume: BigDecimal) : Effect()
        class MinPriceChanged(val price: BigDecimal) : Effect()
        class MaxPriceChanged(val price: BigDecimal) : Effect()
        class DelayStartChanged(val duration: BigDecimal) : Effect()
        class DelayStartUnitChanged(val unit: TimeUnit) : Effect()
        class DelayBetweenChanged(val duration: BigDecimal) : Effect()
        class DelayBetweenUnitChanged(val unit: TimeUnit) : Effect()
        class DealsBeforeDisableChanged(val dealsBeforeDisable: Int?) : Effect()
        class CloseDealsTimeoutToggled(val enabled: Boolean) : Effect()
        class CloseDealsTimeoutChanged(val duration: BigDecimal) : Effect()
        class CloseDealsTimeoutUnitChanged(val unit: TimeUnit) : Effect()
        class ErrorsReceived(val errors: Map<String, Pair<String, Any?>>) : Effect()

        /**
         * Wraps this effect in an Observable that emits it once and then completes.
         */
        fun toObservable(): Observable<Effect> {
            return Observable.just(this)
        }
    }

    companion object {
        /**
         * Returns null when the bundle is null or holds nothing under the key. The key must match
         * the one saveState uses.
         */
        private fun getSavedState(bundle: Bundle?): State? {
            return bundle?.getParcelable(AdvancedSettingsFeature::class.java.canonicalName)
        }
    }
}
