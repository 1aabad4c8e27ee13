/*
 * Each wish is passed unchanged to the Actor as its action. The Actor turns it into an Observable
 * of effects: it loads from the repository, dispatches an app event or navigates. The Reducer
 * folds each effect into State, and only LoadingFailed also becomes News. A screen must send
 * RestoreWish first. That call, through LoadingStarted, stores the botId that a later LoadDataWish
 * reloads. saveState and the Bundle read by RestoreWish share the class's canonical name as their
 * key.
 */
package com.evrimex.threecommas.presentation.priratro.dcabots.details

import android.os.Bundle
import android.os.Parcelable
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import app.preview.SampleData
import app.repos.DataSource
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.bots.DcaBot
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.BotsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import commas.api.monolith.presentation.base.nav.NavigationData
import io.reactivex.Observable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import rx.ext.observeObservableOnMain
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature.Effect
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature.News
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature.State
import com.evrimex.threecommas.presentation.priratro.dcabots.details.DcaBotDetailsFeature.Wish

/**
 * The DCA bot details sheet: the bot (the list's copy at once, then the server's), its deal start
 * condition templates, and its actions. Enable, disable, delete and the deal actions go to the
 * events popup, which asks and runs them; edit opens the DCA terminal on the bot.
 */
class DcaBotDetailsFeature(
    router: ScreenRouter,
    botsRepo: BotsRepo,
    accountsRepo: AccountsRepo,
    prefs: UserPrefsRepoImpl,
    eventsInteractor: EventsInteractor
) : BaseFeature<Wish, Wish, Effect, State, News>(
    initialState = State(
        bot = SampleData.getDcaBot(),
        originalPairPresentation = prefs.isOriginalPairRepresentation()
    ),
    bootstrapper = {
        // A bot enabled or disabled from the popup comes back through the repository.
        botsRepo.getDcaBotEnabled().map<Wish> { Wish.BotUpdatedWish(it) }.observeObservableOnMain()
    },
    wishToAction = { it },
    actor = Actor(router, botsRepo, eventsInteractor),
    reducer = Reducer(),
    newsPublisher = { _, effect, _ -> if (effect is Effect.LoadingFailed) News.ErrorOccurred(effect.error) else null }
) {

    // Clears the error and both loading flags before writing, so a restored screen starts without
    // a stale error, loader or refresh spinner. The templates map is written as a raw value, so
    // its entries must be types a Parcel can write.
    fun saveState(outState: Bundle) {
        outState.putParcelable(DcaBotDetailsFeature::class.java.canonicalName, state.copy(error = null, isLoading = false, isRefreshing = false))
    }

    // Every wish doubles as the action, because wishToAction returns it unchanged.
    sealed class Wish {
        /**
         * A State found in savedState wins over nData. Without a saved State, nData of any type
         * other than DcaBotDetailsNavData gives no effect at all.
         */
        data class RestoreWish(val nData: NavigationData?, val savedState: Bundle?) : Wish()
        /**
         * Always reloads from the network using state.botId. That id is only set by an earlier
         * LoadingStarted; before that it is still -1.
         */
        data class LoadDataWish(val isRefreshing: Boolean) : Wish()
        data class ToggleExpandedWish(val isExpanded: Boolean) : Wish()
        /**
         * Comes from the bootstrapper's enabled and disabled stream. The Actor drops it unless its
         * id matches the bot in the state.
         */
        data class BotUpdatedWish(val bot: DcaBot) : Wish()
        object CloseWish : Wish()
        object EnableBotWish : Wish()
        object DisableBotWish : Wish()
        object DeleteBotWish : Wish()
        object EditBotWish : Wish()
        object NewDealWish : Wish()
        object CloseDealsWish : Wish()
        object CancelDealsWish : Wish()
    }

    sealed class Effect {
        data class StateRestored(val state: State) : Effect()
        /**
         * The reducer copies botId into the state, which is how the first load records which bot
         * later reloads ask for.
         */
        data class LoadingStarted(val botId: Int, val isRefreshing: Boolean) : Effect()
        data class BotLoaded(val bot: DcaBot) : Effect()
        data class TemplatesLoaded(val templates: Map<String, DealStartConditionTemplate>) : Effect()
        data class LoadingFailed(val error: Throwable) : Effect()
        data class ExpandedChanged(val isExpanded: Boolean) : Effect()
    }

    // LoadingFailed is the only effect the newsPublisher turns into news; every other effect
    // returns null.
    sealed class News {
        data class ErrorOccurred(val error: Throwable) : News()
    }

    /** bot has id -1 until one is loaded; botId is the bot asked for. */
    @Parcelize
    data class State(
        val bot: DcaBot,
        val botId: Int = -1,
        val botName: String = "",
        val error: Throwable? = null,
        val isExpanded: Boolean = false,
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val originalPairPresentation: Boolean = false,
        val startConditionsTemplates: @RawValue Map<String, DealStartConditionTemplate> = emptyMap()
    ) : Parcelable

    class Actor(
        private val router: ScreenRouter,
        private val botsRepo: BotsRepo,
        private val eventsInteractor: EventsInteractor
    ) : (State, Wish) -> Observable<Effect> {
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            // Read once, before the wish is handled, so every dispatched event and the edit screen
            // use the bot as it was in the state at that moment.
            val bot = state.bot
            return when (wish) {
                is Wish.RestoreWish -> wish.savedState?.getParcelable<State>(DcaBotDetailsFeature::class.java.canonicalName)
                    ?.let { Observable.just<Effect>(Effect.StateRestored(it)) }
                    ?: (wish.nData as? DcaBotDetailsNavData)?.let { load(it.botId, DataSource.CACHE_NET, false) }
                    ?: Observable.empty()
                is Wish.LoadDataWish -> load(state.botId, DataSource.NET, wish.isRefreshing)
                is Wish.ToggleExpandedWish -> Observable.just(Effect.ExpandedChanged(wish.isExpanded))
                is Wish.BotUpdatedWish ->
                    if (wish.bot.id == bot.id) Observable.just(Effect.BotLoaded(wish.bot)) else Observable.empty()
                is Wish.CloseWish -> run { router.exit(); Observable.empty() }
                is Wish.EnableBotWish -> dispatch(AppEvent.DcaBotEnableClicked(bot))
                is Wish.DisableBotWish -> dispatch(AppEvent.DcaBotDisableClicked(bot))
                is Wish.DeleteBotWish -> dispatch(AppEvent.DcaBotDeleteClicked(bot))
                is Wish.NewDealWish -> dispatch(AppEvent.DealNewStartClicked(bot.id))
                is Wish.CloseDealsWish -> dispatch(AppEvent.BotDealsCloseClicked(bot.id))
                is Wish.CancelDealsWish -> dispatch(AppEvent.BotDealsCancelClicked(bot.id))
                is Wish.EditBotWish -> {
                    // Opens the terminal in EDIT mode at ADVANCED level, passing the bot's account
                    // id, id, name, type and strategy. The two null arguments are passed as they
                    // stand.
                    router.openScreen(
                        Screens.DcaBotTerminalScreen(
                            DcaBotTerminalNavData(
                                EditMode.EDIT, bot.type, bot.strategy, null, BotOrDeal.BOT,
                                bot.account.id, bot.id, bot.name, null, DifficultyLevel.ADVANCED
                            )
                        )
                    )
                    // Navigation leaves the state unchanged, so no effect is emitted.
                    Observable.empty()
                }
            }
        }

        /**
         * Fires the event and emits nothing. Any change to the bot comes back later through the
         * bootstrapper stream as a BotUpdatedWish.
         */
        private fun dispatch(event: AppEvent): Observable<Effect> {
            eventsInteractor.dispatchEvent(event)
            return Observable.empty()
        }

        /**
         * On success the emissions run LoadingStarted, BotLoaded, TemplatesLoaded. A failed
         * template fetch still ends with TemplatesLoaded holding an empty map. A failed bot fetch
         * gives LoadingStarted and then LoadingFailed only.
         */
        private fun load(botId: Int, mode: DataSource, isRefreshing: Boolean): Observable<Effect> =
            botsRepo.getDcaBot(botId, mode, false)
                .flatMapObservable { bot ->
                    // The templates only name the conditions: without them the raw values show.
                    botsRepo.getDealStartConditionTemplates(bot.account.id, bot.type, bot.strategy)
                        .onErrorReturnItem(emptyMap())
                        .map<Effect> { Effect.TemplatesLoaded(it) }
                        .toObservable()
                        .startWith(Effect.BotLoaded(bot))
                }
                .onErrorReturn { Effect.LoadingFailed(it) }
                .startWith(Effect.LoadingStarted(botId, isRefreshing))
                .observeObservableOnMain()
    }

    // LoadingStarted sets isLoading only when not refreshing, because the mapper shows a loader
    // instead of the sections while isLoading is true. For example, LoadDataWish(true) keeps the
    // sections and sets only isRefreshing. LoadingFailed stores the error only while the state's
    // bot still has id -1, so the mapper's error item appears only when no bot was ever loaded.
    class Reducer : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StateRestored -> effect.state
            is Effect.LoadingStarted -> state.copy(botId = effect.botId, isLoading = !effect.isRefreshing, isRefreshing = effect.isRefreshing, error = null)
            is Effect.BotLoaded -> state.copy(bot = effect.bot, botName = effect.bot.name, isLoading = false, isRefreshing = false)
            is Effect.TemplatesLoaded -> state.copy(startConditionsTemplates = effect.templates)
            // A failed refresh keeps the bot on screen and tells it through ErrorOccurred.
            is Effect.LoadingFailed -> state.copy(
                isLoading = false, isRefreshing = false,
                error = if (state.bot.id == -1) effect.error else null
            )
            is Effect.ExpandedChanged -> state.copy(isExpanded = effect.isExpanded)
        }
    }
}
