/*
 * Runs the screen for moving funds between two accounts as an MVICore feature: wishes are wrapped
 * into actions, the Actor turns each action into a stream of effects, the Reducer folds every
 * effect into the State and passes the result through the validator, ActionMapper chains follow-up
 * actions and NewsMapper publishes one-off events. On start, InitWish either restores a saved
 * State or emits NavigateToTransactions, which ActionMapper turns into a load of the transfer
 * data. The amount and its percentage of the source balance are kept in step: changing either one
 * recalculates the other. Confirming sends the request; on success a message is shown and the
 * router opens the home screen.
 */
package com.evrimex.threecommas.presentation.transactions.transfer

import android.os.Bundle
import android.os.Parcelable
import androidx.annotation.StringRes
import com.evrimex.threecommas.R
import com.evrimex.threecommas.di.scopes.screens.TransferFeatureScope
import com.evrimex.threecommas.models.accounts.TransferAccount
import com.evrimex.threecommas.models.accounts.TransferData
import com.evrimex.threecommas.presentation.transactions.TransactionsNavData
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature.Action.ShowMessageAction
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature.Action.WishAction
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature.Effect.*
import com.evrimex.threecommas.presentation.transactions.transfer.TransferFeature.Wish.*
import com.evrimex.threecommas.reps.AccountsRepo
import commas.api.network.exceptions.net.handleFormFieldsError
import numbers.zero
import com.badoo.mvicore.feature.BaseFeature
import io.reactivex.Observable
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import app.nav.ScreenRouter
import numbers.roundDecimal
import numbers.safeDivide
import numbers.safeMultiply
import numbers.toIntOrDefault
import rx.ext.observeOnUi

/**
 * The base constructor receives, in order, the initial State, no bootstrapper, the wish-to-action
 * wrapper, the Actor, the Reducer, the post-processor (ActionMapper) and the news publisher
 * (NewsMapper).
 */
@TransferFeatureScope
class TransferFeature @Inject constructor(
    accountsRepo: AccountsRepo,
    validator: TransferValidator,
    router: ScreenRouter
) : BaseFeature<
        TransferFeature.Wish,
        TransferFeature.Action,
        TransferFeature.Effect,
        TransferFeature.State,
        TransferFeature.News>(
    State(),
    null,
    { WishAction(it) },
    Actor(accountsRepo, router),
    Reducer(validator),
    ActionMapper(),
    NewsMapper(),
) {

    companion object {
        /**
         * Percent steps cycled by SelectNextPercentWish; they are ascending, and nextPercent
         * relies on that order, while the Reducer takes the last entry (100) as the starting
         * percent after a load.
         */
        val presets = listOf(
            BigDecimal(5),
            BigDecimal(10),
            BigDecimal(25),
            BigDecimal(50),
            BigDecimal(75),
            BigDecimal(100)
        )

        /**
         * Reads a State parcelled under this class's canonical name, so whatever saves the state
         * must use the same key; a null bundle or a missing entry gives null, and init then starts
         * a fresh load.
         */
        fun restoreState(bundle: Bundle?): State? =
            bundle?.getParcelable(TransferFeature::class.java.canonicalName)
    }

    // User intents; each one reaches the Actor wrapped in a WishAction by the feature's
    // wishToAction lambda.
    sealed class Wish {
        class InitWish(val data: TransactionsNavData, val bundle: Bundle?) : Wish()
        object NavigateBackWish : Wish()
        class SelectAccountFromWish(val accountId: Int) : Wish()
        class SelectAccountToWish(val accountId: Int) : Wish()
        class SelectCurrencyWish(val code: String) : Wish()
        class EnterAmountWish(val amount: BigDecimal) : Wish()
        object SelectNextPercentWish : Wish()
        object ConfirmTransferWish : Wish()
        object RecalculateWish : Wish()
        object LoadTransferDataWish : Wish()
    }

    // ShowMessageAction is never built from a wish; only ActionMapper creates it, after a
    // successful request.
    sealed class Action {
        class WishAction(val wish: Wish) : Action()
        class ShowMessageAction(@StringRes val messageRes: Int) : Action()
    }

    // Results of actions; only the Reducer changes State, and only in response to these.
    sealed class Effect {
        class StateRestored(val state: State) : Effect()
        class NavigateToTransactions(private val data: TransactionsNavData) : Effect()
        object TransferDataLoading : Effect()
        class TransferDataLoaded(val data: TransferData) : Effect()
        class TransferDataLoadingError(val ex: Throwable) : Effect()
        class AccountFromSelected(val account: TransferAccount) : Effect()
        class AccountToSelected(val account: TransferAccount) : Effect()
        object RecalculateAmount : Effect()
        class CurrencySelected(val code: String) : Effect()
        class AmountEntered(val amount: BigDecimal) : Effect()
        class PercentEntered(val percent: BigDecimal) : Effect()

        // Transfer request effects
        object TransferRequestLoading : Effect()
        object RequestSucceeded : Effect()
        class RequestFailed(val ex: Throwable) : Effect()
        /**
         * Server field errors as delivered by handleFormFieldsError, kept separately from the
         * validator's own errors.
         */
        class ErrorsReceived(val errors: Map<String, Pair<String, Any>>) : Effect()
        class ShowMessageEffect(@StringRes val messageRes: Int) : Effect()

        /**
         * Wraps the effect in a one-item Observable so synchronous results fit the Actor's stream
         * return type.
         */
        fun toSingle(): Observable<Effect> = Observable.just(this)
    }

    // One-off events for the view that are not kept in State.
    sealed class News {
        class ErrorNews(val ex: Throwable) : News()
        class MessageNews(@StringRes val messageRes: Int) : News()
    }

    /**
     * Контейнер показываемых данных.
     * */
    @Parcelize
    data class State(
        val transferData: TransferData? = null,

        val transferDataLoading: Boolean = false,
        val transferDataLoadingError: Throwable? = null,

        val accountFrom: TransferAccount? = null,
        val accountTo: TransferAccount? = null,

        val currency: String = "",
        val amount: BigDecimal = zero(),

        val amountPercent: BigDecimal = BigDecimal.TEN,

        val transferRequestLoading: Boolean = false,

        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable {
        /** This state with the validator's field errors. */
        fun withErrors(errors: Map<String, List<String>>) = copy(errors = errors)
    }

    /**
     * Выполняет действия и возвращает результат их выполнения в виде потока эффектов. Можно выполнять асинхронные
     * операции.
     *
     * @param state,который был до выполнения действия.
     * @param action,которое нужно выполнить.
     *
     * @return поток эффектов.
     */
    class Actor(
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter
    ) :
        (State, Action) -> Observable<out Effect> {

        /**
         * Purely synchronous wishes become a single effect; account lookups, the transfer request
         * and the data load need the current state or the repository and get their own methods.
         */
        override fun invoke(state: State, action: Action): Observable<Effect> {
            return when (action) {
                is WishAction -> {
                    when (action.wish) {
                        is InitWish -> init(action.wish)
                        is NavigateBackWish -> navigateBack()
                        is SelectAccountFromWish -> selectAccountFrom(action.wish.accountId, state)
                        is SelectAccountToWish -> selectAccountTo(action.wish.accountId, state)
                        is SelectCurrencyWish -> CurrencySelected(action.wish.code).toSingle()
                        is EnterAmountWish -> AmountEntered(action.wish.amount).toSingle()
                        is SelectNextPercentWish -> nextPercent(state.amountPercent)
                        is ConfirmTransferWish -> confirmTransfer(state)
                        is RecalculateWish -> RecalculateAmount.toSingle()
                        is LoadTransferDataWish -> loadTransferData()
                    }
                }
                is ShowMessageAction -> ShowMessageEffect(action.messageRes).toSingle()
            }
        }

        /**
         * A restored state wins and emits StateRestored, which ActionMapper maps to nothing, so no
         * reload is triggered; without a saved state NavigateToTransactions is emitted, and
         * ActionMapper turns it into LoadTransferDataWish.
         */
        private fun init(wish: InitWish): Observable<Effect> {

            restoreState(wish.bundle)?.let { state ->
                return StateRestored(state).toSingle()
            }

            return NavigateToTransactions(wish.data).toSingle()
        }

        /**
         * The router call is the whole effect; emitting nothing leaves State untouched.
         */
        private fun navigateBack(): Observable<Effect> {
            router.openHome()
            return Observable.empty()
        }

        private fun selectAccountFrom(
            accountId: Int,
            state: State
        ): Observable<Effect> {
            // The id is looked up only among loaded accounts; before data arrives, or for an
            // unknown id, nothing is emitted and the selection is ignored.
            var account = state.transferData?.accounts?.firstOrNull { it.id == accountId }
            return if (account != null) {
                AccountFromSelected(account).toSingle()
            } else {
                Observable.empty()
            }
        }

        private fun selectAccountTo(
            accountId: Int,
            state: State
        ): Observable<Effect> {
            // Same lookup as for the source account; an unknown id or missing data emits nothing.
            var account = state.transferData?.accounts?.firstOrNull { it.id == accountId }
            return if (account != null) {
                AccountToSelected(account).toSingle()
            } else {
                Observable.empty()
            }
        }

        /**
         * Выбрать следующее значение в процентах.
         * */
        private fun nextPercent(percent: BigDecimal): Observable<Effect> {
            // Takes the first preset strictly above the current percent and wraps to the first
            // after 100, for example 10 gives 25, 33.33 (set by typing an amount) gives 50, and
            // 100 gives 5.
            val nextPercent = presets.firstOrNull { value -> value > percent } ?: presets[0]
            return PercentEntered(nextPercent).toSingle()
        }

        /**
         * Emits TransferRequestLoading first, then RequestSucceeded once the previewExchange call
         * completes; any error becomes an effect through mapError, so the stream never terminates
         * with an error. The target account id is passed before the source account id, and a
         * missing account falls back to toIntOrDefault's default.
         */
        private fun confirmTransfer(state: State): Observable<Effect> =
            accountsRepo
                .previewExchange(
                    state.currency,
                    state.amount,
                    toIntOrDefault(state.accountTo?.id),
                    toIntOrDefault(state.accountFrom?.id)
                )
                .andThen(Effect.RequestSucceeded.toSingle())
                .startWith(Effect.TransferRequestLoading.toSingle())
                .onErrorReturn { mapError(it, state) }
                .observeOnUi()

        /**
         * Маппинг описывающий правила преобразования ошибок
         * в эффекты фичи
         * @param error ошибка
         * @param state Состояние фичи
         * @return Effect, описывающий полученную ошибку
         */
        private fun mapError(error: Throwable, state: State): Effect =
            handleFormFieldsError(
                error,
                formFields = TransferValidator.Companion().addressAmounts(state),
                hasFieldsToDisplayErrors = { TransferValidator.Companion().hasAddressError(it) },
                onServerInvalidRecordParsed = { ErrorsReceived(it) },
                onServerInvalidRecordNotParsed = { RequestFailed(it) },
                onNotServerException = { _, messageEx -> RequestFailed(messageEx) }
            )

        /**
         * Emits TransferDataLoading first, then TransferDataLoaded; a failure becomes
         * TransferDataLoadingError, so the Reducer can show a retry state instead of the stream
         * failing.
         */
        private fun loadTransferData(): Observable<Effect> =
            accountsRepo
                .transferData2()
                .toObservable()
                .map { TransferDataLoaded(it) as Effect }
                .startWith(TransferDataLoading.toSingle())
                .onErrorReturn { TransferDataLoadingError(it) }
                .observeOnUi()
    }

    /**
     * Создает новое состояние Store по последнему состоянию и Effect,
     * который произошел в приложении
     *
     * @param state,который был до выполнения эффекта.
     * @param effect,который вызвал эффект.
     *
     * @return result состояние Store
     */
    class Reducer(private val validator: TransferValidator) : (State, Effect) -> State {
        /**
         * Each effect produces a candidate state that is then run through validator.validate, so
         * field errors are recomputed after every change, including a restored state.
         */
        override fun invoke(state: State, effect: Effect): State {
            // NavigateToTransactions and ShowMessageEffect leave state as it is; their work is
            // done by ActionMapper and NewsMapper. errorsFromServer is replaced only by
            // ErrorsReceived; every other branch copies it unchanged.
            val newState = when (effect) {
                is NavigateToTransactions -> state
                is StateRestored -> effect.state
                is TransferDataLoading -> transferDataLoading(state)
                is TransferDataLoaded -> transferDataLoaded(state, effect.data)
                is TransferDataLoadingError -> transferDataLoadingFailed(state, effect.ex)
                is AccountFromSelected -> changeAccountFrom(state, effect.account)
                is AccountToSelected -> changeAccountTo(state, effect.account)
                is RecalculateAmount -> recalculateAmount(state)
                is CurrencySelected -> changeCurrency(state, effect.code)
                is AmountEntered -> changeAmount(state, effect.amount)
                is PercentEntered -> changePercent(state, effect.percent)
                is ErrorsReceived -> state.copy(
                    transferRequestLoading = false,
                    errorsFromServer = effect.errors
                )
                is TransferRequestLoading -> state.copy(transferRequestLoading = true)
                is RequestSucceeded -> state.copy(transferRequestLoading = false)
                is RequestFailed -> state.copy(
                    transferDataLoading = false,
                    transferRequestLoading = false
                )
                is ShowMessageEffect -> state
            }

            // Validation runs last so it always sees the final amount, currency and accounts.
            return validator.validate(newState)
        }

        /**
         * Clearing the previous error here means a retry hides the old failure while loading.
         */
        private fun transferDataLoading(state: State) = state.copy(
            transferDataLoading = true,
            transferDataLoadingError = null
        )

        private fun transferDataLoaded(state: State, transferData: TransferData): State {
            // The first loaded account becomes the source and the second the target; with fewer
            // than two accounts the missing ones stay null.
            val accountFrom = transferData.accounts.getOrNull(0)
            val accountTo = transferData.accounts.getOrNull(1)
            // Picks the source's currency with the numerically largest balance if it is available
            // for transfer, otherwise the first available currency, or an empty string if none
            // are. For example, balances BTC 0.5 and USDT 200 pick USDT, and if USDT is not
            // available the first available code is used instead.
            val currency = accountFrom?.balances
                ?.maxByOrNull { it.balance }
                ?.currencyCode
                ?.takeIf { transferData.availableCurrencies.contains(it) }
                ?: transferData.availableCurrencies.firstOrNull().orEmpty()

            // Starts with the full balance in the chosen currency, or zero if the source holds
            // none, matching the 100 percent set below.
            var amount = accountFrom
                ?.balances
                ?.firstOrNull { it.currencyCode == currency }
                ?.balance
                ?: BigDecimal.ZERO

            // The last preset is 100, consistent with the full-balance amount.
            val amountPercent = presets.last()

            return state.copy(
                transferData = transferData,
                transferDataLoading = false,
                transferDataLoadingError = null,
                accountFrom = accountFrom,
                accountTo = accountTo,
                currency = currency,
                amount = amount,
                amountPercent = amountPercent
            )
        }

        private fun transferDataLoadingFailed(state: State, error: Throwable) = state.copy(
            transferDataLoading = false,
            transferDataLoadingError = error
        )

        // Choosing the account that is already the target swaps the accounts
        private fun changeAccountFrom(state: State, account: TransferAccount): State =
            if (account != state.accountTo) {
                // Amount equals the new source's balance in the current currency times
                // percent/100, rounded to 8 places; for example, balance 2.5 at 25 percent gives
                // 0.625. If the account has no balance in that currency the amount becomes zero,
                // while the percent is kept.
                state.run {
                    val newAmount = account
                        .balances
                        .firstOrNull { it.currencyCode == currency }
                        ?.balance
                        ?.safeMultiply(amountPercent.movePointLeft(2))
                        ?.roundDecimal(8)

                    copy(
                        accountFrom = account,
                        amount = newAmount ?: BigDecimal.ZERO
                    )
                }
            } else {
                // Choosing the current target as the source swaps the two accounts instead of
                // letting both sides point at the same account.
                recalculateAmount(state)
            }

        /**
         * Choosing the current source as the target also swaps the accounts, so source and target
         * never end up equal through selection.
         */
        private fun changeAccountTo(state: State, account: TransferAccount): State =
            if (account == state.accountFrom) {
                recalculateAmount(state)
            } else {
                state.copy(
                    accountTo = account
                )
            }

        // Swaps the source and target accounts and recalculates the amount from the new source account
        private fun recalculateAmount(state: State): State = state.run {
            // Reads the balance from accountTo because, after the swap below, it becomes the
            // source; RecalculateWish reaches this method directly, so that wish swaps the
            // accounts too.
            val newAmount = accountTo
                ?.balances
                ?.firstOrNull { it.currencyCode == currency }
                ?.balance
                ?.safeMultiply(amountPercent.movePointLeft(2))
                ?.roundDecimal(8)

            copy(
                accountFrom = accountTo,
                accountTo = accountFrom,
                amount = newAmount ?: BigDecimal.ZERO
            )
        }

        /**
         * Keeps the percent and recomputes the amount from the source balance in the new currency;
         * the code is not checked against the available currencies here.
         */
        private fun changeCurrency(state: State, currency: String) = state.run {
            val newAmount = accountFrom
                ?.balances
                ?.firstOrNull { it.currencyCode == currency }
                ?.balance
                ?.safeMultiply(amountPercent.movePointLeft(2))
                ?.roundDecimal(8)

            copy(
                currency = currency,
                amount = newAmount ?: BigDecimal.ZERO
            )
        }

        /**
         * Derives the percent from a typed amount: amount divided by the source balance in the
         * current currency, times 100, rounded to 2 places. For example, 30 out of 120 gives
         * 25.00; a missing account or balance makes the divisor zero, which goes to safeDivide.
         */
        private fun changeAmount(state: State, newAmount: BigDecimal): State {
            val available = state.accountFrom?.run {
                balances
                    .firstOrNull { it.currencyCode == state.currency }
                    ?.balance
                    ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO

            // The result may fall between presets (for example 33.33), which nextPercent then
            // handles by moving to the next higher step.
            val percent = newAmount
                .safeDivide(available)
                .movePointRight(2)
                .roundDecimal(2)

            return state.copy(
                amount = newAmount,
                amountPercent = percent
            )
        }

        /**
         * Inverse of changeAmount: balance times percent/100, rounded to 8 places; for example,
         * balance 2 at 75 percent gives 1.5. If the multiplication yields null the amount becomes
         * zero but the percent is still stored.
         */
        private fun changePercent(state: State, percent: BigDecimal): State {
            val available = state.accountFrom?.run {
                balances
                    .firstOrNull { it.currencyCode == state.currency }
                    ?.balance
                    ?: BigDecimal.ZERO
            } ?: BigDecimal.ZERO

            val newAmount = available
                .safeMultiply(percent.movePointLeft(2))
                ?.roundDecimal(8)

            return state.copy(
                amount = newAmount ?: BigDecimal.ZERO,
                amountPercent = percent
            )
        }
    }

    /**
     * Возвращает действие в зависимости от
     * текущего состояния, действия, которое вызвало эффект и
     * самого эффекта.
     *
     * @param action,который вызвал эффект.
     * @param effect,который произошел в приложении.
     * @param state,который был до выполнения эффекта.
     *
     * @return Action действие, которое нужно сделать после эффекта
     */
    class ActionMapper : (Action, Effect, State) -> Action? {
        /**
         * The effect is checked first, and only if it maps to nothing is the action checked.
         * Success therefore runs a chain: RequestSucceeded gives ShowMessageAction, whose
         * ShowMessageEffect makes NewsMapper publish the message, and because that action was
         * ShowMessageAction the next step is NavigateBackWish, which opens home.
         */
        override fun invoke(action: Action, effect: Effect, state: State): Action? =
            when (effect) {
                is NavigateToTransactions ->
                    WishAction(LoadTransferDataWish)
                is RequestSucceeded ->
                    ShowMessageAction(R.string.trading_terminal_success_message)
                else ->
                    null
            }
                ?: when (action) {
                    is ShowMessageAction -> WishAction(Wish.NavigateBackWish)
                    else -> null
                }
    }

    /**
     * Поведение, описывающее, какое событие нужно сделать после определенного Action и Effect.
     *
     * @param action,который вызвал эффект.
     * @param effect,который произошел в приложении.
     * @param state,который был до выполнения эффекта.
     *
     * @return News событие, которое нужно сделать
     */
    class NewsMapper : (Action, Effect, State) -> News? {
        /**
         * Only a failed request and the success message reach the view as news; server field
         * errors and load failures are shown through State instead.
         */
        override fun invoke(action: Action, effect: Effect, state: State): News? {
            return when (effect) {
                is RequestFailed -> News.ErrorNews(effect.ex)
                is ShowMessageEffect -> News.MessageNews(effect.messageRes)
                else -> null
            }
        }
    }
}
