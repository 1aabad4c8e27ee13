/*
 * Edits a manual portfolio, new or existing, as an MVICore feature. The Actor turns each Wish into
 * Changes, the Reducer folds them into State, and only Change.Published reaches the screen,
 * through effects. Restore has to come first, since it sets the mode, the account id and the
 * initial Portfolio that needsSave compares with. Picking coins and editing an amount happen on
 * other screens, whose answers come back through router result listeners. Saving creates or
 * updates the account through LooseAccountRepo and then navigates away, or publishes FailureResult
 * if the request fails.
 */
package com.evrimex.threecommas.presentation.accounts.loose_accounts.create

import android.os.Bundle
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.LooseAccountPortfolioFeatureScope
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.loose_accounts.Portfolio
import com.evrimex.threecommas.models.loose_accounts.PortfolioMode
import com.evrimex.threecommas.models.loose_accounts.Token
import com.evrimex.threecommas.presentation.accounts.loose_accounts.amount.dto.AmountSheetDto
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.CoinsDto
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.PortfolioDto
import com.evrimex.threecommas.presentation.accounts.loose_accounts.common.dto.QuantityDto
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.LooseAccountRepo
import com.github.terrakok.cicerone.ResultListener
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject
import rx.ext.observeObservableOnMain

/**
 * A manual portfolio: its name, its coins with their amounts and, once it exists, whether it counts
 * in the total and shows on the dashboard. Saving creates the portfolio account or updates it
 * through LooseAccountRepo.
 */
@LooseAccountPortfolioFeatureScope
class LooseAccountPortfolioFeature @Inject constructor(
    router: ScreenRouter,
    looseAccountRepo: LooseAccountRepo,
    accountsRepo: AccountsRepo,
    eventsInteractor: EventsInteractor,
) : BaseFeature<LooseAccountPortfolioFeature.Wish, LooseAccountPortfolioFeature.Wish, LooseAccountPortfolioFeature.Change,
        LooseAccountPortfolioFeature.State, LooseAccountPortfolioFeature.Effect>(
    initialState = State(),
    wishToAction = { it },
    actor = Actor(router, looseAccountRepo, accountsRepo, eventsInteractor),
    reducer = Reducer(),
    newsPublisher = { _, change, _ -> (change as? Change.Published)?.effect },
) {

    /** What the screen is told once: the exit question, or why saving failed. */
    val effects: ObservableSource<Effect>
        get() = news

    // The whole State is parceled as a PortfolioDto. Restore prefers it to the dto it is given but
    // keeps that dto's portfolio as initial, so edits restored from the Bundle still count as
    // unsaved.
    fun saveState(bundle: Bundle) {
        bundle.putParcelable(KEY_STATE, state.toDto())
    }

    /** The form's view of the portfolio: its name as typed, and which settings may be changed. */
    data class PortfolioForm(
        val name: String = "",
        val isHideOptionDisabled: Boolean = false,
        val isExcludeOptionDisabled: Boolean = false,
    )

    // accountId is -1 until Restore sets it, and while initial is null needsSave always returns
    // true. The two option flags in PortfolioForm keep their false defaults, as no Change sets
    // them.
    data class State(
        val mode: PortfolioMode = PortfolioMode.Create.INSTANCE,
        val accountId: Int = -1,
        val portfolio: PortfolioForm = PortfolioForm(),
        val tokens: List<Token> = emptyList(),
        val includedInSummary: Boolean = true,
        val shownOnDashboard: Boolean = true,
        val isPortfolioSaving: Boolean = false,
        val initial: Portfolio? = null,
    ) {
        val nameScratch: String get() = portfolio.name

        /** Whether anything differs from the portfolio as it was opened. */
        fun needsSave(): Boolean = initial == null || toPortfolio() != initial

        fun toPortfolio() = Portfolio(portfolio.name, includedInSummary, shownOnDashboard, accountId, tokens)

        /**
         * The dto carries no token, unlike the one ConnectableAccountsFeature builds for a chosen
         * coin.
         */
        fun toDto() = PortfolioDto(toPortfolio(), mode, null)
    }

    sealed class Wish {
        class Restore(val dto: PortfolioDto, val bundle: Bundle?) : Wish()
        object Confirm : Wish()
        object Delegate : Wish()
        object Resume : Wish()
        object Save : Wish()
        object ToggleIncludedInSummary : Wish()
        object ToggleShownOption : Wish()
        object RemoveAccount : Wish()
        class ChangeName(val name: String) : Wish()
        class EditQuantity(val code: String) : Wish()
        class RemoveCoin(val code: String) : Wish()
    }

    // Published is the only Change turned into news, and it also ends isPortfolioSaving.
    sealed class Change {
        class Restored(val dto: PortfolioDto, val initial: Portfolio) : Change()
        class NameChanged(val name: String) : Change()
        class CoinsChanged(val tokens: List<Token>) : Change()
        class QuantityChanged(val code: String, val quantity: java.math.BigDecimal) : Change()
        class CoinRemoved(val code: String) : Change()
        object IncludedToggled : Change()
        object ShownToggled : Change()
        object Saving : Change()
        class Published(val effect: Effect) : Change()
    }

    sealed class Effect {
        /** Leaving would lose changes: the screen asks first. */
        object SuccessResult : Effect()
        /**
         * ErrorResult comes from a failed removal, FailureResult from a failed save.
         */
        class ErrorResult(val error: Throwable) : Effect()
        class FailureResult(val error: Throwable) : Effect()
    }

    class Actor(
        private val router: ScreenRouter,
        private val looseAccountRepo: LooseAccountRepo,
        private val accountsRepo: AccountsRepo,
        private val eventsInteractor: EventsInteractor,
    ) : (State, Wish) -> Observable<Change> {

        override fun invoke(state: State, wish: Wish): Observable<Change> = when (wish) {
            is Wish.Restore -> restore(wish.dto, wish.bundle)
            is Wish.ChangeName -> Observable.just(Change.NameChanged(wish.name))
            is Wish.RemoveCoin -> Observable.just(Change.CoinRemoved(wish.code))
            is Wish.ToggleIncludedInSummary -> Observable.just(Change.IncludedToggled)
            is Wish.ToggleShownOption -> Observable.just(Change.ShownToggled)
            is Wish.EditQuantity -> editQuantity(state, wish.code)
            is Wish.Confirm -> chooseCoins(state)
            is Wish.Delegate -> if (state.mode is PortfolioMode.Edit && state.needsSave()) {
                // Only an existing portfolio with changes asks first. For example, an edited name
                // publishes SuccessResult and the screen stays, and a later Resume wish leaves. A
                // new portfolio, or an unchanged one, leaves at once.
                Observable.just(Change.Published(Effect.SuccessResult))
            } else {
                leave()
            }
            is Wish.Resume -> leave()
            is Wish.Save -> save(state)
            is Wish.RemoveAccount -> remove(state)
        }

        @Suppress("DEPRECATION")
        private fun restore(dto: PortfolioDto, bundle: Bundle?): Observable<Change> {
            // A Bundle saved by saveState wins over the incoming dto.
            val restored = bundle?.getParcelable<PortfolioDto>(KEY_STATE) ?: dto
            // initial is always the incoming dto's portfolio, never the restored one.
            return Observable.just(Change.Restored(restored, dto.portfolio))
        }

        private fun leave(): Observable<Change> {
            router.exit()
            return Observable.empty()
        }

        /**
         * A new portfolio goes back to the coin search it came from, handing over the portfolio as
         * it stands; an existing one opens the search and takes the coins it returns.
         */
        private fun chooseCoins(state: State): Observable<Change> {
            // In Create mode no Change is emitted; the portfolio goes to whatever listens on
            // KEY_FOR_RESULT_PORTFOLIO.
            if (state.mode is PortfolioMode.Create) {
                router.sendResult(KEY_FOR_RESULT_PORTFOLIO, state.toDto())
                router.exit()
                return Observable.empty()
            }
            router.navigateTo(Screens.LooseAccountSearchCurrenciesScreen(state.toDto()))
            // The returned coins replace the whole token list, amounts included.
            return results<CoinsDto>(KEY_FOR_RESULT_COINS).map { Change.CoinsChanged(it.coins) }
        }

        private fun editQuantity(state: State, code: String): Observable<Change> {
            // A code not among the tokens opens the sheet with an amount of one.
            val quantity = state.tokens.firstOrNull { it.code == code }?.quantity ?: java.math.BigDecimal.ONE
            router.navigateTo(Screens.LooseAccountSearchBottomSheetScreen(AmountSheetDto(QuantityDto(code, quantity), KEY_FOR_RESULT_QUANTITY)))
            // Only the first QuantityDto under the key is used, and the sheet sends one only after
            // a Save that passes validation.
            return results<QuantityDto>(KEY_FOR_RESULT_QUANTITY).take(1).map { Change.QuantityChanged(it.code, it.quantity) }
        }

        /** The next result another screen sends under key. */
        private inline fun <reified T : Any> results(key: String): Observable<T> = Observable.create<T> { emitter ->
            val handler = router.setResultListener(key, ResultListener { (it as? T)?.let(emitter::onNext) })
            // Disposing the handler removes the listener once the Observable ends, which take(1)
            // causes after the first matching result. Results of another type are skipped while
            // the listener keeps waiting.
            emitter.setCancellable { handler.dispose() }
        }.take(1)

        private fun save(state: State): Observable<Change> {
            // Only the request gets the trimmed name; State keeps the text as typed.
            val name = state.portfolio.name.trim()
            val coins = state.tokens.map { it.code }
            val request: Completable = if (state.mode is PortfolioMode.Edit) {
                eventsInteractor.dispatchEvent(AppEvent.LooseAccountEditClicked(coins))
                // Both requests pass includedInSummary negated and shownOnDashboard as it is.
                looseAccountRepo.updateAccount2(state.accountId, name, !state.includedInSummary, state.shownOnDashboard, state.tokens, true)
            } else {
                eventsInteractor.dispatchEvent(AppEvent.LooseAccountCreateClicked(coins))
                // The cache only updates rows it holds: the new account reaches the accounts list with the profile's accounts.
                looseAccountRepo.createAccount2(name, !state.includedInSummary, state.shownOnDashboard, state.tokens)
                    .andThen(accountsRepo.refreshUser())
            }
            // The Completable is turned into one Unit item so navigation runs in flatMap only
            // after the request succeeds. On success no Published follows, so isPortfolioSaving
            // stays true as the screen leaves. On failure FailureResult is published and the flag
            // is reset.
            return request
                .andThen(Observable.just(Unit))
                .observeObservableOnMain()
                .flatMap<Change> {
                    // A new portfolio leads back to the accounts list it was added from (the stack's root when none stands in it).
                    if (state.mode is PortfolioMode.Edit) router.exit() else router.backTo(Screens.AccountsListScreen.INSTANCE)
                    Observable.empty()
                }
                .onErrorReturn { Change.Published(Effect.FailureResult(it)) }
                .startWith(Change.Saving)
        }

        /**
         * Removal emits no Change on success, only the exit; a failure publishes ErrorResult.
         */
        private fun remove(state: State): Observable<Change> = accountsRepo.removeAccount(state.accountId)
            .toObservable<Change>()
            .observeObservableOnMain()
            .doOnComplete { router.exit() }
            .onErrorReturn { Change.Published(Effect.ErrorResult(it)) }
    }

    class Reducer : (State, Change) -> State {
        /**
         * Restored builds a fresh State rather than copying, so isPortfolioSaving and the option
         * flags go back to their defaults.
         */
        override fun invoke(state: State, change: Change): State = when (change) {
            is Change.Restored -> change.dto.portfolio.let { portfolio ->
                State(
                    mode = change.dto.mode,
                    accountId = portfolio.accountId,
                    portfolio = PortfolioForm(portfolio.name),
                    tokens = portfolio.coins,
                    includedInSummary = portfolio.isIncludedInSummary,
                    shownOnDashboard = portfolio.isShownOnDashboard,
                    initial = change.initial,
                )
            }
            is Change.NameChanged -> state.copy(portfolio = state.portfolio.copy(name = change.name))
            is Change.CoinsChanged -> state.copy(tokens = change.tokens)
            is Change.QuantityChanged -> state.copy(tokens = state.tokens.map {
                // Only the token with a matching code gets the new quantity; an unknown code
                // leaves the list as it was. CoinRemoved likewise drops every token with that
                // code.
                if (it.code == change.code) Token(it.code, it.name, change.quantity, it.logoUrl) else it
            })
            is Change.CoinRemoved -> state.copy(tokens = state.tokens.filterNot { it.code == change.code })
            is Change.IncludedToggled -> state.copy(includedInSummary = !state.includedInSummary)
            is Change.ShownToggled -> state.copy(shownOnDashboard = !state.shownOnDashboard)
            is Change.Saving -> state.copy(isPortfolioSaving = true)
            is Change.Published -> state.copy(isPortfolioSaving = false)
        }
    }

    companion object {
        private const val KEY_STATE = "norla_to_portfolio"
        /**
         * Public result keys, shared with the screens that answer this one.
         */
        const val KEY_FOR_RESULT_PORTFOLIO = "KEY_FOR_RESULT_PORTFOLIO"
        const val KEY_FOR_RESULT_COINS = "KEY_FOR_RESULT_COINS"
        const val KEY_FOR_RESULT_QUANTITY = "KEY_FOR_RESULT_QUANTITY"
    }
}
