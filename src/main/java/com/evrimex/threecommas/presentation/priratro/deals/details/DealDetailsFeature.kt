/*
 * Drives the deal details screen as an MVICore feature whose State starts with a sample deal and
 * dealId -1. Wish.Load must come first: it either restores a saved deal and fetches it again from
 * the network, or loads the navigation id from cache and then from the network. Wishes reach the
 * Actor unchanged, its effects go through the Reducer, and the newsPublisher turns some of those
 * effects into one-off ViewEvents. Deals published by the repository's subject re-enter as
 * DealChanged and apply only when the id matches dealId. After a DealLoaded that asks for it, the
 * postProcessor requests the logo while none is known.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details

import android.os.Bundle
import app.bot.net.BotKind
import app.bot.net.PositionDirection
import app.dealdetails.DealDetailsSection
import app.modes.BotOrDeal
import app.modes.DifficultyLevel
import app.modes.EditMode
import app.nav.ScreenRouter
import app.preview.EditAction
import app.preview.ItemType
import app.preview.SampleData
import app.repos.DataSource
import app.sharing.ResultType
import app.trade.TradeStrategy
import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.AppEvent
import com.evrimex.threecommas.models.deals.Deal
import com.evrimex.threecommas.presentation.base.nav.Screens
import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.LogosKt.getUrlOrEmpty
import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature.Effect
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature.State
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature.ViewEvent
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsFeature.Wish
import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData
import com.evrimex.threecommas.presentation.sharing.SharingNavData
import com.evrimex.threecommas.reps.AccountsRepo
import com.evrimex.threecommas.reps.DealsRepo
import com.evrimex.threecommas.reps.EventsInteractor
import com.evrimex.threecommas.reps.MarketDataRepo
import com.evrimex.threecommas.reps.UserPrefsRepoImpl
import io.reactivex.Observable
import rx.ext.observeObservableOnMain
import java.math.BigDecimal

/**
 * One deal: the list's copy at once, then the server's. Take profit and the maximum of safety
 * orders are edited here; add funds opens the funds dialog, edit the DCA terminal, and cancel and
 * close at market go to the events popup, which asks and runs them.
 */
class DealDetailsFeature(
    router: ScreenRouter,
    dealsRepo: DealsRepo,
    accountsRepo: AccountsRepo,
    marketDataRepo: MarketDataRepo,
    prefs: UserPrefsRepoImpl,
    eventsInteractor: EventsInteractor
) : BaseFeature<Wish, Wish, Effect, State, ViewEvent>(
    initialState = State(deal = SampleData.getDeal(), isOriginalPairRepresentation = prefs.isOriginalPairRepresentation()),
    bootstrapper = {
        // A deal cancelled or closed from the popup, or funded in the funds dialog, comes back through the repository.
        dealsRepo.getDealSubject().map<Wish> { Wish.DealChanged(it) }.observeObservableOnMain()
    },
    wishToAction = { it },
    actor = Actor(router, dealsRepo, accountsRepo, marketDataRepo, eventsInteractor),
    reducer = Reducer(),
    postProcessor = { _, effect, state -> if (effect is Effect.DealLoaded && effect.loadLogo && state.logoUrl == null) Wish.LoadLogo else null },
    newsPublisher = { _, effect, state ->
        when (effect) {
            is Effect.FieldOpened -> ViewEvent.FieldErrorShown(effect.value, effect.error, state.deal, effect.section)
            is Effect.AddFundsFailed -> ViewEvent.ErrorShown(effect.error)
            is Effect.LoadFailed -> if (effect.isReloading) ViewEvent.ErrorShownAlt(effect.error) else null
            is Effect.ShareFailed -> ViewEvent.ErrorShownOther(effect.error)
            is Effect.ItemsInserted -> ViewEvent.NoOp
            is Effect.StateRestored -> ViewEvent.Dismissed
            else -> null
        }
    }
) {

    // Only the deal is saved, under KEY_DEAL; Load restores it and fetches it again from the
    // network. The logo URL is not saved, so the DealLoaded from that fetch requests the logo anew
    // through the postProcessor.
    fun saveState(outState: Bundle) {
        outState.putParcelable(KEY_DEAL, state.deal)
    }

    // These are also the feature's actions, since wishToAction passes each wish through unchanged.
    sealed class Wish {
        data class Load(val nData: DealDetailsNavData, val savedState: Bundle?) : Wish()
        data class OpenFields(val field: DealDetailsSection) : Wish()
        data class FieldChanged(val value: String, val field: DealDetailsSection) : Wish()
        object EditDeal : Wish()
        object AddFunds : Wish()
        /** [isReloading] keeps the deal shown and turns the title's spinner. */
        data class Refresh(val isReloading: Boolean) : Wish()
        object CancelDeal : Wish()
        object ForceClose : Wish()
        object Share : Wish()
        object Dismiss : Wish()
        data class SetEvents(val isDisplayed: Boolean) : Wish()
        object Reset : Wish()
        object LoadLogo : Wish()
        data class DealChanged(val deal: Deal) : Wish()
    }

    sealed class Effect {
        data class StateRestored(val deal: Deal) : Effect()
        data class LoadStarted(val dealId: Long, val isReloading: Boolean) : Effect()
        data class DealLoaded(val deal: Deal, val loadLogo: Boolean) : Effect()
        data class LoadFailed(val error: Throwable, val isReloading: Boolean) : Effect()
        data class LogoLoaded(val url: String?) : Effect()
        data class FieldOpened(val value: String, val error: Throwable?, val section: DealDetailsSection) : Effect()
        object UpdateStarted : Effect()
        object UpdateFailed : Effect()
        data class AddFundsFailed(val error: Throwable) : Effect()
        data class ShareFailed(val error: Throwable) : Effect()
        data class EventsDisplayed(val isDisplayed: Boolean) : Effect()
        object ItemsInserted : Effect()
    }

    // Published as news and never kept in State.
    sealed class ViewEvent {
        /** The sheet expands. */
        object NoOp : ViewEvent()
        /** The edit dialog of [section], with [key] as its text and [error] under it. */
        data class FieldErrorShown(val key: String, val error: Throwable?, val deal: Deal, val section: DealDetailsSection) : ViewEvent()
        data class ErrorShown(val error: Throwable) : ViewEvent()
        data class ErrorShownAlt(val error: Throwable) : ViewEvent()
        data class ErrorShownOther(val error: Throwable) : ViewEvent()
        /** The content is built again, for a restored state. */
        object Dismissed : ViewEvent()
    }

    /** deal has id -1 until one is shown; dealId is the deal asked for. */
    data class State(
        val deal: Deal,
        val dealId: Long = -1,
        val isLoading: Boolean = false,
        val isReloading: Boolean = false,
        val isUpdating: Boolean = false,
        val loadingError: Throwable? = null,
        val logoUrl: String? = null,
        val isEventsDisplayed: Boolean = false,
        val isOriginalPairRepresentation: Boolean = false
    )

    class Actor(
        private val router: ScreenRouter,
        private val dealsRepo: DealsRepo,
        private val accountsRepo: AccountsRepo,
        private val marketDataRepo: MarketDataRepo,
        private val eventsInteractor: EventsInteractor
    ) : (State, Wish) -> Observable<Effect> {
        /**
         * Every branch works on the deal held in State when the wish arrives, not on a freshly
         * fetched one.
         */
        override fun invoke(state: State, wish: Wish): Observable<Effect> {
            val deal = state.deal
            // With no saved deal, Load gives LoadStarted(id, false), then the cached-or-network
            // DealLoaded, then a silent network DealLoaded; each DealLoaded asks for the logo
            // while logoUrl is null. With a saved deal, StateRestored sets deal and dealId and
            // sends Dismissed, and only the silent network load follows. Refresh reloads dealId
            // from the network. A DealChanged for any other deal id emits nothing.
            return when (wish) {
                is Wish.Load -> wish.savedState?.getParcelable<Deal>(KEY_DEAL)
                    ?.let { Observable.just<Effect>(Effect.StateRestored(it)).concatWith(load(it.id, DataSource.NET, false, false)) }
                    // The list's copy first, then the server's without a spinner.
                    ?: load(wish.nData.dealId, DataSource.CACHE_NET, false).concatWith(load(wish.nData.dealId, DataSource.NET, false, false))
                is Wish.Refresh -> load(state.dealId, DataSource.NET, wish.isReloading)
                is Wish.DealChanged ->
                    if (wish.deal.id == state.dealId) Observable.just(Effect.DealLoaded(wish.deal, false)) else Observable.empty()
                is Wish.OpenFields -> Observable.just(Effect.FieldOpened(currentValue(deal, wish.field), null, wish.field))
                is Wish.FieldChanged -> update(deal, wish.value, wish.field)
                is Wish.EditDeal -> {
                    // The terminal edits the deal it finds in the repository's cache.
                    dealsRepo.setCachedDeal(deal)
                    // Opens the DCA terminal in edit mode for this deal at ADVANCED level, passing
                    // its strategy, account id, bot id and name, and deal id.
                    router.openScreen(
                        Screens.DcaBotTerminalScreen(
                            DcaBotTerminalNavData(
                                EditMode.EDIT, BotKind.SIMPLE, deal.strategy, null, BotOrDeal.DEAL,
                                deal.botInfo.account.id, deal.botInfo.id, deal.botInfo.name, deal.id, DifficultyLevel.ADVANCED
                            )
                        )
                    )
                    Observable.empty()
                }
                is Wish.AddFunds ->
                    // The account must still be there: the funds dialog trades on it.
                    accountsRepo.getAccountByMode(deal.botInfo.account.id, DataSource.CACHE, true)
                        .firstOrError()
                        .toObservable()
                        .flatMap<Effect> {
                            // Reached only when the cached account emits. firstOrError turns an
                            // empty stream into an error, which becomes AddFundsFailed and then
                            // ErrorShown.
                            router.openScreen(Screens.ChangeFundsScreen(addFundsNavData(deal)))
                            // On success the dialog opens and no effect is emitted.
                            Observable.empty()
                        }
                        .onErrorReturn { Effect.AddFundsFailed(it) }
                        .observeObservableOnMain()
                is Wish.CancelDeal -> dispatch(AppEvent.DealCancelClicked(deal))
                is Wish.ForceClose -> dispatch(AppEvent.DealForceCloseClicked(deal))
                is Wish.Share ->
                    accountsRepo.getAccountByMode(deal.botInfo.account.id, DataSource.CACHE, true)
                        .firstOrError()
                        .toObservable()
                        .flatMap<Effect> {
                            // Shares the account's logo, read through getUrlOrEmpty, next to the
                            // coin logo kept in State. A missing account ends as ShareFailed and
                            // then ErrorShownOther.
                            router.openScreen(Screens.SharingScreen(sharingNavData(state, getUrlOrEmpty(it.logo))))
                            Observable.empty()
                        }
                        .onErrorReturn { Effect.ShareFailed(it) }
                        .observeObservableOnMain()
                is Wish.Dismiss -> {
                    // Dismiss goes to the home screen and leaves State unchanged.
                    router.openHome()
                    Observable.empty()
                }
                is Wish.SetEvents -> Observable.just(Effect.EventsDisplayed(wish.isDisplayed))
                is Wish.Reset -> Observable.just(Effect.ItemsInserted)
                is Wish.LoadLogo ->
                    marketDataRepo.getCurrencyLogoUrl(deal.pair.baseCoin)
                        .toObservable()
                        .map<Effect> { Effect.LogoLoaded(it) }
                        .onErrorReturn { Effect.LogoLoaded(null) }
                        .observeObservableOnMain()
            }
        }

        /**
         * Hands the event to the interactor and emits no effect, so State changes only if the
         * outcome later returns as a DealChanged.
         */
        private fun dispatch(event: AppEvent): Observable<Effect> {
            eventsInteractor.dispatchEvent(event)
            return Observable.empty()
        }

        /**
         * Emits an optional LoadStarted, then either a DealLoaded that asks for the logo or a
         * LoadFailed. With isShown false, LoadStarted is skipped, so dealId and the loading flags
         * stay as they were while the fetch runs. Example: Refresh(true) gives LoadStarted(id,
         * true), so isReloading is true and isLoading is false; if the fetch fails, LoadFailed(e,
         * true) clears both flags and its news is ErrorShownAlt.
         */
        private fun load(dealId: Long, mode: DataSource, isReloading: Boolean, isShown: Boolean = true): Observable<Effect> =
            dealsRepo.getDeal2(dealId, mode)
                .toObservable()
                .map<Effect> { Effect.DealLoaded(it, true) }
                .onErrorReturn { Effect.LoadFailed(it, isReloading) }
                .let { if (isShown) it.startWith(Effect.LoadStarted(dealId, isReloading)) else it }
                .observeObservableOnMain()

        /**
         * A value the server refuses opens the dialog again with it and the server's message; one
         * that is no number is refused the same way without a request.
         */
        private fun update(deal: Deal, value: String, section: DealDetailsSection): Observable<Effect> {
            // The request is built inside the try, so a parse failure returns before any call is
            // made. Input is trimmed first: " 1.5 " becomes BigDecimal 1.5 for take profit, while
            // "2.5" fails toInt for safety orders and yields FieldOpened carrying the
            // NumberFormatException.
            val request = try {
                when (section) {
                    DealDetailsSection.TAKE_PROFIT -> dealsRepo.updateTP2(deal.id, BigDecimal(value.trim()))
                    DealDetailsSection.SAFETY_ORDERS -> dealsRepo.updateMaxSO2(deal.id, value.trim().toInt())
                }
            } catch (e: NumberFormatException) {
                // The untrimmed value goes back, so the dialog reopens with exactly what was
                // typed.
                return Observable.just(Effect.FieldOpened(value, e, section))
            }
            // UpdateStarted sets isUpdating first. On success, DealLoaded(deal, false) replaces
            // the deal and clears isUpdating without asking for a logo. On failure, UpdateFailed
            // clears isUpdating before FieldOpened, whose news is FieldErrorShown.
            return request
                .toObservable()
                .flatMap<Effect> { Observable.just(Effect.DealLoaded(it, false)) }
                .onErrorResumeNext { error: Throwable -> Observable.just(Effect.UpdateFailed, Effect.FieldOpened(value, error, section)) }
                .startWith(Effect.UpdateStarted)
                .observeObservableOnMain()
        }
    }

    class Reducer : (State, Effect) -> State {
        /**
         * LoadStarted sets isLoading only for a first load and isReloading only for a reload. A
         * failure while the sample deal (id -1) is still shown sets loadingError; once a real deal
         * is shown, failures leave it null. FieldOpened, AddFundsFailed, ShareFailed and
         * ItemsInserted leave State as it is and matter only as news.
         */
        override fun invoke(state: State, effect: Effect): State = when (effect) {
            is Effect.StateRestored -> state.copy(deal = effect.deal, dealId = effect.deal.id)
            is Effect.LoadStarted -> state.copy(
                dealId = effect.dealId,
                isLoading = !effect.isReloading,
                isReloading = effect.isReloading,
                loadingError = null
            )
            is Effect.DealLoaded -> state.copy(
                deal = effect.deal, dealId = effect.deal.id, isLoading = false, isReloading = false,
                isUpdating = false, loadingError = null
            )
            // A failed reload keeps the deal on screen and tells it through ErrorShownAlt.
            is Effect.LoadFailed -> state.copy(
                isLoading = false, isReloading = false,
                loadingError = if (state.deal.id == -1L) effect.error else null
            )
            is Effect.LogoLoaded -> state.copy(logoUrl = effect.url)
            is Effect.UpdateStarted -> state.copy(isUpdating = true)
            is Effect.UpdateFailed -> state.copy(isUpdating = false)
            is Effect.EventsDisplayed -> state.copy(isEventsDisplayed = effect.isDisplayed)
            is Effect.FieldOpened, is Effect.AddFundsFailed, is Effect.ShareFailed, is Effect.ItemsInserted -> state
        }
    }

    companion object {
        /**
         * The key that saveState writes and Load reads, so both stay in step through this one
         * value.
         */
        private val KEY_DEAL = DealDetailsFeature::class.java.canonicalName

        /** The dialog opens on the value the deal has now. */
        fun currentValue(deal: Deal, section: DealDetailsSection): String = when (section) {
            // Trailing zeros are stripped and the plain form is kept, so 1.50 shows as "1.5" and
            // 10.00 as "10", not "1E+1". A null percent gives an empty string.
            DealDetailsSection.TAKE_PROFIT -> deal.takeProfit.percent?.stripTrailingZeros()?.toPlainString().orEmpty()
            DealDetailsSection.SAFETY_ORDERS -> deal.safetyOrders.rules.maxOrders.toString()
        }

        /** A long deal buys more; a short one sells more. */
        fun addFundsNavData(deal: Deal) = SmartTradeNavData(
            EditAction.ADD_FUNDS,
            if (deal.strategy == PositionDirection.SHORT) TradeStrategy.SIMPLE_SELL else TradeStrategy.SIMPLE_BUY,
            ItemType.DEAL,
            deal.botInfo.account.id,
            null,
            deal.id,
            deal.pair.codeName(false)
        )

        /**
         * Profit is the final one for a finished deal and the current one otherwise, and a null
         * percent is shared as zero. The close price falls back to the current price while
         * averageClosePrice is null, and a missing logo URL or name becomes an empty string.
         */
        private fun sharingNavData(state: State, marketLogoUrl: String): SharingNavData {
            val deal = state.deal
            val condition = deal.condition
            val profit = if (condition.isFinished) condition.finalProfit else condition.currentProfit
            return SharingNavData(
                state.logoUrl.orEmpty(),
                marketLogoUrl,
                deal.strategy,
                profit.percent ?: BigDecimal.ZERO,
                ResultType.DEAL,
                deal.botInfo.name.orEmpty(),
                deal.pair.formatName(false, state.isOriginalPairRepresentation),
                deal.botInfo.account.name.orEmpty(),
                deal.funds.averageOpenPrice,
                deal.funds.averageClosePrice ?: condition.currentPrice
            )
        }
    }
}
