/*
 * Drives the subscription plans screen as an MVICore feature. Every wish is wrapped in
 * Action.Execute, and billing updates from the Bootstrapper arrive as ProductsUpdated or
 * PurchasesUpdated actions. The Actor turns each action into a stream of Effects, the Reducer
 * folds them into an immutable State, and EffectToAction and NewsPublisher then see each effect
 * together with the new State, either queuing a follow-up action or emitting one-off News for the
 * view. Plans come from the billing interactor when it is ready and from the user repository
 * otherwise, while navigation and analytics run as side effects inside the Actor. State is
 * Parcelable, so saveState and the RestoreState wish can carry it through a Bundle.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import androidx.fragment.app.FragmentActivity

import com.android.billingclient.api.Purchase
import com.evrimex.threecommas.R
import com.evrimex.threecommas.config.AppConfig
import com.evrimex.threecommas.di.scopes.screens.SubscriptionPlansFeatureScope
import com.evrimex.threecommas.helpers.CountryCodeGetter
import com.evrimex.threecommas.helpers.ResourcesProvider
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.subscriptions.AvailableActionName
import com.evrimex.threecommas.models.subscriptions.SubscriptionPeriod
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan
import com.evrimex.threecommas.models.subscriptions.SubscriptionPlanPayment
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import com.evrimex.threecommas.reps.UserRepoImpl

import commas.api.monolith.models.user.Promocode
import commas.api.monolith.models.user.User
import commas.api.monolith.models.user.UserSubscription
import commas.api.network.exceptions.MessageException
import commas.api.network.exceptions.net.ServerException

import java.math.BigDecimal

import javax.inject.Inject

import subscription.plans.SubscriptionPlanExtensionsKt.toBillingPeriod
import subscription.plans.SubscriptionPlanExtensionsKt.toPlanTier
import app.billing.PlanTier
import app.repos.DataSource
import app.format.PriceFormatter
import app.interactors.BillingInteractor
import com.badoo.mvicore.feature.BaseFeature
import app.nav.ScreenRouter
import io.reactivex.rxkotlin.zipWith
import rx.ext.observeOnUi
import io.reactivex.Observable
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Action
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Effect
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.News
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.State
import com.evrimex.threecommas.presentation.subscriptions.plans.SubscriptionPlansFeature.Wish

/**
 * The arguments to BaseFeature are, in order: the initial State, the bootstrapper, the
 * wish-to-action mapping, the actor, the reducer, the post-processor that maps effects back to
 * actions, and the news publisher. Because every wish becomes Action.Execute, the Actor handles
 * user input and billing updates in a single when.
 */
@SubscriptionPlansFeatureScope
class SubscriptionPlansFeature @Inject constructor(
    userPrefsRepo: UserPrefsRepoImpl,
    userRepo: UserRepoImpl,
    eventsInteractor: EventsInteractor,
    billingInteractor: BillingInteractor,
    countryCodeGetter: CountryCodeGetter,
    router: ScreenRouter,
    appConfig: AppConfig,
    resProvider: ResourcesProvider,
    activity: FragmentActivity,
) : BaseFeature<Wish, Action, Effect, State, News>(
        State(),
        Bootstrapper(billingInteractor),
        { wish -> Action.Execute(wish) },
        Actor(
            userPrefsRepo,
            userRepo,
            eventsInteractor,
            billingInteractor,
            countryCodeGetter,
            router,
            appConfig,
            activity,
        ),
        Reducer(),
        EffectToAction(),
        NewsPublisher(resProvider, billingInteractor),
    ) {
    sealed class Wish {
        class ApplyAvailablePromocode(val promocode: Promocode) : Wish()

        class ApplyPromocode(val promoCode: String) : Wish()

        object Close : Wish()

        class SetConsent(val enabled: Boolean) : Wish()

        object Dismiss : Wish()

        class SelectSubCode(val subCode: String) : Wish()

        /**
         * If the bundle is null or holds no saved State, the Actor emits Initialized instead of
         * StateRestored, and EffectToAction follows both of them with a Refresh.
         */
        class RestoreState(val bundle: Bundle?) : Wish()

        object Retry : Wish()

        object Refresh : Wish()

        /**
         * The Actor sends PlanSubscriptionState.Dismissed to the refund URL and OpenUrl to its own
         * url, and every other subtype to the privacy policy URL.
         */
        class OpenLink(val link: PlanSubscriptionState) : Wish()

        /**
         * Besides the view, EffectToAction issues this wish after PaymentSessionCreated. By then
         * the Reducer has already stored the session URL in state.checkoutUrl, which
         * finishCheckout opens.
         */
        class Checkout(val subCode: String) : Wish()

        class BuyPlan(val subPlan: SubscriptionPlan) : Wish()

        /**
         * The index counts entries of state.plans in the map's iteration order, not a fixed period
         * order.
         */
        class SelectPeriodByIndex(val index: Int) : Wish()
    }

    sealed class Action {
        /**
         * The Actor passes purchaseToken and offerTag to the billing interactor. It uses orderId
         * only for the purchase analytics event, and purchases only to set
         * googlePurchasesIsNotEmpty.
         */
        data class ConfirmPurchase(
            val purchaseToken: String,
            val orderId: String,
            val offerTag: String,
            val purchases: List<Purchase>,
        ) : Action()

        data class Execute(val wish: Wish) : Action()

        /**
         * The Actor turns this into SubPlansLoaded using the user already in State, so the user is
         * not reloaded.
         */
        data class ProductsUpdated(
            val products: Map<SubscriptionPeriod, List<SubscriptionPlan>>,
            val purchases: List<Purchase>,
        ) : Action()

        /**
         * The Actor keeps the current state.plans and replaces only the purchase list, going
         * through the same SubPlansLoaded reduction.
         */
        data class PurchasesUpdated(val purchases: List<Purchase>) : Action()
    }

    sealed class Effect {
        /**
         * Wraps the effect in a single-item Observable, so Actor branches that answer
         * synchronously match the stream return type of the others.
         */
        fun toObservable(): Observable<Effect> = Observable.just(this)

        data class AvailablePromocodeApplied(val code: Promocode) : Effect()

        data class AvailablePromocodesLoaded(val codes: List<Promocode>) : Effect()

        object Dismissed : Effect()

        data class ConsentWithConditionsOfPaymentChanged(val consent: Boolean) : Effect()

        class PaymentError(val throwable: Throwable) : Effect()

        data class ErrorCreatingPaymentSession(val throwable: Throwable) : Effect()

        data class ErrorLoadingAvailablePromocodes(val ex: Throwable) : Effect()

        data class ErrorLoadingPlans(val throwable: Throwable) : Effect()

        object Initialized : Effect()

        class SubCodeReceived(val subCode: String) : Effect()

        class Noop : Effect()

        class PaymentDataReady(
            val paymentData: SubscriptionPlanPayment,
            val plan: SubscriptionPlan,
            val period: SubscriptionPeriod,
        ) : Effect()

        class PaymentDataLoadingFailed(val ex: Throwable) : Effect()

        object PaymentDataLoadingStarted : Effect()

        data class PaymentSessionCreated(
            val subCode: String,
            val url: String,
            val currencyCode: String,
            val amount: BigDecimal,
        ) : Effect()

        object PaymentLoading : Effect()

        data class PeriodSelected(val period: SubscriptionPeriod) : Effect()

        data class PromocodeApplied(val promoCode: String) : Effect()

        data class StateRestored(val state: State) : Effect()

        data class SubPlansLoaded(
            val user: User?,
            val plans: Map<SubscriptionPeriod, List<SubscriptionPlan>>,
            val purchases: List<Purchase>,
        ) : Effect()

        object PlansLoading : Effect()

        data class SubscriptionUpdated(
            val subscription: UserSubscription,
            val purchases: List<Purchase>,
        ) : Effect()

        /**
         * The Reducer leaves State unchanged for this effect. EffectToAction answers it with
         * Close, which opens home, and NewsPublisher shows the success string, so both happen for
         * one effect.
         */
        data class SubscriptionWithoutPaymentSession(val message: String) : Effect()
    }

    sealed class News {
        class ConsentNews(val consent: Boolean) : News()

        class ErrorNews(val throwable: Throwable) : News()

        class SubCodeNews(val subCode: String) : News()

        class MessageNews(val string: String) : News()

        class CheckoutNews(
            val subCode: String,
            val name: String?,
            val selectedPeriod: SubscriptionPeriod,
            val totalPaymentAmount: String,
            val subChangeName: AvailableActionName,
            val trial: Boolean,
        ) : News()

        /**
         * Published for loading effects. Returning null from the publisher publishes nothing,
         * whereas this object still reaches news subscribers.
         */
        object NoNews : News()

        /**
         * Carries true when the billing interactor was not ready at the moment Initialized was
         * published.
         */
        class BillingUnavailable(val unavailable: Boolean) : News()
    }

    // googlePurchasesIsNotEmpty stays null until a SubPlansLoaded or SubscriptionUpdated effect
    // sets it from a purchase list. selectedPeriod starts at Semiannual, and applySubPlans may
    // replace it once plans arrive.
    data class State(
        val user: User? = null,
        val plans: Map<SubscriptionPeriod, List<SubscriptionPlan>> = mapOf(),
        val googlePurchasesIsNotEmpty: Boolean? = null,
        val currentSub: UserSubscription? = null,
        val currentSubIsTrial: Boolean = false,
        val selectedPeriod: SubscriptionPeriod? = SubscriptionPeriod.Semiannual.INSTANCE,
        val promoCode: String? = null,
        val availablePromoCodes: List<Promocode> = listOf(),
        val isLoading: Boolean = false,
        val error: Throwable? = null,
        val checkoutUrl: String? = null,
        val paymentData: SubscriptionPlanPayment? = null,
    ) : Parcelable {
        /**
         * The write order here must match the read order in createFromParcel field by field. A
         * field added or moved on one side only shifts every later read.
         */
        override fun writeToParcel(
            dest: Parcel,
            flags: Int,
        ) {
            dest.writeParcelable(user, flags)
            // Each map entry is written as its period key, then the count of its plans, then each
            // plan inline. For example, one period with two plans writes key, 2, plan, plan.
            dest.writeInt(plans.size)
            plans.forEach {
                dest.writeParcelable(it.key, flags)
                dest.writeInt(it.value.size)
                it.value.forEach { plan ->
                    plan.writeToParcel(dest, flags)
                }
            }
            // The nullable Boolean becomes a presence flag followed by a value: null writes [0],
            // true writes [1, 1] and false writes [1, 0].
            if (googlePurchasesIsNotEmpty == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(if (googlePurchasesIsNotEmpty) 1 else 0)
            }
            dest.writeParcelable(currentSub, flags)
            dest.writeInt(if (currentSubIsTrial) 1 else 0)
            dest.writeParcelable(selectedPeriod, flags)
            dest.writeString(promoCode)
            dest.writeInt(availablePromoCodes.size)
            availablePromoCodes.forEach {
                dest.writeParcelable(it, flags)
            }
            dest.writeInt(if (isLoading) 1 else 0)
            // Written as Serializable because Throwable implements Serializable. Any
            // non-serializable object the error holds makes this write fail.
            dest.writeSerializable(error)
            dest.writeString(checkoutUrl)

            // paymentData uses the same presence-flag layout as googlePurchasesIsNotEmpty, with
            // the object written inline after a 1.
            if (paymentData == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                paymentData.writeToParcel(dest, flags)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<State> {
            override fun createFromParcel(parcel: Parcel): State {
                val user: User? = parcel.readParcelable(State::class.java.classLoader)
                val plansSize = parcel.readInt()
                val plans =
                    buildMap {
                        repeat(plansSize) {
                            // Map keys are non-null in the written map, so the !! matches what
                            // writeToParcel stored. The inner count is read right after each key,
                            // as it was written.
                            this[parcel.readParcelable<SubscriptionPeriod>(State::class.java.classLoader)!!] =
                                buildList {
                                    repeat(parcel.readInt()) {
                                        add(SubscriptionPlan.CREATOR.createFromParcel(parcel))
                                    }
                                }
                        }
                    }
                // Reads back the presence flag first and reads the value only when the flag is
                // non-zero, mirroring writeToParcel.
                val googlePurchasesIsNotEmpty: Boolean? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0
                    }
                val currentSub: UserSubscription? = parcel.readParcelable(State::class.java.classLoader)
                val isTrial = parcel.readInt() != 0
                val selectedPeriod: SubscriptionPeriod? = parcel.readParcelable(State::class.java.classLoader)
                val promoCode = parcel.readString()
                val availablePromoCodes =
                    buildList {
                        repeat(parcel.readInt()) {
                            add(parcel.readParcelable<Promocode>(State::class.java.classLoader)!!)
                        }
                    }
                val isLoading = parcel.readInt() != 0
                // A null that was written through writeSerializable reads back as null, so the
                // nullable cast holds for both cases.
                val error: Throwable? = parcel.readSerializable() as Throwable?
                val checkoutUrl: String? = parcel.readString()
                // A 0 flag means no payment object follows in the parcel, so nothing more is read
                // for this field.
                val paymentData: SubscriptionPlanPayment? =
                    if (parcel.readInt() != 0) {
                        SubscriptionPlanPayment.CREATOR.createFromParcel(parcel)
                    } else {
                        null
                    }
                return State(
                    user,
                    plans,
                    googlePurchasesIsNotEmpty,
                    currentSub,
                    isTrial,
                    selectedPeriod,
                    promoCode,
                    availablePromoCodes,
                    isLoading,
                    error,
                    checkoutUrl,
                    paymentData,
                )
            }

            override fun newArray(size: Int): Array<State?> {
                return arrayOfNulls(size)
            }
        }
    }

    // invoke runs once when the feature is created. isReady is checked only then, so if billing is
    // not ready at that moment, neither billing stream is subscribed for the life of the feature.
    class Bootstrapper(private val billingInteractor: BillingInteractor) : () -> Observable<Action> {
        override fun invoke(): Observable<Action> {
            // merge interleaves both streams, so product and purchase updates reach the Actor in
            // whatever order they arrive.
            return Observable.merge(purchasesUpdate(), productsUpdate())
        }

        fun productsUpdate(): Observable<Action> {
            return if (billingInteractor.isReady()) {
                subscriptionProducts()
            } else {
                Observable.empty()
            }
        }

        fun purchasesUpdate(): Observable<Action> {
            return if (billingInteractor.isReady()) {
                return purchasesUpdated()
            } else {
                Observable.empty()
            }
        }

        /**
         * Each plan emission is paired by zipWith with an item from the purchases source, and the
         * pair becomes ProductsUpdated. observeOnUi then delivers the action on the UI thread.
         */
        private fun subscriptionProducts(): Observable<Action> {
            return billingInteractor.observeSubscriptionPlans()
                .zipWith(billingInteractor.getPurchases().toObservable())
                .map<Action> { (products, purchases) -> Action.ProductsUpdated(products, purchases) }
                .observeOnUi()
        }

        private fun purchasesUpdated(): Observable<Action> {
            return billingInteractor.observePurchases()
                .observeOnUi()
                .map<Action>(UnacknowledgedPurchaseMapper)
        }
    }

    class Actor(
        val userPrefsRepo: UserPrefsRepoImpl,
        private val repo: UserRepoImpl,
        val eventsInteractor: EventsInteractor,
        private val billingInteractor: BillingInteractor,
        private val countryCodeGetter: CountryCodeGetter,
        private val router: ScreenRouter,
        private val appConfig: AppConfig,
        private val activity: FragmentActivity,
    ) : (State, Action) -> Observable<out Effect> {
        /**
         * The synchronous branches answer with one effect or none. The loading branches return
         * streams that first emit a loading effect and then a result or an error effect.
         */
        override fun invoke(
            state: State,
            action: Action,
        ): Observable<out Effect> {
            return when (action) {
                is Action.Execute -> {
                    when (val wish = action.wish) {
                        is Wish.RestoreState -> restoreState(wish.bundle)
                        is Wish.SelectPeriodByIndex -> selectPeriod(state, wish.index)
                        is Wish.ApplyPromocode -> Effect.PromocodeApplied(wish.promoCode).toObservable()
                        is Wish.Refresh -> loadSubPlans(state)
                        is Wish.BuyPlan -> selectPlan(countryCodeGetter, state, wish.subPlan)
                        is Wish.SelectSubCode -> createPaymentSession(state, wish.subCode)
                        is Wish.OpenLink -> handleLink(wish.link)
                        is Wish.Close -> closeFlow()

                        is Wish.SetConsent ->
                            Effect.ConsentWithConditionsOfPaymentChanged(
                                wish.enabled,
                            ).toObservable()

                        is Wish.Retry -> loadAvailablePromocodes()

                        is Wish.ApplyAvailablePromocode ->
                            Effect.AvailablePromocodeApplied(
                                wish.promocode,
                            ).toObservable()

                        is Wish.Checkout -> finishCheckout(state, wish.subCode)
                        is Wish.Dismiss -> dismiss()
                    }
                }

                is Action.ConfirmPurchase ->
                    confirmPurchase(
                        action.purchaseToken,
                        action.orderId,
                        action.offerTag,
                        action.purchases,
                        state,
                    )
                is Action.ProductsUpdated ->
                    Effect.SubPlansLoaded(
                        state.user,
                        action.products,
                        action.purchases,
                    ).toObservable()
                is Action.PurchasesUpdated ->
                    Effect.SubPlansLoaded(
                        state.user,
                        state.plans,
                        action.purchases,
                    ).toObservable()
            }
        }

        /**
         * Reached only through Refresh. EffectToAction issues Refresh after StateRestored,
         * Initialized, PromocodeApplied, AvailablePromocodeApplied and Dismissed, so each of those
         * reloads the plans with the promoCode held at that point.
         */
        private fun loadSubPlans(state: State): Observable<Effect> {
            val promoCode = state.promoCode
            // combineLatest emits only after all three sources have emitted. An error from any one
            // of them ends the stream with ErrorLoadingPlans, and startWith puts PlansLoading
            // first so the Reducer sets isLoading before the result.
            return Observable.combineLatest<User, Map<SubscriptionPeriod, List<SubscriptionPlan>>, List<Purchase>, Effect>(
                repo.user(DataSource.NET).toObservable(),
                loadPlans(promoCode),
                billingInteractor.getPurchases().toObservable(),
                LoadedStateMapper(promoCode, this),
            ).onErrorReturn { toPlansFailedEffect(it) }
                .startWith(Effect.PlansLoading)
                .observeOnUi()
        }

        /**
         * Emits nothing while billing is ready. Otherwise the promocodes come from the repository,
         * and a failure becomes ErrorLoadingAvailablePromocodes, which the Reducer ignores.
         */
        private fun loadAvailablePromocodes(): Observable<Effect> {
            return if (billingInteractor.isReady()) {
                Observable.empty()
            } else {
                repo.getAvailablePromocodes()
                    .toObservable()
                    .map<Effect> { Effect.AvailablePromocodesLoaded(it) }
                    .onErrorReturn { Effect.ErrorLoadingAvailablePromocodes(it) }
                    .observeOnUi()
            }
        }

        /**
         * On the billing path the promo code is not used at all. Only the repository path sends
         * it, so a promo code changes the listed plans only when billing is not ready.
         */
        private fun loadPlans(promoCode: String?): Observable<Map<SubscriptionPeriod, List<SubscriptionPlan>>> {
            return if (billingInteractor.isReady()) {
                billingInteractor
                    .fetchSubscriptionPlans(true)
                    .toObservable()
            } else {
                repo.getSubscriptionPlans(promoCode).toObservable()
            }
        }

        private fun selectPeriod(
            state: State,
            index: Int,
        ): Observable<Effect> {
            // Walks the entries until position i equals the index. For example, with keys in the
            // order Quarter, Semiannual, Annual, index 1 selects Semiannual, and index 3 or -1
            // emits nothing.
            state.plans.entries.forEachIndexed { i, entry ->
                if (index == i) {
                    return Effect.PeriodSelected(entry.key).toObservable()
                }
            }
            return Observable.empty()
        }

        private fun createPaymentSession(
            state: State,
            subCode: String,
        ): Observable<Effect> {
            // Without a selected period, or a period without a key, no session is requested and
            // the stream is empty.
            val period = state.selectedPeriod ?: return Observable.empty()
            val periodKey = period.key ?: return Observable.empty()
            // The mapping runs after observeOnUi, so PaymentMapper works on the UI thread.
            // PaymentLoading is emitted first, and any error, whether from the request or from the
            // mapper, becomes ErrorCreatingPaymentSession.
            return repo.createPaymentSession(
                subCode,
                periodKey,
                state.promoCode,
            ).toObservable()
                .observeOnUi()
                .map<Effect>(PaymentMapper(subCode, this))
                .startWith(Effect.PaymentLoading)
                .onErrorReturn { Effect.ErrorCreatingPaymentSession(it) }
        }

        private fun loadPaymentData(
            plan: SubscriptionPlan,
            period: SubscriptionPeriod,
            promoCode: String?,
        ): Observable<Effect> {
            // A missing plan id is sent as -1 and a missing promo code as an empty code. The
            // result becomes PaymentDataReady, which the Reducer stores and NewsPublisher turns
            // into CheckoutNews.
            return repo.getSubscriptionPlanPayment(
                period.key,
                plan.id ?: -1,
                promoCode ?: "",
                false,
            ).toObservable()
                .map<Effect> { paymentData -> Effect.PaymentDataReady(paymentData, plan, period) }
                .onErrorReturn { Effect.PaymentDataLoadingFailed(it) }
                .startWith(Effect.PaymentDataLoadingStarted)
                .observeOnUi()
        }

        private fun selectPlan(
            countryCodeGetter: CountryCodeGetter,
            state: State,
            plan: SubscriptionPlan,
        ): Observable<Effect> {
            // A Google subscription is bought directly through the billing interactor or the Play
            // page, as a side effect. No effect is emitted, and the selected period is not needed.
            if (plan.isGoogleSubscription) {
                purchasePlan(state.user?.id?.toString() ?: "null", countryCodeGetter, plan)
                return Observable.empty()
            }
            val period = state.selectedPeriod ?: return Observable.empty()
            logGetClicked(plan)
            // ENTERPRISE emits nothing, and FREE emits SubCodeReceived, which reaches the view as
            // SubCodeNews. Every other product loads payment data for the selected period.
            return when (plan.productId) {
                PlanTier.ENTERPRISE.code -> Observable.empty()
                PlanTier.FREE.code -> Effect.SubCodeReceived(plan.productId).toObservable()
                else -> loadPaymentData(plan, period, state.promoCode)
            }
        }

        private fun purchasePlan(
            uid: String,
            countryCodeGetter: CountryCodeGetter,
            plan: SubscriptionPlan,
        ) {
            // A plan whose action is already Active opens the Play subscriptions page instead of
            // starting a purchase, and in that case no click event is logged.
            if (plan.availableAction.name == AvailableActionName.Active.ACTIVE) {
                router.toUrl(GOOGLE_PLAY_SUBS_URL, true)
                return
            }
            logGetClicked(plan)
            billingInteractor.purchasePlan(uid, activity, countryCodeGetter, plan)
        }

        private fun logGetClicked(plan: SubscriptionPlan) {
            // The price falls back from formattedPrice to the plain price, then to an empty
            // string. For example, a null formattedPrice with a price of 9.90 logs "9.90", because
            // toPlainString keeps the scale.
            eventsInteractor.dispatchEvent(
                AppEvent.SubscriptionGetClicked(toBillingPeriod(plan), plan.formattedPrice ?: plan.price?.toPlainString() ?: "", toPlanTier(plan)),
            )
        }

        private fun logCheckoutStarted(
            planName: String,
            period: String,
        ) {
            eventsInteractor.dispatchEvent(
                AppEvent.SubscriptionCheckoutStarted(planName, period),
            )
        }

        /**
         * planName receives the subCode carried by the Checkout wish. The event is logged whenever
         * a period key exists, even if no checkout URL is set.
         */
        private fun finishCheckout(
            state: State,
            planName: String,
        ): Observable<Effect> {
            val periodKey = state.selectedPeriod?.key ?: return Observable.empty()
            logCheckoutStarted(planName, periodKey)
            // Opens home first and then the checkout URL. With a null checkoutUrl only the event
            // is logged, and there is no navigation.
            state.checkoutUrl?.run {
                router.openHome()
                router.toUrl(this, true)
            }
            return Observable.empty()
        }

        private fun handleLink(link: PlanSubscriptionState): Observable<Effect> {
            val linkUrl =
                when (link) {
                    is PlanSubscriptionState.Dismissed -> appConfig.refundUrl
                    is PlanSubscriptionState.OpenUrl -> link.url
                    else -> appConfig.privacyPolicyUrl
                }
            router.toUrl(linkUrl, true)
            return Observable.empty()
        }

        private fun closeFlow(): Observable<Effect> {
            router.openHome()
            return Observable.empty()
        }

        private fun dismiss(): Observable<Effect> {
            return Effect.Dismissed.toObservable()
        }

        /**
         * A saved State replaces the current one through StateRestored, and anything else yields
         * Initialized. Both are followed by a Refresh.
         */
        private fun restoreState(bundle: Bundle?): Observable<Effect> {
            return stateFromBundle(bundle)?.run {
                Effect.StateRestored(this).toObservable()
            } ?: Effect.Initialized.toObservable()
        }

        private fun toPlansFailedEffect(throwable: Throwable): Effect {
            return Effect.ErrorLoadingPlans(throwable)
        }

        private fun confirmPurchase(
            purchaseToken: String,
            orderId: String,
            offerTag: String,
            purchases: List<Purchase>,
            state: State,
        ): Observable<Effect> {
            Log.d("GOOGLE_PLAY_BILLING", "confirmPurchase")
            // PaymentDataLoadingStarted is emitted first and maps to NoNews. A billing error
            // becomes PaymentError, which the Reducer ignores and NewsPublisher turns into
            // ErrorNews.
            return billingInteractor.getUserSubscription(
                purchaseToken,
                offerTag,
            ).toObservable()
                .map<Effect> { userSubscription ->
                    logPurchase(userSubscription, state, orderId)
                    // logPurchase runs inside map, so the analytics event is sent before the
                    // Reducer sees SubscriptionUpdated.
                    Effect.SubscriptionUpdated(userSubscription, purchases)
                }
                .startWith(Effect.PaymentDataLoadingStarted)
                .onErrorReturn { Effect.PaymentError(it) }
                .observeOnUi()
        }

        /**
         * Searches the plans of every period for a plan whose productId matches the subscription's
         * Google product code. With no match, no purchase event is sent.
         */
        private fun logPurchase(
            subscription: UserSubscription,
            state: State,
            orderId: String,
        ) {
            // The last matching plan wins
            val plan =
                state.plans.values.flatMap { plans ->
                    plans.filter { it.productId == subscription.googleProductCode }
                }
            plan.lastOrNull()?.run {
                eventsInteractor.dispatchEvent(
                    AppEvent.InAppPurchase(
                        orderId,
                        null,
                        this.productId,
                        toBillingPeriod(this),
                        this.formattedPrice ?: this.price?.toPlainString() ?: "",
                        toPlanTier(this),
                    ),
                )
            }
        }
    }

    // Runs after the Reducer, so the State passed in already includes the effect. Returning null
    // queues no follow-up action.
    class EffectToAction : (Action, Effect, State) -> Action? {
        override fun invoke(
            action: Action,
            effect: Effect,
            state: State,
        ): Action? {
            return when (effect) {
                is Effect.StateRestored,
                is Effect.Initialized,
                is Effect.PromocodeApplied,
                is Effect.AvailablePromocodeApplied,
                is Effect.Dismissed,
                -> Action.Execute(Wish.Refresh)

                is Effect.SubscriptionWithoutPaymentSession -> Action.Execute(Wish.Close)
                is Effect.PaymentSessionCreated ->
                    Action.Execute(
                        Wish.Checkout(
                            effect.subCode,
                        ),
                    )
                else -> null
            }
        }
    }

    // Turns effects into one-off News. Initialized reports whether billing is unavailable at that
    // moment, loading effects give NoNews, and effects not listed here publish nothing.
    class NewsPublisher(
        private val resProvider: ResourcesProvider,
        private val billingInteractor: BillingInteractor,
    ) : (Action, Effect, State) -> News? {
        override fun invoke(
            action: Action,
            effect: Effect,
            state: State,
        ): News? {
            return when (effect) {
                is Effect.ErrorCreatingPaymentSession ->
                    News.ErrorNews(
                        if (effect.throwable.hasServerAttrs()) {
                            // Joins the first message of each server attribute with newlines. For
                            // example, attrs {promo: [expired], plan: [invalid, other]} produce
                            // "expired\ninvalid" in the map's iteration order.
                            val attrs = (effect.throwable as ServerException).attrs
                            val message =
                                attrs.map { it.value.first() }.joinToString(separator = "\n")
                            MessageException(message)
                        } else {
                            effect.throwable
                        },
                    )

                is Effect.SubscriptionWithoutPaymentSession ->
                    News.MessageNews(resProvider.getString(R.string.sub_plans_success))
                is Effect.PaymentDataReady -> {
                    val subCode = effect.plan.productId
                    val planName = effect.plan.name
                    // Without a selected period the effect produces no news, although the Reducer
                    // has still stored the payment data.
                    val period = state.selectedPeriod ?: return null
                    val total =
                        PriceFormatter.formatValue(effect.paymentData.total, false, true, 2, effect.plan.currency)
                    val changeName = effect.plan.availableAction.name ?: AvailableActionName.Upgrade.UPGRADE
                    // The trial flag is set only for a positive balance charge. For example, 5.00
                    // gives true, while 0 or a negative amount gives false.
                    val trial = effect.paymentData.balanceChargeAmount.signum() > 0
                    News.CheckoutNews(subCode, planName, period, total, changeName, trial)
                }

                is Effect.PaymentDataLoadingFailed -> News.ErrorNews(effect.ex)
                is Effect.PaymentDataLoadingStarted -> News.NoNews
                is Effect.ConsentWithConditionsOfPaymentChanged -> News.ConsentNews(effect.consent)
                is Effect.PaymentLoading -> News.NoNews
                is Effect.SubCodeReceived -> News.SubCodeNews(effect.subCode)
                is Effect.Initialized -> News.BillingUnavailable(!billingInteractor.isReady())
                is Effect.PaymentError -> News.ErrorNews(effect.throwable)
                else -> null
            }
        }

        private fun Throwable.hasServerAttrs(): Boolean {
            return this is ServerException && attrs.isNotEmpty()
        }
    }

    // The key here is the same canonical class name that stateFromBundle reads, so the two must
    // stay in step.
    fun saveState(outState: Bundle) {
        outState.putParcelable(SubscriptionPlansFeature::class.java.canonicalName, this.state)
    }

    // The when below has no else branch, so every new Effect subtype needs its own branch here.
    class Reducer : (State, Effect) -> State {
        override fun invoke(
            state: State,
            effect: Effect,
        ): State {
            // Effects that only drive news or follow-up actions return the same State unchanged.
            return when (effect) {
                is Effect.Initialized -> state
                is Effect.StateRestored -> effect.state
                is Effect.AvailablePromocodesLoaded -> state.copy(availablePromoCodes = effect.codes)
                is Effect.ErrorLoadingAvailablePromocodes -> state
                is Effect.AvailablePromocodeApplied -> applyPromocode(state, effect.code)
                is Effect.PromocodeApplied -> state.copy(plans = mapOf(), promoCode = effect.promoCode)
                is Effect.PeriodSelected -> state.copy(selectedPeriod = effect.period)
                is Effect.SubPlansLoaded -> applySubPlans(state, effect.user, effect.plans, effect.purchases)
                is Effect.ErrorLoadingPlans -> state.copy(isLoading = false, error = effect.throwable)
                is Effect.PlansLoading -> state.copy(isLoading = true, error = null)
                is Effect.PaymentDataReady -> state.copy(paymentData = effect.paymentData)
                is Effect.PaymentDataLoadingFailed -> state
                is Effect.PaymentDataLoadingStarted -> state
                is Effect.PaymentSessionCreated -> state.copy(checkoutUrl = effect.url)
                is Effect.SubscriptionWithoutPaymentSession -> state
                is Effect.ErrorCreatingPaymentSession -> state
                is Effect.PaymentLoading -> state
                is Effect.SubCodeReceived -> state
                is Effect.ConsentWithConditionsOfPaymentChanged -> state
                is Effect.Dismissed -> resetState(state)
                is Effect.Noop -> state
                is Effect.SubscriptionUpdated ->
                    state.copy(
                        user = state.user?.let { User.`copy$default`(it, 0, null, false, null, false, null, null, null, null, null, null, null, effect.subscription, null, false, null, false, null, null, null, null, 0x1FEFFF, null) },
                        googlePurchasesIsNotEmpty = effect.purchases.isNotEmpty(),
                        currentSub = effect.subscription,
                        isLoading = false,
                    )
                is Effect.PaymentError -> state
            }
        }

        /**
         * Replaces the promo code and clears the plans, so the Refresh that follows
         * AvailablePromocodeApplied reloads the plans for the new code.
         */
        private fun applyPromocode(
            state: State,
            promocode: Promocode,
        ): State {
            // A promocode whose purpose equals this literal forces the Annual period. Any other
            // code keeps the current selection.
            val period =
                if (promocode.purpose == "BIG_WINTER_SALE") {
                    SubscriptionPeriod.Annual.INSTANCE
                } else {
                    state.selectedPeriod
                }
            // The applied code is appended only when no listed promocode has the same code.
            val codes =
                if (state.availablePromoCodes.any { it.code == promocode.code }) {
                    state.availablePromoCodes
                } else {
                    state.availablePromoCodes + promocode
                }

            // The cleared plans map stays empty until SubPlansLoaded arrives from the Refresh.
            return state.copy(
                plans = mapOf(),
                promoCode = promocode.code,
                selectedPeriod = period,
                availablePromoCodes = codes,
            )
        }

        private fun applySubPlans(
            state: State,
            user: User?,
            plans: Map<SubscriptionPeriod, List<SubscriptionPlan>>,
            purchases: List<Purchase>,
        ): State {
            // Keep the selected period if still offered, otherwise prefer the quarter one
            val selectedPeriod =
                if (plans.keys.contains(state.selectedPeriod).not()) {
                    // With an empty map, contains is false for any selection, and the current
                    // selection is kept.
                    // Example: with Semiannual selected, keys {Annual, Quarter} give Quarter, and
                    // keys {Annual} give Annual.
                    plans.keys.find { it == SubscriptionPeriod.Quarter.INSTANCE }
                        ?: plans.keys.firstOrNull()
                        ?: state.selectedPeriod
                } else {
                    state.selectedPeriod
                }
            // currentSub follows the loaded user and becomes null when the user is null. The error
            // is cleared and isLoading ends, whatever the previous State held.
            return state.copy(
                user = user,
                plans = plans,
                googlePurchasesIsNotEmpty = purchases.isNotEmpty(),
                currentSub = user?.subscription,
                selectedPeriod = selectedPeriod,
                isLoading = false,
                error = null,
            )
        }

        /**
         * Only the promo code and the loading and error flags are reset. Plans, selectedPeriod and
         * the promocode list are kept until the Refresh that follows Dismissed.
         */
        private fun resetState(state: State): State {
            return state.copy(
                promoCode = null,
                isLoading = false,
                error = null,
            )
        }
    }

    companion object {
        private const val GOOGLE_PLAY_SUBS_URL = "https://play.google.com/store/account/subscriptions"

        /**
         * Returns null both for a null bundle and for a bundle with nothing saved under this key,
         * and in both cases restoreState emits Initialized.
         */
        fun stateFromBundle(bundle: Bundle?): State? {
            return bundle?.getParcelable(SubscriptionPlansFeature::class.java.canonicalName)
        }
    }
}
