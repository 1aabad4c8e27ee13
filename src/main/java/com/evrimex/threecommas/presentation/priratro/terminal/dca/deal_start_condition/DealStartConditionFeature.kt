/*
 * Wishes reach the Actor unchanged as actions, and it turns each one into zero or more effects,
 * navigating and loading templates as it goes. The Reducer folds every effect into State and then
 * reruns the validator, so the errors always match the current scratch and templates. The
 * NewsPublisher turns the loading, saving, filtering and closing effects into news for the
 * terminal. The Actor decides from the State reduced so far: Start loads templates only when none
 * are held, BotParamsChanged loads when the bot changed or none are held, and Confirm builds the
 * condition from the scratch and errors the Reducer left.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition

import android.os.Bundle
import android.os.Parcelable
import app.bot.net.BotKind
import app.bot.net.PositionDirection
import app.modes.EditMode
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.DcaBotTerminalFeatureScope
import com.evrimex.threecommas.models.bots.DealStartCondition
import com.evrimex.threecommas.models.bots.DealStartConditionTemplate
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.Effect
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.News
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.State
import com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition.DealStartConditionFeature.Wish
import com.evrimex.threecommas.reps.BotsRepo
import io.reactivex.Observable
import java.util.UUID
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import rx.ext.observeObservableOnMain

/**
 * Adds or edits one deal start condition of the DCA terminal. The terminal tells it the bot's
 * account, type, strategy and current conditions (BotParamsChanged, ConditionsChanged); the sheet
 * opens it with the condition to edit (Start). The condition templates of the bot are loaded from
 * BotsRepo; picking a condition resets its parameters to the template's first options. Confirm
 * hands the condition to the terminal as ConditionNews(condition, index): the edited one keeps its
 * id and index, a new one gets a fresh id and goes last. When new templates no longer offer the
 * strategy of some conditions (e.g. after the direction changed), ConditionsNews(conditions, -1)
 * gives the conditions that are kept.
 */
@DcaBotTerminalFeatureScope
class DealStartConditionFeature @Inject constructor(
    router: ScreenRouter,
    botsRepo: BotsRepo,
    validator: DealStartConditionValidator
) : BaseFeature<Wish, Wish, Effect, State, News>(
    State(),
    null,
    { it },
    Actor(router, botsRepo),
    Reducer(validator),
    null,
    NewsPublisher()
) {

    // Only the in-progress edit is written, under the class's canonical name, and Actor.start
    // reads it back under that same key. The bot parameters, conditions and templates are not
    // saved: they come again from the terminal's wishes and from the repository.
    fun saveState(outState: Bundle) {
        outState.putParcelable(
            DealStartConditionFeature::class.java.canonicalName,
            SavedState(state.localLaunchMode, state.editedCondition, state.conditionScratch)
        )
    }

    /** The condition being put together: its strategy (template key) and its parameter values. */
    @Parcelize
    data class ConditionScratch(
        val strategyType: String? = null,
        val values: Map<String, String>? = null
    ) : Parcelable

    // The part of State that survives recreation; when present in the start bundle it wins over
    // the navigation data.
    @Parcelize
    data class SavedState(
        val launchMode: EditMode,
        val editedCondition: DealStartCondition?,
        val scratch: ConditionScratch
    ) : Parcelable

    // errors is never set directly by an effect; the Reducer replaces it with the validator's
    // result after each one, keyed by "condition" and by parameter key.
    data class State(
        val accountId: Int? = null,
        val botKind: BotKind = BotKind.SIMPLE,
        val strategy: PositionDirection = PositionDirection.LONG,
        val conditions: List<DealStartCondition> = emptyList(),
        val localLaunchMode: EditMode = EditMode.CREATE,
        val editedCondition: DealStartCondition? = null,
        val conditionScratch: ConditionScratch = ConditionScratch(),
        val availableConditionTemplates: Map<String, DealStartConditionTemplate> = emptyMap(),
        val isConditionsTemplatesLoading: Boolean = false,
        val conditionsTemplatesError: Throwable? = null,
        val errors: Map<String, List<String>> = emptyMap()
    )

    // Because the feature's wish-to-action function is the identity, these are also the Actor's
    // actions.
    sealed class Wish {
        /**
         * bundle is the fragment's saved instance state, null on a first creation.
         */
        class Start(val navData: DealStartConditionNavData, val bundle: Bundle?) : Wish()
        class BotParamsChanged(val accountId: Int?, val type: BotKind, val strategy: PositionDirection) : Wish()
        class ConditionsChanged(val conditions: List<DealStartCondition>) : Wish()
        class ParameterChanged(val key: String, val value: String) : Wish()
        object Confirm : Wish()
        object Dismiss : Wish()
    }

    // toObservable wraps one effect as a single-item stream, so Actor branches can concatenate
    // effects in a fixed order.
    sealed class Effect {
        fun toObservable(): Observable<Effect> = Observable.just(this)

        class Started(val launchMode: EditMode, val condition: DealStartCondition?, val scratch: ConditionScratch) : Effect()
        class BotParamsApplied(val accountId: Int?, val type: BotKind, val strategy: PositionDirection) : Effect()
        class ConditionsApplied(val conditions: List<DealStartCondition>) : Effect()
        object TemplatesLoading : Effect()
        class TemplatesLoaded(val templates: Map<String, DealStartConditionTemplate>) : Effect()
        class TemplatesFailed(val error: Throwable) : Effect()
        class ScratchChanged(val scratch: ConditionScratch) : Effect()
        class ConditionSaved(val condition: DealStartCondition, val index: Int) : Effect()
        class ConditionsFiltered(val conditions: List<DealStartCondition>) : Effect()
        object Closed : Effect()
    }

    // LoadingNews brackets a template request: true on start, false on success or failure.
    sealed class News {
        class LoadingNews(val isLoading: Boolean) : News()
        class ConditionNews(val condition: DealStartCondition, val index: Int) : News()
        class ConditionsNews(val conditions: List<DealStartCondition>, val index: Int) : News()
        object DismissNews : News()
    }

    // Navigation runs inside Actor calls, while every state change goes through the effects it
    // returns.
    class Actor(
        private val router: ScreenRouter,
        private val botsRepo: BotsRepo
    ) : (State, Wish) -> Observable<out Effect> {
        /**
         * Each branch reads the state as reduced by all earlier effects, not as it will be after
         * this wish.
         */
        override fun invoke(state: State, wish: Wish): Observable<out Effect> = when (wish) {
            is Wish.Start -> start(state, wish)
            is Wish.BotParamsChanged ->
                if (state.accountId == wish.accountId && state.botKind == wish.type && state.strategy == wish.strategy &&
                    state.availableConditionTemplates.isNotEmpty()
                ) {
                    // Same account, bot type and direction with templates already held: nothing to
                    // do. If the last load failed or was cleared, the templates map is empty and
                    // the same parameters load again.
                    Observable.empty()
                } else {
                    // BotParamsApplied empties the templates before the new request, so until it
                    // answers the validator flags the condition as missing and Confirm does
                    // nothing.
                    Effect.BotParamsApplied(wish.accountId, wish.type, wish.strategy).toObservable()
                        .concatWith(loadTemplates(wish.accountId, wish.type, wish.strategy, state.conditions))
                }
            is Wish.ConditionsChanged -> Effect.ConditionsApplied(wish.conditions).toObservable()
            is Wish.ParameterChanged -> Effect.ScratchChanged(changeParameter(state, wish.key, wish.value)).toObservable()
            // Confirm can end in no effect at all, which leaves the sheet open with its errors
            // shown.
            Wish.Confirm -> confirm(state)
            Wish.Dismiss -> close()
        }

        /**
         * A saved bundle takes priority over the navigation data, so a recreated sheet keeps the
         * in-progress edit instead of resetting to the condition it was opened with.
         */
        private fun start(state: State, wish: Wish.Start): Observable<Effect> {
            val saved: SavedState? = wish.bundle?.getParcelable(DealStartConditionFeature::class.java.canonicalName)
            val started = if (saved != null) {
                Effect.Started(saved.launchMode, saved.editedCondition, saved.scratch)
            } else {
                // No condition gives CREATE mode with an empty scratch (no strategy, no values);
                // an existing one gives EDIT with its strategy and options as the starting values.
                val condition = wish.navData.condition
                Effect.Started(
                    if (condition == null) EditMode.CREATE else EditMode.EDIT,
                    condition,
                    ConditionScratch(condition?.strategy, condition?.options)
                )
            }
            // Templates already loaded for the same bot are kept; a failed or missing load is retried.
            val templates = if (state.availableConditionTemplates.isEmpty()) {
                loadTemplates(state.accountId, state.botKind, state.strategy, state.conditions)
            } else {
                Observable.empty()
            }
            // concatWith keeps Started ahead of the template effects, so the scratch is in place
            // before templates arrive and validation sees both.
            return started.toObservable().concatWith(templates)
        }

        /**
         * Templates are keyed by strategy, and a condition survives only if its strategy is still
         * a key. For example, with three conditions of which one uses a strategy missing from the
         * answer, this emits TemplatesLoading, TemplatesLoaded and then ConditionsFiltered with
         * the two kept. A failed request becomes TemplatesFailed and ends the stream without an
         * error.
         */
        private fun loadTemplates(
            accountId: Int?,
            type: BotKind,
            strategy: PositionDirection,
            conditions: List<DealStartCondition>
        ): Observable<Effect> =
            botsRepo.getDealStartConditionTemplates(accountId, type, strategy)
                .toObservable()
                .flatMap { templates ->
                    val kept = conditions.filter { it.strategy in templates }
                    // Nothing was dropped, including the case of no conditions, so the terminal's
                    // list is left as it is.
                    if (kept.size == conditions.size) {
                        Effect.TemplatesLoaded(templates).toObservable()
                    } else {
                        // TemplatesLoaded comes first, so State holds the new templates by the
                        // time the shortened list is reduced and published.
                        Observable.just(Effect.TemplatesLoaded(templates), Effect.ConditionsFiltered(kept))
                    }
                }
                .onErrorReturn { Effect.TemplatesFailed(it) }
                .startWith(Effect.TemplatesLoading)
                .observeObservableOnMain()

        /**
         * Picking a condition ("name") starts it over with the first option of each of its
         * template's parameters; any other key sets that parameter's value.
         */
        private fun changeParameter(state: State, key: String, value: String): ConditionScratch {
            // Choosing a condition discards the old values. A parameter whose template lists no
            // choices starts as "", and the validator then flags it because "" is not a number. An
            // unknown template key gives an empty values map.
            if (key == NAME_KEY) {
                val options = state.availableConditionTemplates[value]?.options.orEmpty()
                val values = LinkedHashMap<String, String>()
                options.forEach { (param, choices) -> values[param] = choices.keys.firstOrNull() ?: "" }
                return ConditionScratch(value, values)
            }
            // Editing a copy keeps the state's map untouched; LinkedHashMap keeps the parameters'
            // order, and a key not seen before is added at the end.
            val values = LinkedHashMap(state.conditionScratch.values.orEmpty())
            values[key] = value
            return state.conditionScratch.copy(values = values)
        }

        private fun confirm(state: State): Observable<Effect> {
            // Any validation error, or no condition picked yet, makes Confirm a no-op.
            if (state.errors.isNotEmpty() || state.conditionScratch.strategyType == null) {
                return Observable.empty()
            }
            val strategyType = state.conditionScratch.strategyType
            val template = state.availableConditionTemplates[strategyType]
            val edited = state.editedCondition
            // A new condition gets a random UUID and an edited one keeps its id. The template's
            // display name, or the strategy key when the template is missing, is passed for both
            // of the last two arguments.
            val condition = DealStartCondition(
                edited?.id ?: UUID.randomUUID().toString(),
                state.conditionScratch.values.orEmpty(),
                strategyType,
                template?.displayName ?: strategyType,
                template?.displayName ?: strategyType
            )
            // The index is found by id, so an edit keeps its place. A new id is not found and gets
            // index conditions.size, which is the end: with two conditions, a new one gets index
            // 2. An edited condition that was filtered out in the meantime is also appended.
            val index = state.conditions.indexOfFirst { it.id == condition.id }
            val saved = Effect.ConditionSaved(condition, if (index >= 0) index else state.conditions.size)
            // ConditionSaved is reduced and published before Closed, so the terminal gets
            // ConditionNews before DismissNews.
            return saved.toObservable().concatWith(close())
        }

        /** Back to the terminal, as the pair selector returns to it; the sheet then starts afresh (DismissNews). */
        private fun close(): Observable<Effect> {
            // backTo runs as soon as close() is called, while the effect stream is still being
            // built, so on Confirm navigation happens before ConditionSaved is reduced.
            router.backTo(Screens.DcaBotTerminalScreen())
            return Effect.Closed.toObservable()
        }
    }

    // Every reduced state goes through the validator, so no effect can leave stale errors behind.
    class Reducer(private val validator: DealStartConditionValidator) : (State, Effect) -> State {
        override fun invoke(state: State, effect: Effect): State {
            val updated = when (effect) {
                is Effect.Started -> state.copy(
                    localLaunchMode = effect.launchMode,
                    editedCondition = effect.condition,
                    conditionScratch = effect.scratch
                )
                is Effect.BotParamsApplied -> state.copy(
                    accountId = effect.accountId,
                    botKind = effect.type,
                    strategy = effect.strategy,
                    availableConditionTemplates = emptyMap()
                )
                is Effect.ConditionsApplied -> state.copy(conditions = effect.conditions)
                // A new request clears the previous failure; success does not touch
                // conditionsTemplatesError again.
                Effect.TemplatesLoading -> state.copy(isConditionsTemplatesLoading = true, conditionsTemplatesError = null)
                is Effect.TemplatesLoaded -> state.copy(
                    isConditionsTemplatesLoading = false,
                    availableConditionTemplates = effect.templates
                )
                is Effect.TemplatesFailed -> state.copy(isConditionsTemplatesLoading = false, conditionsTemplatesError = effect.error)
                is Effect.ScratchChanged -> state.copy(conditionScratch = effect.scratch)
                is Effect.ConditionSaved -> state.copy(
                    conditions = if (effect.index < state.conditions.size) {
                        // An index inside the list replaces the condition at that position; any
                        // index at or past the end appends. For example, index 1 in a list of
                        // three replaces the second item, and index 3 adds a fourth.
                        state.conditions.mapIndexed { i, c -> if (i == effect.index) effect.condition else c }
                    } else {
                        state.conditions + effect.condition
                    }
                )
                is Effect.ConditionsFiltered -> state.copy(conditions = effect.conditions)
                // Closing returns the sheet to create mode with an empty scratch, while the bot
                // parameters, conditions and templates stay for the next opening.
                Effect.Closed -> state.copy(editedCondition = null, conditionScratch = ConditionScratch(), localLaunchMode = EditMode.CREATE)
            }
            // Validation runs on the state after the change, so errors track templates and scratch
            // together.
            return validator.validate(updated)
        }
    }

    // Only effects that the terminal or the loader needs produce news; scratch, start and
    // parameter effects return null.
    class NewsPublisher : (Wish, Effect, State) -> News? {
        override fun invoke(wish: Wish, effect: Effect, state: State): News? = when (effect) {
            Effect.TemplatesLoading -> News.LoadingNews(true)
            is Effect.TemplatesLoaded, is Effect.TemplatesFailed -> News.LoadingNews(false)
            is Effect.ConditionSaved -> News.ConditionNews(effect.condition, effect.index)
            is Effect.ConditionsFiltered -> News.ConditionsNews(effect.conditions, -1)
            Effect.Closed -> News.DismissNews
            else -> null
        }
    }

    companion object {
        /**
         * This parameter key selects the condition's template instead of setting a parameter
         * value.
         */
        const val NAME_KEY = "name"
    }
}
