/*
 * Runs the account connection form as an MVICore feature: each Wish is passed on unchanged to
 * Actor, which turns it into a stream of Effects; Reducer folds every Effect into State; and
 * NewsPublisher turns some Effects into one-off Events for the screen. ActionSource adds Wishes
 * from outside the form: QR codes found by the reader feature, and pictures delivered under
 * SCAN_REQUEST_CODE. A NavigationInput has to come first, because Started is the only effect that
 * sets navData, the market and the field maps, and until then State holds sample data. saveState
 * writes the name, field values and connection type to a Bundle, and Started reads them back when
 * that Bundle comes in as savedState.
 */
package com.evrimex.threecommas.presentation.accounts.account_connection

import android.graphics.Bitmap
import android.os.Bundle
import app.accounts.common.ConnectMode
import app.accounts.common.DisplayMode
import app.nav.ScreenRouter
import app.options.ApiKeyMode
import app.options.SetupOption
import app.preview.SampleData
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.di.scopes.screens.AccountTerminalFeatureScope
import com.evrimex.threecommas.helpers.CountryCodeGetter
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.interactors.DocProviderInteractor
import com.evrimex.threecommas.models.accounts.ConnectableAccount
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeDetector
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderFeature
import com.evrimex.threecommas.presentation.qrcodereader.QRCodeReaderNavData
import com.evrimex.threecommas.presentation.qrcodereader.quatetor.QRCodeSourceNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import commas.api.monolith.presentation.base.nav.NavigationData
import commas.api.network.exceptions.net.ServerException
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import rx.ext.observeObservableOnMain

/**
 * The connection form of a market: the account name and the market's key fields (typed, or read
 * from a QR code), or its fast connection. Submitting creates the account, or gives an existing one
 * new keys; AccountsRepo encrypts the secret before it is sent.
 */
@AccountTerminalFeatureScope
class AccountConnectionFeature @Inject constructor(
    qrCodeReaderFeature: QRCodeReaderFeature,
    accountsRepo: AccountsRepo,
    router: ScreenRouter,
    validator: AccountConnectionValidator,
    docProviderInteractor: DocProviderInteractor,
    qrCodeDetector: QRCodeDetector,
    eventsInteractor: EventsInteractor,
    countryCodeGetter: CountryCodeGetter,
    resProvider: ResourcesProvider,
) : BaseFeature<AccountConnectionFeature.Wish, AccountConnectionFeature.Wish, AccountConnectionFeature.Effect,
        AccountConnectionFeature.State, AccountConnectionFeature.Event>(
    initialState = State(),
    bootstrapper = ActionSource(qrCodeReaderFeature, docProviderInteractor),
    wishToAction = { it },
    actor = Actor(accountsRepo, router, validator, qrCodeDetector),
    reducer = Reducer(),
    newsPublisher = NewsPublisher(),
) {

    // Both field maps are saved merged into one HashMap, and if a code is in both, the optional
    // value wins because the right-hand map overrides. started picks each value back out by code,
    // so the split into required and optional is rebuilt from the market rather than saved.
    fun saveState(bundle: Bundle) {
        bundle.putString(KEY_NAME, state.name)
        bundle.putSerializable(KEY_VALUES, HashMap(state.requiredValues + state.optionalValues))
        bundle.putString(KEY_TYPE, state.connectionType.name)
    }

    // requiredValues and optionalValues are keyed by field code, and started fills them with one
    // entry per market field. errors is keyed by field code, or by "name" for the name.
    // scanningField is the field a running scan fills and is null when no scan is running;
    // isFinishing is true while a submit is in flight.
    data class State(
        val navData: AccountConnectionNavData? = null,
        val market: ConnectableAccount = SampleData.getConnectableAccount(),
        val displayMode: ApiKeyMode = ApiKeyMode.CREATE,
        val connectionType: SetupOption = SetupOption.API_KEYS,
        val name: String = "",
        val requiredValues: Map<String, String> = emptyMap(),
        val optionalValues: Map<String, String> = emptyMap(),
        val errors: Map<String, List<String>> = emptyMap(),
        val scanningField: String? = null,
        val isFinishing: Boolean = false,
    ) {
        val isFastConnectionAvailable: Boolean get() = ConnectMode.FAST_CONNECT in market.connectionFlows
        /**
         * API keys also count as available when the market lists no connection flows at all, so an
         * empty list still offers the form. Fast connection needs FAST_CONNECT to be listed.
         */
        val isApiKeysAvailable: Boolean get() = ConnectMode.FORM in market.connectionFlows || market.connectionFlows.isEmpty()
    }

    // These come from the screen and from ActionSource, and wishToAction passes each one on as is.
    sealed class Wish {
        class NavigationInput(val navData: NavigationData, val savedState: Bundle?) : Wish()
        object Scan : Wish()
        object Close : Wish()
        object Help : Wish()
        object Back : Wish()
        object Submit : Wish()
        object ScanDismissed : Wish()
        class TextPasted(val key: String?) : Wish()
        class OpenUrl(val url: String) : Wish()
        class NameInput(val name: String) : Wish()
        class FieldInput(val value: String, val code: String) : Wish()
        class TypeSelected(val type: SetupOption) : Wish()
        class IpsSelected(val ips: String, val type: DisplayMode) : Wish()
        class Scanned(val key: String?, val result: String) : Wish()
        class ImageLoaded(val image: Bitmap) : Wish()
    }

    // toStream wraps one effect in a single-item Observable, which is how Actor answers most
    // wishes.
    sealed class Effect {
        fun toStream(): Observable<Effect> = Observable.just(this)

        class Started(val navData: AccountConnectionNavData, val savedState: Bundle?) : Effect()
        class NameChanged(val name: String) : Effect()
        class FieldChanged(val code: String, val value: String) : Effect()
        class TypeChanged(val type: SetupOption) : Effect()
        class ScanStarted(val field: String) : Effect()
        object ScanEnded : Effect()
        class CredentialsEntered(val key: String, val secret: String) : Effect()
        class ApiKeyResult(val raw: String, val rawStringFormat: Boolean) : Effect()
        object QrCodeNotFound : Effect()
        class ValidationFailed(val errors: Map<String, List<String>>) : Effect()
        object Submitting : Effect()
        object Connected : Effect()
        class Failed(val error: Throwable) : Effect()
        class IpsCopied(val ips: String, val type: DisplayMode) : Effect()
    }

    // One-off signals for the screen, published by NewsPublisher and never kept in State.
    sealed class Event {
        object Dismiss : Event()
        object Clear : Event()
        class ShowRawValue(val value: String) : Event()
        class ShowError(val error: Throwable) : Event()
        class IpsCopy(val text: String, val displayMode: DisplayMode) : Event()
    }

    /** QR codes read by the camera screen, and pictures picked to read one from. */
    class ActionSource(
        private val qrCodeReaderFeature: QRCodeReaderFeature,
        private val docProviderInteractor: DocProviderInteractor,
    ) : () -> Observable<Wish> {
        /**
         * The two streams are merged, so either source can fire at any time. Only QRCodeFoundNews
         * is kept from the reader, and picked bitmaps move to the main thread before they become
         * ImageLoaded.
         */
        override fun invoke(): Observable<Wish> = Observable.merge(
            Observable.wrap(qrCodeReaderFeature.news)
                .ofType(QRCodeReaderFeature.News.QRCodeFoundNews::class.java)
                .map<Wish> { Wish.Scanned(it.key, it.result) },
            docProviderInteractor.bitmapsForRequest(SCAN_REQUEST_CODE)
                .observeObservableOnMain()
                .map<Wish> { Wish.ImageLoaded(it) },
        )
    }

    class Actor(
        private val accountsRepo: AccountsRepo,
        private val router: ScreenRouter,
        private val validator: AccountConnectionValidator,
        private val qrCodeDetector: QRCodeDetector,
    ) : (State, Wish) -> Observable<Effect> {
        private val parser = AccountConnectionParser()

        /**
         * Most wishes map straight to one effect. A Scanned result is read only when it has no key
         * or its key matches scanningField. For example, while scanningField is "secret", a result
         * keyed "api_key" is dropped, and one keyed "secret" or null is parsed.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> = when (wish) {
            is Wish.NavigationInput -> Effect.Started(wish.navData as AccountConnectionNavData, wish.savedState).toStream()
            is Wish.NameInput -> Effect.NameChanged(wish.name).toStream()
            is Wish.FieldInput -> Effect.FieldChanged(wish.code, wish.value).toStream()
            is Wish.TypeSelected -> Effect.TypeChanged(wish.type).toStream()
            is Wish.IpsSelected -> Effect.IpsCopied(wish.ips, wish.type).toStream()
            is Wish.Scan -> scan("api_key")
            is Wish.TextPasted -> scan(wish.key ?: "api_key")
            is Wish.ScanDismissed -> Effect.ScanEnded.toStream()
            is Wish.Scanned -> if (wish.key == null || wish.key == state.scanningField) read(state, wish.result) else Observable.empty()
            is Wish.ImageLoaded -> readImage(state, wish.image)
            is Wish.OpenUrl -> open(wish.url)
            is Wish.Close -> open(state.market.helpLink.orEmpty())
            is Wish.Help -> fastConnect(state)
            is Wish.Back -> {
                // Back only calls router.exit and emits no effect, so State is left as it is.
                router.exit()
                Observable.empty()
            }
            is Wish.Submit -> submit(state)
        }

        /** Opens the choice of camera or picture; the code read fills the given field. */
        private fun scan(field: String): Observable<Effect> {
            // The nav data carries SCAN_REQUEST_CODE, which ActionSource listens on for picked
            // pictures, and the field code, wrapped with this feature's scope class.
            router.navigateTo(
                Screens.QRCodeSourceScreen(
                    QRCodeSourceNavData(SCAN_REQUEST_CODE, SharedScopeNavData(AccountTerminalFeatureScope::class.java, QRCodeReaderNavData(field)))
                )
            )
            // ScanStarted sets scanningField. That field decides which Scanned results are read,
            // and which field a non-raw ApiKeyResult fills.
            return Effect.ScanStarted(field).toStream()
        }

        /**
         * Whatever the parser emits for this market's code comes first. ScanEnded follows and
         * clears scanningField, so the scan is closed even when the parser emits nothing.
         */
        private fun read(state: State, result: String): Observable<Effect> =
            parser.parseByExchange(result, state.market.code).concatWith(Effect.ScanEnded.toStream())

        /**
         * Only the detector's first result is used. If the detector completes without one,
         * switchIfEmpty answers QrCodeNotFound, which clears scanningField and publishes Clear.
         */
        private fun readImage(state: State, image: Bitmap): Observable<Effect> {
            return qrCodeDetector.detect(qrCodeDetector.toInputImage(image), true)
                .firstElement()
                .toObservable()
                .observeObservableOnMain()
                // Forced, the detector answers a picture with no code with its not-found marker.
                .flatMap { if (it.rawValue == "qr_code_not_found") Effect.QrCodeNotFound.toStream() else read(state, it.rawValue) }
                .switchIfEmpty(Effect.QrCodeNotFound.toStream())
        }

        private fun open(url: String): Observable<Effect> {
            // A blank url, such as the empty string that orEmpty gives, opens nothing, and no
            // effect is emitted either way.
            if (url.isNotBlank()) router.toUrl(url, true)
            return Observable.empty()
        }

        /** Asks for the market's sign-in page; the app is called back by a deep link. */
        private fun fastConnect(state: State): Observable<Effect> = accountsRepo.fetchAuthUrl(state.market.code.orEmpty())
            .toObservable()
            .observeObservableOnMain()
            .flatMap<Effect> {
                // On success the fetched url is opened and no effect follows. A failed fetch
                // becomes Failed, which NewsPublisher shows as ShowError.
                router.toUrl(it, false)
                Observable.empty()
            }
            .onErrorReturn { Effect.Failed(it) }

        /**
         * Validation runs first. Any error stops the submit, so only ValidationFailed is emitted
         * and no request is made.
         */
        private fun submit(state: State): Observable<Effect> {
            val errors = validator.validate(state)
            if (errors.isNotEmpty()) return Effect.ValidationFailed(errors).toStream()
            val values = state.requiredValues + state.optionalValues
            // Values are trimmed, and blank ones are passed as null: "  abc " gives "abc" and "
            // " gives null. A code found in neither map also gives null.
            fun value(code: String) = values[code]?.trim()?.takeIf { it.isNotEmpty() }
            val editing = state.navData?.editingAccount
            // The update call is made only in UPDATE_API_KEY mode with an editing account.
            // UPDATE_API_KEY without one falls through to creating an account.
            val request: Completable = if (state.displayMode == ApiKeyMode.UPDATE_API_KEY && editing != null) {
                // updateAccountOuter2 hands its arguments on to the form fields in this order:
                // customer_id, passphrase, address, subaccount_name.
                accountsRepo.updateAccountOuter2(
                    editing.id,
                    name = state.name.trim(),
                    apiKey = value("api_key"),
                    api_secret = value("secret"),
                    passphrase = value("customer_id"),
                    subaccount_name = value("passphrase"),
                    account_type = value("address"),
                    liqFee = value("subaccount_name"),
                    emitUpdate = true,
                )
            } else {
                // createAccount gets the market code, or an empty string when the market has none,
                // then the trimmed name, then the field values in the order listed.
                accountsRepo.createAccount(
                    state.market.code.orEmpty(), state.name.trim(), value("api_key"), value("secret"),
                    value("customer_id"), value("passphrase"), value("address"), value("subaccount_name"),
                )
            }
            // Navigation and Connected happen only after the request completes, on the main
            // thread. Submitting is emitted first through startWith, so the reducer sets
            // isFinishing and clears old errors before any result arrives.
            return request.andThen(Observable.just(Unit).observeObservableOnMain().map<Effect> {
                val navData = state.navData
                // afterSuccessScreen takes precedence over returnScreen; with neither set, the
                // router exits.
                val next = navData?.afterSuccessScreen ?: navData?.returnScreen
                if (next != null) router.backTo(next) else router.exit()
                Effect.Connected
            })
                .observeObservableOnMain()
                .onErrorReturn { error ->
                    val attrs = (error as? ServerException)?.attrs.orEmpty()
                    // A server error goes back onto the form only when one of its attribute keys
                    // is "name" or a field code of this form. For example, attrs keyed "secret"
                    // become ValidationFailed, while attrs with only other keys, or an error that
                    // is not a ServerException, become Failed and are published as ShowError.
                    if (attrs.keys.any { it == "name" || it in values.keys }) Effect.ValidationFailed(attrs) else Effect.Failed(error)
                }
                .startWith(Effect.Submitting)
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * isFinishing is set only by Submitting and is cleared by ValidationFailed, Connected and
         * Failed. An ApiKeyResult in raw string format leaves State unchanged and shows up only as
         * ShowRawValue. Otherwise its text fills scanningField, or api_key when no scan is
         * running. IpsCopied changes nothing here, and its only output is the IpsCopy event.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.Started -> started(effect.navData, effect.savedState)
            is Effect.NameChanged -> state.copy(name = effect.name, errors = state.errors - "name")
            is Effect.FieldChanged -> state.withField(effect.code, effect.value)
            is Effect.TypeChanged -> state.copy(connectionType = effect.type)
            is Effect.ScanStarted -> state.copy(scanningField = effect.field)
            is Effect.ScanEnded -> state.copy(scanningField = null)
            is Effect.CredentialsEntered -> state.withField("api_key", effect.key).withField("secret", effect.secret)
            is Effect.ApiKeyResult -> if (effect.rawStringFormat) state else state.withField(state.scanningField ?: "api_key", effect.raw)
            is Effect.QrCodeNotFound -> state.copy(scanningField = null)
            is Effect.ValidationFailed -> state.copy(errors = effect.errors, isFinishing = false)
            is Effect.Submitting -> state.copy(isFinishing = true, errors = emptyMap())
            is Effect.Connected -> state.copy(isFinishing = false)
            is Effect.Failed -> state.copy(isFinishing = false)
            is Effect.IpsCopied -> state
        }

        /**
         * A code goes to optionalValues only if it is already a key there. Any other code, even
         * one the market does not list, lands in requiredValues and so gets checked by the
         * validator. Either way, the field's old error is dropped.
         */
        private fun State.withField(code: String, value: String): State = when (code) {
            in optionalValues -> copy(optionalValues = optionalValues + (code to value), errors = errors - code)
            else -> copy(requiredValues = requiredValues + (code to value), errors = errors - code)
        }

        /**
         * The cast is unchecked because getSerializable returns an untyped value. A missing entry,
         * or one that is not a Map, falls back to an empty map.
         */
        @Suppress("UNCHECKED_CAST")
        private fun started(navData: AccountConnectionNavData, savedState: Bundle?): State {
            val market = navData.connectableAccount
            val saved = savedState?.getSerializable(KEY_VALUES) as? Map<String, String> ?: emptyMap()
            // The field maps skip form fields without a code, and any field coded "name", since
            // the name is held separately. Each field starts with its saved value or an empty
            // string. The name comes from the saved state first, then the editing account, then
            // the market's name, then an empty string.
            val state = State(
                navData = navData,
                market = market,
                displayMode = navData.apiKeyMode,
                name = savedState?.getString(KEY_NAME) ?: navData.editingAccount?.name ?: market.name.orEmpty(),
                requiredValues = market.formFields.required.mapNotNull { it.code }.filter { it != "name" }.associateWith { saved[it].orEmpty() },
                optionalValues = market.formFields.optional.mapNotNull { it.code }.filter { it != "name" }.associateWith { saved[it].orEmpty() },
            )
            // A saved type is restored by its enum name. Without one, fast connection is chosen
            // only when the form is unavailable and fast connection is available. For example,
            // flows [FAST_CONNECT] give FAST_CONNECTION, while empty flows or [FORM, FAST_CONNECT]
            // give API_KEYS.
            val type = savedState?.getString(KEY_TYPE)?.let { SetupOption.valueOf(it) }
                ?: if (!state.isApiKeysAvailable && state.isFastConnectionAvailable) SetupOption.FAST_CONNECTION else SetupOption.API_KEYS
            return state.copy(connectionType = type)
        }
    }

    class NewsPublisher : (Wish, Effect, State) -> Event? {
        /**
         * Null means no one-off reaction. Only Connected, QrCodeNotFound, Failed, IpsCopied and a
         * raw-format ApiKeyResult reach the screen as events.
         */
        override fun invoke(wish: Wish, effect: Effect, state: State): Event? = when (effect) {
            is Effect.Connected -> Event.Dismiss
            is Effect.QrCodeNotFound -> Event.Clear
            is Effect.ApiKeyResult -> if (effect.rawStringFormat) Event.ShowRawValue(effect.raw) else null
            is Effect.Failed -> Event.ShowError(effect.error)
            is Effect.IpsCopied -> Event.IpsCopy(effect.ips, effect.type)
            else -> null
        }
    }

    companion object {
        /** The request code pictures to read a QR code from are picked under. */
        const val SCAN_REQUEST_CODE = 0
        /**
         * These Bundle keys are shared by saveState and started, so renaming one drops the values
         * saved under the old key.
         */
        private const val KEY_NAME = "account_connection_name"
        private const val KEY_VALUES = "account_connection_values"
        private const val KEY_TYPE = "account_connection_type"
    }
}
