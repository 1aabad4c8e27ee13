/*
 * Runs the bots sort sheet as an MVICore feature. Every wish is wrapped in Action.Execute and the
 * Actor turns it into effects, which the Reducer folds into State. The post-processor turns each
 * Effect.Done into Action.Close, which goes back through the Actor. saveState stores State under
 * the class's canonical name, the same key InitFeature reads back.
 */
package com.evrimex.threecommas.presentation.priratro.bots.sort

import android.os.Bundle
import android.os.Parcelable
import app.nav.ScreenRouter
import bot.model.BotType
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.bots.BotsSort
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature.Action
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature.Effect
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature.State
import com.evrimex.threecommas.presentation.priratro.bots.sort.BotsSortFeature.Wish

/**
 * The sort sheet of the bots list: the sort of the tab it was opened for (BotsSortNavData) is
 * changed in memory, and written to the prefs on apply or reset, which closes the sheet. The bots
 * list follows the prefs' sort streams.
 */
class BotsSortFeature(
    prefs: UserPrefsRepoImpl,
    router: ScreenRouter
) : BaseFeature<Wish, Action, Effect, State, Nothing>(
    initialState = State(BotType.DCA, prefs.loadDcaBotsSort()),
    wishToAction = { Action.Execute(it) },
    actor = Actor(prefs, router),
    reducer = Reducer(prefs),
    postProcessor = { _, effect, _ -> if (effect is Effect.Done) Action.Close else null }
) {

    fun saveState(outState: Bundle) {
        outState.putParcelable(BotsSortFeature::class.java.canonicalName, state)
    }

    sealed class Wish {
        /**
         * Until this wish is handled, the state is the DCA default from the constructor, even when
         * the sheet was opened for grid bots. A State found in the bundle under the canonical name
         * wins over navData.
         */
        data class InitFeature(val navData: NavigationData?, val savedState: Bundle?) : Wish()
        data class ChangeSort(val sort: BotsSort) : Wish()
        /**
         * Writes DEFAULT_BOTS_SORT for the current bot type and closes the sheet. The sort held in
         * State is not changed, since Done leaves the state as it is.
         */
        object Reset : Wish()
        object Apply : Wish()
    }

    sealed class Action {
        data class Execute(val wish: Wish) : Action()
        object Close : Action()
    }

    sealed class Effect {
        data class StartParamsApplied(val navData: NavigationData?) : Effect()
        data class StateRestored(val state: State) : Effect()
        data class SortChanged(val sort: BotsSort) : Effect()
        object Done : Effect()
    }

    @Parcelize
    data class State(val botType: BotType, val sort: BotsSort) : Parcelable

    class Actor(private val prefs: UserPrefsRepoImpl, private val router: ScreenRouter) : (State, Action) -> Observable<Effect> {
        override fun invoke(state: State, action: Action): Observable<Effect> = when (action) {
            is Action.Close -> {
                // Close yields no effect, so the state stays as it was, and the sheet is left by
                // opening home.
                router.openHome()
                Observable.empty()
            }
            is Action.Execute -> when (val wish = action.wish) {
                is Wish.InitFeature -> Observable.just(
                    wish.savedState?.getParcelable<State>(BotsSortFeature::class.java.canonicalName)
                        ?.let { Effect.StateRestored(it) } ?: Effect.StartParamsApplied(wish.navData)
                )
                is Wish.ChangeSort -> Observable.just(Effect.SortChanged(wish.sort))
                is Wish.Reset -> save(state.botType, UserPrefsRepoImpl.DEFAULT_BOTS_SORT)
                is Wish.Apply -> save(state.botType, state.sort)
            }
        }

        /**
         * The prefs write happens before Done is emitted, so the new sort is already stored when
         * the post-processor's Close runs.
         */
        private fun save(botType: BotType, sort: BotsSort): Observable<Effect> {
            when (botType) {
                BotType.DCA -> prefs.saveDcaBotsSort(sort)
                BotType.GRID -> prefs.saveGridBotsSort(sort)
            }
            return Observable.just(Effect.Done)
        }
    }

    class Reducer(private val prefs: UserPrefsRepoImpl) : (State, Effect) -> State {
        /**
         * Nav data that is null or not BotsSortNavData keeps the current state. Otherwise GRID
         * loads the grid sort and any other type loads the DCA sort. For example,
         * BotsSortNavData(GRID) gives State(GRID, prefs.loadGridBotsSort()).
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StartParamsApplied -> (effect.navData as? BotsSortNavData)?.botType?.let { botType ->
                State(botType, if (botType == BotType.GRID) prefs.loadGridBotsSort() else prefs.loadDcaBotsSort())
            } ?: state
            is Effect.StateRestored -> effect.state
            is Effect.SortChanged -> state.copy(sort = effect.sort)
            is Effect.Done -> state
        }
    }
}
