/*
 * Converts each EventsWish into the EventsFeature.Wish it maps to, using a single invoke that
 * tests the event against one EventsWish subclass after another and returns on the first match.
 * Every EventsWish subclass is a distinct final class, so at most one test can succeed, and the
 * order of the tests only changes how many run before a hit. Events without data yield shared
 * singleton wishes. The five click events that open another screen each wrap a Screens destination
 * in a fresh NavigateTo. NavigateWithData, LinkClicked and Retry carry their fields across. The
 * mapper keeps no state between calls.
 */
package com.evrimex.threecommas.presentation.events;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.priratro.typeselector.DcaBotTypeSelectorNavData;
import com.evrimex.threecommas.presentation.base.nav.Screens;
import com.evrimex.threecommas.presentation.obviren.typeselector.TradeTypeSelectorNavData;

import commas.api.monolith.presentation.accounts.connectable_accounts.ConnectableAccountsNavData;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

/**
 * Implements Kotlin's Function1, so an instance can be passed wherever a function from EventsWish
 * to EventsFeature.Wish is expected. Since it has no fields, one instance can be shared by any
 * number of callers.
 */
@StabilityInferred(parameters = 0)
public final class EventsFeatureMapper implements Function1<EventsWish, EventsFeature.Wish> {
    /**
     * The result depends only on the runtime class of the event and, for the three events that
     * carry data, on the fields read from it. Retry is the one case that hands back a wish it did
     * not build.
     */
    @Override
    public EventsFeature.Wish invoke(EventsWish event) {
        // Rejects a null event with an exception before any branch runs, so a null never falls
        // through every instanceof test to the final throw.
        Intrinsics.checkNotNullParameter(event, "event");
        if (event instanceof EventsWish.NavigateWithData) {
            EventsWish.NavigateWithData navigateWithData = (EventsWish.NavigateWithData) event;
            // Navigation data and bundle are forwarded as they are. NavigateWithData never checks
            // its bundle, so Init can receive a null bundle.
            return new EventsFeature.Wish.Init(navigateWithData.getNavData(), navigateWithData.getBundle());
        } else if (event instanceof EventsWish.Hidden) {
            // Events without arguments, such as Hidden, return a shared singleton wish, so every
            // call gives back the same object and allocates nothing.
            return EventsFeature.Wish.CancelSubscription.INSTANCE;
        } else {
            if (event instanceof EventsWish.Stopped) {
                return EventsFeature.Wish.RemoveAccount.INSTANCE;
            }
            if (event instanceof EventsWish.ConnectableAccountsClicked) {
                // Builds a new ConnectableAccountsNavData on each call, passing a freshly made
                // Screens.MainScreen as its first argument, and wraps the resulting screen in
                // NavigateTo. Every NavigateTo built here passes the same null, 2, null tail.
                return new EventsFeature.Wish.NavigateTo(new Screens.ConnectableAccountsScreen(new ConnectableAccountsNavData(new Screens.MainScreen(null, 1, null), null, 2, null)), null, 2, null);
            } else if (event instanceof EventsWish.SubscriptionPlansClicked) {
                // SubscriptionPlansScreen is a singleton, so unlike the other navigation branches
                // only the NavigateTo wrapper is new on each call.
                return new EventsFeature.Wish.NavigateTo(Screens.SubscriptionPlansScreen.INSTANCE, null, 2, null);
            } else if (event instanceof EventsWish.Dismissed) {
                return EventsFeature.Wish.CloseScreen.INSTANCE;
            } else {
                if (event instanceof EventsWish.TradeTypeSelectorClicked) {
                    // TradeTypeSelectorNavData gets null for all three of its leading arguments,
                    // so the sheet opens with whatever that class does when given nulls.
                    return new EventsFeature.Wish.NavigateTo(new Screens.TradeTypeSelectorSheetScreen(new TradeTypeSelectorNavData(null, null, null, 7, null)), null, 2, null);
                } else if (event instanceof EventsWish.Shown) {
                    return EventsFeature.Wish.CancelTrade.INSTANCE;
                } else {
                    if (event instanceof EventsWish.Opened) {
                        return EventsFeature.Wish.CancelOrder.INSTANCE;
                    } else if (event instanceof EventsWish.Scrolled) {
                        return EventsFeature.Wish.PanicSellTrade.INSTANCE;
                    } else {
                        if (event instanceof EventsWish.Swiped) {
                            return EventsFeature.Wish.ForceCloseOrder.INSTANCE;
                        } else if (event instanceof EventsWish.Selected) {
                            return EventsFeature.Wish.ForceEnterTrade.INSTANCE;
                        } else {
                            if (event instanceof EventsWish.DcaBotTypeSelectorClicked) {
                                // Opens DcaBotTypeSelectorSheetScreen with a fresh
                                // DcaBotTypeSelectorNavData whose first argument is null.
                                return new EventsFeature.Wish.NavigateTo(new Screens.DcaBotTypeSelectorSheetScreen(new DcaBotTypeSelectorNavData(null, 1, null)), null, 2, null);
                            } else if (event instanceof EventsWish.GridBotTerminalClicked) {
                                // GridBotTerminalScreen is built with a null first argument, the
                                // same pattern this mapper uses when it builds MainScreen.
                                return new EventsFeature.Wish.NavigateTo(new Screens.GridBotTerminalScreen(null, 1, null), null, 2, null);
                            } else if (event instanceof EventsWish.Edited) {
                                return EventsFeature.Wish.StartDcaBot.INSTANCE;
                            } else {
                                if (event instanceof EventsWish.Filtered) {
                                    return EventsFeature.Wish.DeleteDcaBot.INSTANCE;
                                } else if (event instanceof EventsWish.Expanded) {
                                    return EventsFeature.Wish.StopDcaBot.INSTANCE;
                                } else {
                                    if (event instanceof EventsWish.Deleted) {
                                        return EventsFeature.Wish.EnableGridBot.INSTANCE;
                                    } else if (event instanceof EventsWish.Navigated) {
                                        return EventsFeature.Wish.StopGridBot.INSTANCE;
                                    } else {
                                        if (event instanceof EventsWish.Sorted) {
                                            return EventsFeature.Wish.DeleteGridBot.INSTANCE;
                                        } else if (event instanceof EventsWish.Paused) {
                                            return EventsFeature.Wish.StartGridBot.INSTANCE;
                                        } else {
                                            if (event instanceof EventsWish.Refreshed) {
                                                return EventsFeature.Wish.OpenSmartTrade.INSTANCE;
                                            } else if (event instanceof EventsWish.Searched) {
                                                return EventsFeature.Wish.StartDeal.INSTANCE;
                                            } else {
                                                if (event instanceof EventsWish.Cancelled) {
                                                    return EventsFeature.Wish.CloseBotDeals.INSTANCE;
                                                } else if (event instanceof EventsWish.Resumed) {
                                                    return EventsFeature.Wish.CancelBotDeals.INSTANCE;
                                                } else {
                                                    if (event instanceof EventsWish.Reloaded) {
                                                        return EventsFeature.Wish.CancelDeal.INSTANCE;
                                                    } else if (event instanceof EventsWish.Collapsed) {
                                                        return EventsFeature.Wish.ForceCloseDeal.INSTANCE;
                                                    } else {
                                                        if (event instanceof EventsWish.Rejected) {
                                                            return EventsFeature.Wish.SellAllToUsdt.INSTANCE;
                                                        } else if (event instanceof EventsWish.Confirmed) {
                                                            return EventsFeature.Wish.SellAllToBtc.INSTANCE;
                                                        } else {
                                                            if (event instanceof EventsWish.Initialized) {
                                                                return EventsFeature.Wish.IgnoreEvent.INSTANCE;
                                                            } else if (event instanceof EventsWish.Started) {
                                                                return EventsFeature.Wish.DismissEvent.INSTANCE;
                                                            } else {
                                                                if (event instanceof EventsWish.LinkClicked) {
                                                                    // Reads the TermsOfServiceType held by the event and
                                                                    // wraps it in a new OpenLink. This is the only
                                                                    // branch that passes a TermsOfServiceType on.
                                                                    return new EventsFeature.Wish.OpenLink(((EventsWish.LinkClicked) event).getLink());
                                                                }
                                                                if (event instanceof EventsWish.Retry) {
                                                                    // The wrapped wish is returned without being mapped
                                                                    // again. A retried wish therefore reaches the
                                                                    // feature unchanged and can be any Wish, including
                                                                    // Init or NavigateTo.
                                                                    return ((EventsWish.Retry) event).getWish();
                                                                }
                                                                // Reached only by an EventsWish subclass that none
                                                                // of the tests above checks for. EventsWish is
                                                                // public, abstract and open to extension, so adding
                                                                // a subclass without a branch here makes invoke
                                                                // throw for that type.
                                                                throw new NoWhenBranchMatchedException();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
