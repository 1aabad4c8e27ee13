/*
 * Handles the screen where a user picks a DCA bot type, as an MVICore feature whose wishes pass
 * unchanged to Actor. InitFeature either restores a saved State from the Bundle or applies
 * navigation data, and the reducer turns either effect into the new State. OpenDcaBotTerminal
 * reports the choice, checks whether creating that kind is available and only then opens the
 * terminal. Close leaves the screen, and neither of these two wishes emits an effect. State starts
 * at AppScreen.BOTS and keeps it unless the navigation data is a DcaBotTypeSelectorNavData.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector

import android.os.Bundle
import android.os.Parcelable
import app.analytics.AppScreen
import app.bot.net.BotKind
import app.bot.net.BotRiskLevel
import app.bot.net.PositionDirection
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.interactors.FeatureAvailabilityInteractor
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import rx.ext.observeObservableOnMain
import trading.types.CreatingType
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature.Effect
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature.State
import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorFeature.Wish

/**
 * The DCA bot type choice (composite or simple, long or short). A chosen type is reported, and the
 * DCA terminal opens for it when creating that type is available to the user.
 */
class DcaBotTypeSelectorFeature(
    router: ScreenRouter,
    accountsRepo: AccountsRepo,
    featureAvailabilityInteractor: FeatureAvailabilityInteractor,
    eventsInteractor: EventsInteractor
) : BaseFeature<Wish, Wish, Effect, State, Nothing>(
    initialState = State(AppScreen.BOTS),
    wishToAction = { it },
    actor = Actor(router, featureAvailabilityInteractor, eventsInteractor),
    reducer = { state, effect ->
        when (effect) {
            is Effect.StateRestored -> effect.state
            is Effect.StartParamsApplied -> (effect.navData as? DcaBotTypeSelectorNavData)
                ?.let { State(it.openedFromScreen) } ?: state
        }
    }
) {

    // Stores under the class's canonical name, the same key Actor reads for InitFeature; changing
    // one key without the other loses the restored state.
    fun saveState(outState: Bundle) {
        outState.putParcelable(DcaBotTypeSelectorFeature::class.java.canonicalName, state)
    }

    sealed class Wish {
        /**
         * A State found in savedState wins; navData is used only when the bundle is null or holds
         * none.
         */
        data class InitFeature(val navData: NavigationData?, val savedState: Bundle?) : Wish()
        /**
         * A null complexityMode opens the terminal as ADVANCED; condition is passed on as given,
         * null included.
         */
        data class OpenDcaBotTerminal(
            val type: BotKind,
            val strategy: PositionDirection,
            val complexityMode: DifficultyLevel?,
            val condition: BotRiskLevel?
        ) : Wish()
        /**
         * Only exits the router and emits no effect, so the state stays as it was.
         */
        object Close : Wish()
    }

    sealed class Effect {
        /**
         * A null or differently typed navData leaves the current state unchanged in the reducer.
         */
        data class StartParamsApplied(val navData: NavigationData?) : Effect()
        data class StateRestored(val state: State) : Effect()
    }

    /** openedFrom is the screen the choice was opened from. */
    @Parcelize
    data class State(val openedFrom: AppScreen) : Parcelable

    class Actor(
        private val router: ScreenRouter,
        private val featureAvailabilityInteractor: FeatureAvailabilityInteractor,
        private val eventsInteractor: EventsInteractor
    ) : (State, Wish) -> Observable<Effect> {
        /**
         * Only InitFeature yields an effect, exactly one; the other wishes act through the router.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.InitFeature -> Observable.just(
                wish.savedState?.getParcelable<State>(DcaBotTypeSelectorFeature::class.java.canonicalName)
                    ?.let { Effect.StateRestored(it) } ?: Effect.StartParamsApplied(wish.navData)
            )
            is Wish.Close -> {
                // Runs during invoke itself, before anything subscribes to the returned empty
                // stream.
                router.exit()
                Observable.empty()
            }
            is Wish.OpenDcaBotTerminal -> openTerminal(wish)
        }

        private fun openTerminal(wish: Wish.OpenDcaBotTerminal): Observable<Effect> {
            // Every kind other than COMPOSITE is treated as simple, both for the reported event
            // and for the availability check.
            val composite = wish.type == BotKind.COMPOSITE
            // The click is reported before availability is known, so it is sent even when the
            // terminal does not open.
            eventsInteractor.dispatchEvent(
                AppEvent.BotTypeChooseClicked(if (composite) AppEvent.BotStrategy.DCA_COMPOSITE else AppEvent.BotStrategy.DCA_SIMPLE)
            )
            val creatingType = if (composite) CreatingType.COMPOSITE_DCA_BOTS_CREATING else CreatingType.SIMPLE_DCA_BOTS_CREATING
            return featureAvailabilityInteractor.isFeatureAvailable(creatingType)
                .toObservable()
                .observeObservableOnMain()
                .flatMap { available ->
                    if (available) {
                        // Opens the terminal in CREATE mode for a bot rather than a deal, carrying
                        // the chosen kind, strategy and condition, with the four nullable slots
                        // left null.
                        router.openScreen(
                            Screens.DcaBotTerminalScreen(
                                DcaBotTerminalNavData(
                                    EditMode.CREATE, wish.type, wish.strategy, wish.condition, BotOrDeal.BOT,
                                    null, null, null, null, wish.complexityMode ?: DifficultyLevel.ADVANCED
                                )
                            )
                        )
                    }
                    // Emits nothing in both outcomes; when creating is unavailable the wish ends
                    // here without navigation.
                    Observable.empty<Effect>()
                }
        }
    }
}
