/*
 * Takes app events and fans them out. Each dispatched event is logged through the Logger. Those
 * whose exact class is in POPUP_EVENTS are also pushed to popupEvents for screens to show.
 * emitEvent logs a confirmed popup and pushes true to consents. Both relays are PublishRelays:
 * they buffer nothing, so a subscriber only hears what comes after it subscribes. User properties
 * and screen views go to the Logger as tagged name-value pairs.
 */
package com.evrimex.threecommas.reps;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.di.scopes.RootScope;
import com.evrimex.threecommas.models.AppEvent;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

import app.analytics.Logger;

import io.reactivex.Observable;

/**
 * The app's event bus: every event goes to the analytics trackers (Logger), and the events that
 * have a popup (the ones EventsDialogMapper titles) also go to the screens, which show each in an
 * EventsDialogFragment.
 */
@RootScope
@StabilityInferred(parameters = 0)
public final class EventsInteractor {
    /**
     * Matched by exact runtime class, so a subclass of a listed event is no popup unless it is
     * listed itself. AppEvent.CoinAddedToFavourite, which FavouriteCoinsRepo dispatches, is not
     * listed, so it is only logged.
     */
    public static final Set<Class<? extends AppEvent>> POPUP_EVENTS = new HashSet<>(Arrays.asList(
            AppEvent.AccountAdded.class,
            AppEvent.AccountRemoveClicked.class,
            AppEvent.AccountRemoved.class,
            AppEvent.AccountRequired.class,
            AppEvent.AccountUpdated.class,
            AppEvent.BalancesRequiredToEnableGridBot.class,
            AppEvent.BotDealsCancelClicked.class,
            AppEvent.BotDealsCanceled.class,
            AppEvent.BotDealsCloseClicked.class,
            AppEvent.BotDealsClosed.class,
            AppEvent.DcaBotCreated.class,
            AppEvent.DcaBotDeleteClicked.class,
            AppEvent.DcaBotDeleted.class,
            AppEvent.DcaBotDisableClicked.class,
            AppEvent.DcaBotDisabled.class,
            AppEvent.DcaBotEdited.class,
            AppEvent.DcaBotEnableClicked.class,
            AppEvent.DcaBotEnabled.class,
            AppEvent.DealCancelClicked.class,
            AppEvent.DealCanceled.class,
            AppEvent.DealEdited.class,
            AppEvent.DealForceCloseClicked.class,
            AppEvent.DealForceClosed.class,
            AppEvent.DealFundsAdded.class,
            AppEvent.DealNewStartClicked.class,
            AppEvent.DealNewStarted.class,
            AppEvent.Error.class,
            AppEvent.FirstOpen.class,
            AppEvent.FreePaperNotAvailable.class,
            AppEvent.GridBotCreated.class,
            AppEvent.GridBotDeleteClicked.class,
            AppEvent.GridBotDeleted.class,
            AppEvent.GridBotDisableClicked.class,
            AppEvent.GridBotDisabled.class,
            AppEvent.GridBotEdited.class,
            AppEvent.GridBotEnableClicked.class,
            AppEvent.GridBotEnabled.class,
            AppEvent.GridBotNotEditable.class,
            AppEvent.GridBotProfitPerGridLessCommission.class,
            AppEvent.OrderCancelClicked.class,
            AppEvent.OrderCanceled.class,
            AppEvent.OrderForceCloseClicked.class,
            AppEvent.OrderForceClosed.class,
            AppEvent.PaperAdded.class,
            AppEvent.PlanLimitExceed.class,
            AppEvent.PromocodeApplied.class,
            AppEvent.SellAllCoinsToBTCClicked.class,
            AppEvent.SellAllCoinsToBTCRequestSend.class,
            AppEvent.SellAllCoinsToUSDTClicked.class,
            AppEvent.SellAllCoinsToUSDTRequestSent.class,
            AppEvent.SubscriptionCancelClicked.class,
            AppEvent.SubscriptionCancelled.class,
            AppEvent.TradeCancelClicked.class,
            AppEvent.TradeCanceled.class,
            AppEvent.TradeCreated.class,
            AppEvent.TradeEdited.class,
            AppEvent.TradeForceCloseClicked.class,
            AppEvent.TradeForceClosed.class,
            AppEvent.TradeForceEnterClicked.class,
            AppEvent.TradeForceEntered.class,
            AppEvent.TradeFundsAdded.class,
            AppEvent.TradeFundsReduced.class,
            AppEvent.TradesLimitExceeded.class,
            AppEvent.WrongOTPLimitExceeded.class));

    public final Logger logger;
    /**
     * A popup dispatched while no screen is subscribed is dropped. Subscribers run on the thread
     * that called dispatchEvent unless they observe on another.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<AppEvent> popupEvents = com.jakewharton.rxrelay2.PublishRelay.create();
    /**
     * Only ever carries true. Each emission marks one confirmation, and the value says nothing
     * about which popup was confirmed.
     */
    public final com.jakewharton.rxrelay2.PublishRelay<Boolean> consents = com.jakewharton.rxrelay2.PublishRelay.create();

    @Inject
    public EventsInteractor(Logger logger) {
        this.logger = logger;
    }

    public final void dispatchEvent(AppEvent event) {
        logger.logEvent(event);
        // Logging comes first, so popup subscribers receive an event only after it has been
        // logged.
        if (POPUP_EVENTS.contains(event.getClass())) {
            popupEvents.accept(event);
        }
    }

    /**
     * Same path as dispatchEvent, as is sendEvent below: both log the event and may raise a popup.
     */
    public final void send(AppEvent event) {
        dispatchEvent(event);
    }

    public final void sendEvent(AppEvent event) {
        dispatchEvent(event);
    }

    /** Analytics only: no popup. */
    public final void logEvent(AppEvent event) {
        logger.logEvent(event);
    }

    /** A property of the signed-in user (plan, counts...) that the trackers attach to later events. */
    public final void setUserProperty(String name, String value) {
        logger.logTagged(name, value);
    }

    public final void trackScreen(String screenName, String tag) {
        // The arguments are swapped against this method's parameter order: trackScreen("Deals",
        // "screen") calls logTagged("screen", "Deals"), which matches setUserProperty's
        // name-then-value order.
        logger.logTagged(tag, screenName);
    }

    /**
     * The user confirmed the event's popup: it is logged, and whoever waits for the consent (the
     * grid bot terminal) hears of it.
     */
    public final void emitEvent(AppEvent event) {
        // Logs without checking POPUP_EVENTS and without touching popupEvents, so confirming a
        // popup does not open it again.
        logger.logEvent(event);
        consents.accept(true);
    }

    /**
     * Exposed as Observable, so subscribers cannot push through it. In the shown code only
     * emitEvent emits here.
     */
    public final Observable<Boolean> consentEvents() {
        return consents;
    }

    public final Observable<AppEvent> getPopupEvents() {
        return popupEvents;
    }

    /** The same popups, for SingleFragmentActivity. */
    public final Observable<AppEvent> getPopupEvents2() {
        // Same relay as getPopupEvents. If both are subscribed at once, each popup reaches both,
        // so two hosts could each show it.
        return popupEvents;
    }
}
