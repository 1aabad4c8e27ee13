/*
 * Drives the withdrawal screen as an MVICore feature. User wishes and outside events become
 * actions, the Actor turns each action into a stream of effects, and the Reducer folds each effect
 * into an immutable State and then re-validates it. The ActionMapper and SignalMapper then derive
 * follow-up actions and one-time UI signals from the same effect. On start, a Restore wish either
 * reinstates a State saved in a Bundle or records the account and chains, through the
 * ActionMapper, network loading, default currency and network selection and withdraw data loading.
 * Submitting sends the withdrawal through AccountsRepo and, depending on the returned status, asks
 * the UI for an OTP or an email confirmation. State is Parcelable so the whole form survives being
 * saved and restored.
 */
package com.evrimex.threecommas.presentation.transactions.withdraw

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.market.net.WithdrawStatus
import app.nav.ScreenRouter
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.WithdrawFeatureScope
import com.evrimex.threecommas.interactors.DocProviderInteractor
import com.evrimex.threecommas.models.accounts.CurrencyNetworks
import com.evrimex.threecommas.models.accounts.Network
import com.evrimex.threecommas.models.accounts.TransactionRequest
import com.evrimex.threecommas.models.accounts.WithdrawData
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderNavData
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceNavData
import com.evrimex.threecommas.presentation.transactions.TransactionsNavData
import com.evrimex.threecommas.reps.AccountsRepo
import commas.api.network.exceptions.net.handleFormFieldsError
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import javax.inject.Inject
import numbers.divideBy
import numbers.multiplyBy
import numbers.round
import rx.ext.observeObservableOnMain

/**
 * MVI feature of the withdrawal screen.
 *
 * ## Outgoing Signals
 * - Signal is built from action that caused specified effect and state that was changed by it.
 * - Signal is a one-time event which is used to provide UI with information
 * which shouldn't be kept in the state.
 */
@WithdrawFeatureScope
class WithdrawFeature @Inject constructor(
    val qrCodeReaderFeature: QRCodeReaderFeature,
    accountsRepo: AccountsRepo,
    validator: WithdrawValidator,
    router: ScreenRouter,
    docProviderInteractor: DocProviderInteractor,
    qrCodeDetector: QRCodeDetector
) : BaseFeature<WithdrawFeature.Wish, WithdrawFeature.Action, WithdrawFeature.Effect, WithdrawFeature.State, WithdrawFeature.Signal>(
    WithdrawFeature.State(),
    WithdrawFeature.ActionSource(qrCodeReaderFeature, docProviderInteractor),
    { wish -> WithdrawFeature.Action.WishAction(wish) },
    WithdrawFeature.Actor(accountsRepo, router, qrCodeDetector),
    WithdrawFeature.Reducer(validator),
    WithdrawFeature.ActionMapper(),
    WithdrawFeature.SignalMapper()
) {

    // Whole form and loading state of the screen, replaced on every effect by a copy. accountId
    // stays -1 until a NavigateToTransactions effect or a restored state sets it.
    // fieldWaitingResultOfScanning holds the key of the field a QR scan was opened for, and later
    // image scans are tagged with it. errors is filled by the validator after every reduction,
    // while errorsFromServer holds field errors mapped from a failed withdrawal. amount and
    // amountPercent are kept in step by the reducer, so each change to one recomputes the other.
    data class State(
        val accountId: Int = -1,
        val currenciesNetworks: List<CurrencyNetworks> = emptyList(),
        val networksLoading: Boolean = false,
        val networksLoadingError: Throwable? = null,
        val withdrawData: WithdrawData? = null,
        val withdrawDataLoading: Boolean = false,
        val withdrawDataLoadingError: Throwable? = null,

        val history: List<TransactionRequest> = emptyList(),
        val historyLoading: Boolean = false,
        val historyLoadingError: Throwable? = null,

        val selectedCurrency: CurrencyNetworks? = null,
        val selectedNetwork: Network? = null,
        val fieldWaitingResultOfScanning: String = "",

        val address: String = "",
        val addressTag: String = "",
        val addressTagEnabled: Boolean = false,
        val amount: BigDecimal = BigDecimal.ZERO,
        val amountPercent: BigDecimal = BigDecimal.TEN,

        val withdrawalRequest: TransactionRequest? = null,
        val withdrawalRequestLoading: Boolean = false,
        val withdrawalOtp: String = "",
        val otpConfirmationInProgress: Boolean = false,
        val otpConfirmationError: Throwable? = null,

        val errors: Map<String, List<String>> = emptyMap(),
        val errorsFromServer: Map<String, Pair<String, Any>> = emptyMap()
    ) : Parcelable {
        /** This state with the validator's field errors. */
        fun withErrors(errors: Map<String, List<String>>) = copy(errors = errors)

        /**
         * CREATOR rebuilds a State by reading fields in exactly the order writeToParcel wrote
         * them. Any field added to State must be written and read at the same position in both, or
         * every later read picks up the wrong bytes.
         */
        companion object {
            @JvmField
            @Suppress("unused")
            val CREATOR: Parcelable.Creator<State> = object : Parcelable.Creator<State> {
                // Lists and maps are read as a count followed by that many entries. Nullable
                // parcelable fields are read as a 0 or 1 flag followed by the object only when the
                // flag is 1, and booleans as ints where non-zero means true. Strings are
                // force-unwrapped, which relies on writeToParcel never writing null; the State
                // defaults of "" keep that true.
                override fun createFromParcel(input: Parcel): State {
                    return State(
                        accountId = input.readInt(),
                        currenciesNetworks = mutableListOf<CurrencyNetworks>().apply {
                            // repeat runs zero times when the stored count is 0, so an empty list
                            // round-trips as empty.
                            repeat(input.readInt()) { add(CurrencyNetworks.CREATOR.createFromParcel(input)) }
                        },
                        networksLoading = input.readInt() != 0,
                        networksLoadingError = input.readSerializable() as Throwable?,
                        withdrawData = if (input.readInt() == 0) null else WithdrawData.CREATOR.createFromParcel(input),
                        withdrawDataLoading = input.readInt() != 0,
                        withdrawDataLoadingError = input.readSerializable() as Throwable?,
                        history = mutableListOf<TransactionRequest>().apply {
                            repeat(input.readInt()) { add(TransactionRequest.CREATOR.createFromParcel(input)) }
                        },
                        historyLoading = input.readInt() != 0,
                        historyLoadingError = input.readSerializable() as Throwable?,
                        selectedCurrency = if (input.readInt() == 0) null else CurrencyNetworks.CREATOR.createFromParcel(input),
                        selectedNetwork = if (input.readInt() == 0) null else Network.CREATOR.createFromParcel(input),
                        fieldWaitingResultOfScanning = input.readString()!!,
                        address = input.readString()!!,
                        addressTag = input.readString()!!,
                        addressTagEnabled = input.readInt() != 0,
                        amount = input.readSerializable() as BigDecimal,
                        amountPercent = input.readSerializable() as BigDecimal,
                        withdrawalRequest = if (input.readInt() == 0) null else TransactionRequest.CREATOR.createFromParcel(input),
                        withdrawalRequestLoading = input.readInt() != 0,
                        withdrawalOtp = input.readString()!!,
                        otpConfirmationInProgress = input.readInt() != 0,
                        otpConfirmationError = input.readSerializable() as Throwable?,

                        errors = mutableMapOf<String, List<String>>().apply {
                            // Each error entry is a field key followed by its message list,
                            // matching the pair written by writeStringList.
                            repeat(input.readInt()) { put(input.readString()!!, input.createStringArrayList()!!) }
                        },
                        errorsFromServer = mutableMapOf<String, Pair<String, Any>>().apply {
                            // The Pair is read back through Java serialization, so both of its
                            // values must have been serializable when written.
                            repeat(input.readInt()) { put(input.readString()!!, input.readSerializable() as Pair<String, Any>) }
                        }
                    )
                }

                // Required by the Parcelable.Creator contract; the array slots start out null.
                override fun newArray(size: Int): Array<State?> {
                    return arrayOfNulls<State?>(size)
                }
            }
        }

        /**
         * Serializes every State field in the fixed order CREATOR reads them. Throwables and
         * BigDecimals go through writeSerializable, nullable child parcelables get a presence
         * flag, and collections are prefixed with their size.
         */
        override fun writeToParcel(output: Parcel, flags: Int) = output.run {
            writeInt(accountId)
            writeInt(currenciesNetworks.size)
            currenciesNetworks.forEach { it.writeToParcel(output, flags) }
            writeInt(if (networksLoading) 1 else 0)
            writeSerializable(networksLoadingError)
            // A 0 marks a missing WithdrawData; 1 is followed by the object itself.
            if (withdrawData == null) writeInt(0) else {
                writeInt(1)
                withdrawData.writeToParcel(output, flags)
            }
            writeInt(if (withdrawDataLoading) 1 else 0)
            writeSerializable(withdrawDataLoadingError)
            writeInt(history.size)
            history.forEach { it.writeToParcel(output, flags) }
            writeInt(if (historyLoading) 1 else 0)
            writeSerializable(historyLoadingError)
            if (selectedCurrency == null) writeInt(0) else {
                writeInt(1)
                selectedCurrency.writeToParcel(output, flags)
            }
            if (selectedNetwork == null) writeInt(0) else {
                writeInt(1)
                selectedNetwork.writeToParcel(output, flags)
            }
            writeString(fieldWaitingResultOfScanning)
            writeString(address)
            writeString(addressTag)
            writeInt(if (addressTagEnabled) 1 else 0)
            writeSerializable(amount)
            writeSerializable(amountPercent)
            if (withdrawalRequest == null) writeInt(0) else {
                writeInt(1)
                withdrawalRequest.writeToParcel(output, flags)
            }
            writeInt(if (withdrawalRequestLoading) 1 else 0)
            writeString(withdrawalOtp)
            writeInt(if (otpConfirmationInProgress) 1 else 0)
            writeSerializable(otpConfirmationError)
            // Map entries are written as key then value, count first, so the reader knows how many
            // pairs follow.
            writeInt(errors.size)
            errors.forEach {
                writeString(it.key)
                writeStringList(it.value)
            }
            writeInt(errorsFromServer.size)
            errorsFromServer.forEach {
                writeString(it.key)
                writeSerializable(it.value)
            }
        }

        /**
         * Returns 0: this State reports no file descriptors among its contents.
         */
        override fun describeContents() = 0
    }

    // Everything the Actor can receive: a wrapped user Wish, a picked image to scan, or a scan
    // result with its target field key.
    sealed class Action {
        fun toObservable(): Observable<Action> = Observable.just(this)

        class WishAction(val wish: Wish) : Action()
        class ImageAction(val image: Bitmap) : Action()
        class ResultAction(val key: String, val result: String) : Action()
    }

    // Inputs the screen sends. The Actor decides what each one does, and some lead to work
    // unrelated to their names, so read the dispatch in Actor.invoke before relying on a name.
    sealed class Wish {
        class Restore(val data: TransactionsNavData, val bundle: Bundle?) : Wish()
        object OpenedAction : Wish()
        object ClosedAction : Wish()

        class KeyInput(val key: String) : Wish()
        class CodeInput(val code: String) : Wish()
        class NetworkInput(val network: String) : Wish()
        class AddressInput(val address: String) : Wish()
        class AddressTagInput(val addressTag: String) : Wish()
        class AddressTagToggle(val enabled: Boolean) : Wish()
        class AmountInput(val amount: BigDecimal) : Wish()
        object ScanRequest : Wish()

        object RefreshedAction : Wish()
        object CurrencyChangedAction : Wish()

        class OtpSubmit(val otp: String) : Wish()
        object Refresh : Wish()
    }

    // Results of the Actor. The Reducer applies every one of them to State, and some also trigger
    // follow-up actions or UI signals.
    sealed class Effect {
        fun toObservable(): Observable<Effect> = Observable.just(this)

        class NavigateToTransactions(val data: TransactionsNavData) : Effect()
        class StateRestored(val state: State) : Effect()

        object NetworksRequested : Effect()
        class CurrencyNetworksLoaded(val currencyNetworks: List<CurrencyNetworks>) : Effect()
        class NetworksError(val ex: Throwable) : Effect()

        object WithdrawDataRequested : Effect()
        class WithdrawDataLoaded(val data: WithdrawData) : Effect()
        class WithdrawDataError(val ex: Throwable) : Effect()

        object HistoryRequested : Effect()
        /**
         * history must be assigned before this effect reaches the Reducer; reading an unassigned
         * lateinit property throws.
         */
        class HistoryLoaded : Effect() {
            lateinit var history: List<TransactionRequest>
        }

        class HistoryError : Effect() {
            lateinit var error: Throwable
        }

        class CurrencySelected(val currency: CurrencyNetworks) : Effect()
        class NetworkSelected(val network: Network) : Effect()

        class FieldScanned(val key: String) : Effect()
        class ScanResultEffect(val key: String, val result: String) : Effect()
        class ScanResultSet(val key: String, val result: String) : Effect()

        class AmountSet(val amount: BigDecimal) : Effect()
        class PercentSet(val percent: BigDecimal) : Effect()
        class AddressSet(val address: String) : Effect()
        class AddressTagSet(val addressTag: String) : Effect()
        class AddressTagEnabled(val enabled: Boolean) : Effect()
        class ErrorsFromServer(val errors: Map<String, Pair<String, Any>>) : Effect()

        object RequestConfirming : Effect()
        class RequestSubmitted(val request: TransactionRequest) : Effect()

        object OtpConfirmed : Effect()
        class OtpError(val ex: Throwable) : Effect()
        object OtpCleared : Effect()
        class OtpEntered(val otp: String) : Effect()

        class ErrorEffect(val error: Throwable) : Effect()
    }

    // One-time events for the UI, produced only by SignalMapper and never stored in State.
    sealed class Signal {
        class ErrorSignal(val error: Throwable) : Signal()

        object EmailConfirmation : Signal()

        class OtpSignal(
            val otp: String,
            val inProgress: Boolean,
            val error: Throwable?
        ) : Signal()

        object OtpCleared : Signal()
    }

    /**
     * Actor turns incoming [Action]s into [Effect]s.
     */
    class Actor(
        val accountsRepo: AccountsRepo,
        val router: ScreenRouter,
        val qrCodeDetector: QRCodeDetector
    ) : (State, WithdrawFeature.Action) -> Observable<out WithdrawFeature.Effect> {

        /**
         * A null bundle, or one without a saved State, leads to NavigateToTransactions, which
         * records the account and, through the ActionMapper, starts the network load.
         */
        fun restoreState(wish: WithdrawFeature.Wish.Restore): Observable<out WithdrawFeature.Effect> {
            val state = restoreFromBundle(wish.bundle)
            return if (state != null) Effect.StateRestored(state).toObservable()
            else Effect.NavigateToTransactions(wish.data).toObservable()
        }

        /**
         * Emits NetworksRequested first, then the list reduced to currencies whose
         * isWithdrawEnabled is true. A failure becomes a single NetworksError instead of
         * terminating the feature's stream.
         */
        fun loadNetworks(accountId: Int): Observable<out WithdrawFeature.Effect> {
            return accountsRepo.networksInfo2(accountId, "withdraw").toObservable()
                .map { item -> item.filter { it.isWithdrawEnabled } }
                .map<Effect> { Effect.CurrencyNetworksLoaded(it) }
                .startWith(Effect.NetworksRequested.toObservable())
                .onErrorReturn { error -> Effect.NetworksError(error) }
                .observeObservableOnMain()
        }

        /**
         * Opens the home screen as a side effect and emits no effect, so State is left untouched.
         */
        fun clearNavigation(): Observable<out WithdrawFeature.Effect> {
            router.openHome()
            return Observable.empty<Effect>()
        }

        /**
         * Same pattern as loadNetworks: a loading effect, then the data or a WithdrawDataError in
         * place of the failure.
         */
        fun loadWithdrawData(accountId: Int, code: String): Observable<out WithdrawFeature.Effect> {
            return accountsRepo.withdrawData2(accountId, code).toObservable()
                .map<Effect> { Effect.WithdrawDataLoaded(it) }
                .startWith(Effect.WithdrawDataRequested.toObservable())
                .onErrorReturn { error -> Effect.WithdrawDataError(error) }
                .observeObservableOnMain()
        }

        /**
         * Looks the code up among the loaded currencies. first throws NoSuchElementException when
         * no loaded currency has that code.
         */
        fun selectCurrency(currency: String, state: State): Observable<out WithdrawFeature.Effect> {
            return state.currenciesNetworks.first { it.currencyCode == currency }
                .let { Effect.CurrencySelected(it).toObservable() }
        }

        /**
         * Needs a selected currency: the !! throws when there is none, and first throws when that
         * currency has no network with the given name.
         */
        fun selectNetwork(network: String, state: State): Observable<out WithdrawFeature.Effect> {
            return state.selectedCurrency!!.networks.first { it.network == network }
                .let { Effect.NetworkSelected(it).toObservable() }
        }

        /**
         * After opening the QR source screen, FieldScanned stores the key in State so that an
         * image picked later is scanned for the same field.
         */
        fun openQrScanner(key: String): Observable<out WithdrawFeature.Effect> {
            router.openScreen(
                Screens.QRCodeSourceScreen(
                    QRCodeSourceNavData(
                        1, SharedScopeNavData(
                            WithdrawFeatureScope::class.java,
                            QRCodeReaderNavData(key)
                        )
                    )
                )
            )
            // Emitted right away, before any scan result can arrive.
            return Effect.FieldScanned(key).toObservable()
        }

        /**
         * Only the first detection is used: firstElement completes empty when nothing is found,
         * giving no effect. The key comes from fieldWaitingResultOfScanning.
         */
        fun scanQrImage(image: Bitmap, key: String): Observable<out WithdrawFeature.Effect> {
            return qrCodeDetector.detect(
                qrCodeDetector.toInputImage(image), true
            ).firstElement().toObservable()
                .observeObservableOnMain()
                .map(QrCodeResultMapper(key))
        }

        /**
         * Moves to the next preset above the current percent and wraps to the first. For example,
         * 10 gives 25, 80 gives 100, and 100 finds nothing larger and gives 5.
         */
        fun selectPercent(selectedPercent: BigDecimal): Observable<out WithdrawFeature.Effect> {
            val percent = percentPresets.firstOrNull { it > selectedPercent } ?: percentPresets[0]
            return Effect.PercentSet(percent).toObservable()
        }

        /**
         * Both selections must be set; the !! throws while the call is being built, before any
         * error handling downstream is attached. A network without a name is sent as "".
         */
        fun buildWithdrawRequest(state: State): Single<TransactionRequest> {
            return accountsRepo.withdraw2(
                state.accountId,
                state.selectedCurrency!!.currencyCode,
                state.amount,
                state.address,
                state.selectedNetwork!!.network ?: "",
                state.addressTag
            )
        }

        /**
         * RequestConfirming sets withdrawalRequestLoading before the request result arrives. A
         * failure is turned into one effect by mapWithdrawError, and the stream then completes.
         */
        fun submitWithdrawal(state: State): Observable<out WithdrawFeature.Effect> {
            return buildWithdrawRequest(state).toObservable()
                .observeObservableOnMain()
                .map<Effect> { Effect.RequestSubmitted(it) }
                .startWith(Effect.RequestConfirming.toObservable())
                .onErrorReturn { error -> mapWithdrawError(error, state) }
        }

        /**
         * Field errors keyed by the validator's field values become ErrorsFromServer; other
         * server messages and failures become ErrorEffect.
         */
        fun mapWithdrawError(error: Throwable, state: State): WithdrawFeature.Effect {
            return handleFormFieldsError(
                error,
                WithdrawValidator.Companion().fieldValues(state),
                ValidationResultMapper,
                ResponseMapMapper,
                MessageExceptionMapper,
                onNotServerException = ErrorPairMapper
            )
        }

        /**
         * Does nothing without a pending withdrawalRequest. Otherwise OtpConfirmed marks
         * confirmation in progress, then the updated request or an OtpError follows, and
         * SignalMapper turns either outcome into an OtpSignal.
         */
        fun confirmWithdrawal(state: State): Observable<out WithdrawFeature.Effect> {
            state.withdrawalRequest ?: return Observable.empty<Effect>()
            // withdrawalRequest is a val on an immutable State, so the null check above lets it be
            // used here without unwrapping.
            return accountsRepo.confirmWithdrawOtp(state.withdrawalRequest.id, state.withdrawalOtp).toObservable()
                .map<Effect> { Effect.RequestSubmitted(it) }
                .startWith(Effect.OtpConfirmed.toObservable())
                .onErrorReturn { error -> Effect.OtpError(error) }
                .observeObservableOnMain()
        }

        /**
         * Runs once per action with the state current at that moment. Each branch returns an
         * Observable whose effects are reduced one by one in the order they are emitted.
         */
        override fun invoke(state: State, action: WithdrawFeature.Action): Observable<out WithdrawFeature.Effect> {
            // Each wish is routed by its type, and several wishes trigger work unrelated to their
            // names: ClosedAction loads withdraw data, ScanRequest cycles the percent preset,
            // CurrencyChangedAction confirms the OTP, RefreshedAction submits the withdrawal,
            // KeyInput opens the QR scanner and Refresh opens home.
            return when (action) {
                is WithdrawFeature.Action.WishAction -> when (action.wish) {
                    is WithdrawFeature.Wish.Restore -> restoreState(action.wish)
                    is WithdrawFeature.Wish.OpenedAction -> loadNetworks(state.accountId)
                    is WithdrawFeature.Wish.ClosedAction -> {
                        // Uses "" as the code when no currency is selected yet.
                        loadWithdrawData(state.accountId, state.selectedCurrency?.currencyCode ?: "")
                    }
                    is WithdrawFeature.Wish.AmountInput -> Effect.AmountSet(action.wish.amount).toObservable()
                    is WithdrawFeature.Wish.AddressInput -> Effect.AddressSet(action.wish.address).toObservable()
                    is WithdrawFeature.Wish.AddressTagInput -> Effect.AddressTagSet(action.wish.addressTag).toObservable()
                    is WithdrawFeature.Wish.AddressTagToggle -> Effect.AddressTagEnabled(action.wish.enabled).toObservable()
                    is WithdrawFeature.Wish.ScanRequest -> selectPercent(state.amountPercent)
                    is WithdrawFeature.Wish.CurrencyChangedAction -> confirmWithdrawal(state)
                    is WithdrawFeature.Wish.RefreshedAction -> submitWithdrawal(state)
                    is WithdrawFeature.Wish.NetworkInput -> selectNetwork(action.wish.network, state)
                    is WithdrawFeature.Wish.CodeInput -> selectCurrency(action.wish.code, state)
                    is WithdrawFeature.Wish.KeyInput -> openQrScanner(action.wish.key)
                    is WithdrawFeature.Wish.OtpSubmit -> Effect.OtpEntered(action.wish.otp).toObservable()
                    is WithdrawFeature.Wish.Refresh -> clearNavigation()
                }
                is WithdrawFeature.Action.ResultAction -> {
                    // Results from the QR reader carry their own key, so they bypass
                    // fieldWaitingResultOfScanning.
                    Effect.ScanResultEffect(action.key, action.result).toObservable()
                }
                is WithdrawFeature.Action.ImageAction -> {
                    // Images from the document provider are tagged with the field recorded by the
                    // last FieldScanned.
                    scanQrImage(action.image, state.fieldWaitingResultOfScanning)
                }
            }
        }
    }

    /**
     * Reducer group handles changes of the state caused by [Effect]s.
     */
    class Reducer(private val validator: WithdrawValidator) : (State, WithdrawFeature.Effect) -> State {

        /**
         * Builds the next State for the effect and then always runs it through the validator.
         * Effects such as OtpCleared and ScanResultSet, which change nothing, still get a fresh
         * validation.
         */
        override fun invoke(state: State, effect: WithdrawFeature.Effect): State {
            val newState = when (effect) {
                is WithdrawFeature.Effect.NavigateToTransactions -> applyNavigation(state, effect.data)
                is WithdrawFeature.Effect.StateRestored -> effect.state
                is WithdrawFeature.Effect.NetworksRequested -> applyNetworksLoading(state)
                is WithdrawFeature.Effect.CurrencyNetworksLoaded -> {
                    applyCurrencyNetworks(state, effect.currencyNetworks)
                }
                is WithdrawFeature.Effect.NetworksError -> applyNetworksError(state, effect.ex)
                is WithdrawFeature.Effect.WithdrawDataRequested -> applyWithdrawDataLoading(state)
                is WithdrawFeature.Effect.WithdrawDataLoaded -> applyWithdrawData(state, effect.data)
                is WithdrawFeature.Effect.WithdrawDataError -> applyWithdrawDataError(state, effect.ex)
                is WithdrawFeature.Effect.HistoryRequested -> applyHistoryLoading(state)
                is WithdrawFeature.Effect.HistoryLoaded -> applyHistory(state, effect.history)
                is WithdrawFeature.Effect.HistoryError -> applyHistoryError(state, effect.error)
                is WithdrawFeature.Effect.CurrencySelected -> applyCurrency(state, effect.currency)
                is WithdrawFeature.Effect.NetworkSelected -> state.copy(selectedNetwork = effect.network)
                is WithdrawFeature.Effect.AmountSet -> applyAvailablePercentAmount(state, effect.amount)
                is WithdrawFeature.Effect.PercentSet -> applyPercentAmount(state, effect.percent)
                is WithdrawFeature.Effect.AddressSet -> state.copy(address = effect.address)
                is WithdrawFeature.Effect.AddressTagSet -> state.copy(addressTag = effect.addressTag)
                is WithdrawFeature.Effect.AddressTagEnabled -> state.copy(addressTagEnabled = effect.enabled)
                is WithdrawFeature.Effect.ErrorsFromServer -> {
                    state.copy(withdrawalRequestLoading = false, errorsFromServer = effect.errors)
                }
                is WithdrawFeature.Effect.RequestConfirming -> state.copy(withdrawalRequestLoading = true)
                is WithdrawFeature.Effect.RequestSubmitted -> applyRequestSubmitted(state, effect.request)
                is WithdrawFeature.Effect.OtpConfirmed -> state.copy(otpConfirmationInProgress = true, otpConfirmationError = null)
                is WithdrawFeature.Effect.OtpCleared -> state
                is WithdrawFeature.Effect.OtpEntered -> state.copy(withdrawalOtp = effect.otp)
                is WithdrawFeature.Effect.OtpError -> state.copy(otpConfirmationInProgress = false, otpConfirmationError = effect.ex)
                is WithdrawFeature.Effect.ErrorEffect -> state.copy(withdrawalRequestLoading = false)
                is WithdrawFeature.Effect.FieldScanned -> state.copy(fieldWaitingResultOfScanning = effect.key)
                is WithdrawFeature.Effect.ScanResultSet -> state
                is WithdrawFeature.Effect.ScanResultEffect -> applyAddressField(state, effect.key, effect.result)
            }
            // The validator is applied after every effect, including a restored state, so field
            // errors always reflect the current form.
            return validator.validate(newState)
        }

        fun applyNavigation(state: State, data: TransactionsNavData) = state.copy(
            accountId = data.accountId
        )

        fun applyHistoryLoading(state: State) = state.copy(
            historyLoadingError = null, historyLoading = true,
        )

        fun applyHistory(state: State, history: List<TransactionRequest>) = state.copy(
            history = history,
            historyLoading = false, historyLoadingError = null
        )

        fun applyHistoryError(state: State, ex: Throwable) = state.copy(
            historyLoading = false, historyLoadingError = ex
        )

        /**
         * Also marks withdraw data as loading, because a successful network load leads straight
         * into a withdraw data request through the ActionMapper.
         */
        fun applyNetworksLoading(state: State) = state.copy(
            networksLoading = true, networksLoadingError = null,
            withdrawDataLoading = true, withdrawDataLoadingError = null
        )

        /**
         * Clears withdrawDataLoading as well, since the withdraw data request that
         * NetworksRequested anticipated will never start.
         */
        fun applyNetworksError(state: State, ex: Throwable) = state.copy(
            networksLoading = false, networksLoadingError = ex,
            withdrawDataLoading = false
        )

        /**
         * Selects the currency with the smallest currencyCode and its first network. For example,
         * codes USDT, BTC and ETH select BTC. An empty list leaves both selections null.
         */
        fun applyCurrencyNetworks(state: State, networks: List<CurrencyNetworks>): State {
            val selectedCurrency = networks.minByOrNull { it.currencyCode }
            val selectedNetwork = selectedCurrency?.networks?.firstOrNull()
            return state.copy(
                currenciesNetworks = networks,
                networksLoading = false, networksLoadingError = null,
                selectedCurrency = selectedCurrency, selectedNetwork = selectedNetwork
            )
        }

        fun applyWithdrawDataLoading(state: State) = state.copy(
            withdrawDataLoading = true, withdrawDataLoadingError = null
        )

        /**
         * With a balance of 1000 and a network maximum of 120, the presets give 50, 100 and then
         * 250, which is the first above 120, so 25% is chosen and amount becomes 250. Without a
         * selected network the maximum is 0, so 5% is chosen whenever the balance is positive.
         */
        fun applyWithdrawData(state: State, withdrawData: WithdrawData): State {
            val selectedNetworkMaxAmount = state.selectedNetwork?.withdrawMax ?: BigDecimal.ZERO
            // First preset whose share of the balance exceeds the network maximum, else the largest one
            val initialPercent = percentPresets
                .firstOrNull { percent ->
                    withdrawData.availableBalance.multiplyBy(percent.movePointLeft(2)) > selectedNetworkMaxAmount
                } ?: percentPresets.last()
            // The amount is rounded to the scale of the network's withdrawMin, or to DEFAULT_SCALE
            // without one, so it has the same number of decimals the network uses.
            return state.copy(
                withdrawData = withdrawData,
                withdrawDataLoading = false, withdrawDataLoadingError = null,
                amountPercent = initialPercent, amount = withdrawData.availableBalance
                    .let { balance ->
                        balance.multiplyBy(initialPercent.movePointLeft(2)).round(state.selectedNetwork?.withdrawMin?.scale() ?: WithdrawValidator.DEFAULT_SCALE)
                    }
            )
        }

        fun applyWithdrawDataError(state: State, ex: Throwable) = state.copy(
            withdrawDataLoading = false, withdrawDataLoadingError = ex
        )

        /**
         * Switching currency always resets the network to the first one of that currency, or to
         * null if it has none.
         */
        fun applyCurrency(state: State, currency: CurrencyNetworks) = state.copy(
            selectedCurrency = currency, selectedNetwork = currency.networks.firstOrNull()
        )

        /**
         * Derives the percent from the typed amount: 250 of a balance of 1000 gives 0.25, and
         * moving the point two places to the right gives 25.00. Without withdraw data the balance
         * used is zero.
         */
        fun applyAvailablePercentAmount(state: State, amount: BigDecimal): State {
            val balance = state.withdrawData?.availableBalance ?: BigDecimal.ZERO
            return state.copy(
                amount = amount, amountPercent = amount.divideBy(balance).movePointRight(2).round(2)
            )
        }

        /**
         * The reverse of applyAvailablePercentAmount. For example, 25% of a balance of 2, with a
         * withdrawMin of scale 3, gives 0.500. Without withdraw data the amount becomes zero while
         * the percent is still stored.
         */
        fun applyPercentAmount(state: State, amountPercent: BigDecimal): State {
            return state.copy(
                amount = state.withdrawData?.availableBalance
                    ?.multiplyBy(amountPercent.movePointLeft(2))
                    ?.round(state.selectedNetwork?.withdrawMin?.scale() ?: WithdrawValidator.DEFAULT_SCALE)
                    ?: BigDecimal.ZERO,
                amountPercent = amountPercent
            )
        }

        /**
         * Only the keys "address" and "address_tag" change State; any other key leaves it as it
         * was.
         */
        fun applyAddressField(state: State, key: String, value: String): State {
            return when (key) {
                "address" -> state.copy(address = value)
                "address_tag" -> state.copy(addressTag = value)
                else -> state
            }
        }

        /**
         * Stores the request returned by both submission and OTP confirmation, and ends both
         * loading states.
         */
        fun applyRequestSubmitted(state: State, request: TransactionRequest) = state.copy(
            withdrawalRequestLoading = false, withdrawalRequest = request,
            otpConfirmationInProgress = false
        )
    }

    /**
     * Action mapper converts produced [Effect]s into follow-up [Action]s.
     */
    class ActionMapper : (WithdrawFeature.Action, WithdrawFeature.Effect, State) -> WithdrawFeature.Action? {
        /**
         * Chains the load sequence: NavigateToTransactions leads to OpenedAction, which loads
         * networks, and a loaded network list or a new currency or network selection leads to
         * ClosedAction, which reloads withdraw data for the selected currency. Any other effect
         * returns null and triggers nothing.
         */
        override fun invoke(action: WithdrawFeature.Action, effect: WithdrawFeature.Effect, state: State): WithdrawFeature.Action? {
            return when (effect) {
                is WithdrawFeature.Effect.NavigateToTransactions -> {
                    Action.WishAction(Wish.OpenedAction)
                }
                is WithdrawFeature.Effect.CurrencyNetworksLoaded, is WithdrawFeature.Effect.CurrencySelected,
                is WithdrawFeature.Effect.NetworkSelected -> {
                    Action.WishAction(Wish.ClosedAction)
                }
                is WithdrawFeature.Effect.ScanResultSet -> {
                    Action.ResultAction(effect.key, effect.result)
                }
                else -> null
            }
        }
    }

    /**
     * Action source group is responsible for providing incoming [Action]s from other reactive
     * sources.
     */
    class ActionSource(
        qrCodeReaderFeature: QRCodeReaderFeature,
        val docProviderInteractor: DocProviderInteractor
    ) : () -> Observable<WithdrawFeature.Action> {

        /**
         * Wrapping makes the reader feature's news usable as an RxJava Observable.
         */
        val qrCodeReaderNews: Observable<QRCodeReaderFeature.News> = Observable.wrap(qrCodeReaderFeature.news)

        /**
         * Both sources are merged, so QR reader results and picked images reach the Actor in
         * whatever order they arrive.
         */
        override fun invoke(): Observable<WithdrawFeature.Action> {
            return Observable.merge<Action>(switchQrReaderNews(), loadDocProviderImage())
        }

        /**
         * Only QRCodeFoundNews becomes an action; a missing key becomes "", which
         * applyAddressField ignores. Any other news maps to an empty stream.
         */
        fun switchQrReaderNews(): Observable<WithdrawFeature.Action> = qrCodeReaderNews.switchMap<Action> { news ->
            when (news) {
                is QRCodeReaderFeature.News.QRCodeFoundNews -> Action.ResultAction(news.key ?: "", news.result).toObservable()
                else -> Observable.empty<Action>()
            }
        }

        /**
         * Passes 1, the same value openQrScanner gives QRCodeSourceNavData, and turns each emitted
         * bitmap into an ImageAction.
         */
        fun loadDocProviderImage(): Observable<WithdrawFeature.Action> {
            return docProviderInteractor.bitmapsForRequest(1)
                .observeObservableOnMain()
                .map<Action> { Action.ImageAction(it) }
        }
    }

    /**
     * Signal mapper group converts incoming [Action]s, produced [Effect]s and the new [State] into
     * outgoing [Signal]s.
     */
    class SignalMapper : (WithdrawFeature.Action, WithdrawFeature.Effect, State) -> WithdrawFeature.Signal? {
        /**
         * Receives the state after the Reducer has applied the effect. A submitted request signals
         * OTP entry or email confirmation depending on its status, and any other status produces
         * no signal.
         */
        override fun invoke(action: WithdrawFeature.Action, effect: WithdrawFeature.Effect, state: State): WithdrawFeature.Signal? {
            return when (effect) {
                is WithdrawFeature.Effect.ErrorEffect -> WithdrawFeature.Signal.ErrorSignal(effect.error)
                is WithdrawFeature.Effect.RequestSubmitted -> when (effect.request.status) {
                    WithdrawStatus.PENDING_OTP_CHECK -> buildSignal(state)
                    WithdrawStatus.PENDING_EMAIL_CHECK -> Signal.EmailConfirmation
                    else -> null
                }
                is WithdrawFeature.Effect.OtpError -> buildSignal(state)
                is WithdrawFeature.Effect.OtpCleared -> Signal.OtpCleared
                else -> null
            }
        }

        /**
         * Carries the current OTP text, progress flag and error. After an OtpError the flag is
         * false and the error is set, and after a request that needs an OTP check the flag is
         * false.
         */
        private fun buildSignal(state: State): WithdrawFeature.Signal.OtpSignal {
            return WithdrawFeature.Signal.OtpSignal(
                state.withdrawalOtp, state.otpConfirmationInProgress, state.otpConfirmationError
            )
        }
    }

    companion object {
        /**
         * Kept in ascending order; applyWithdrawData relies on it to choose the first share above
         * the network maximum, and selectPercent relies on it to step to the next larger value.
         */
        val percentPresets: List<BigDecimal> = listOf(
            BigDecimal(5), BigDecimal(10), BigDecimal(25),
            BigDecimal(50), BigDecimal(75), BigDecimal(100)
        )

        /**
         * Reads the State saved under the feature's canonical class name. A null bundle, or no
         * entry under that key, yields null.
         */
        fun restoreFromBundle(bundle: Bundle?): State? {
            return bundle?.getParcelable(WithdrawFeature::class.java.canonicalName)
        }
    }
}
