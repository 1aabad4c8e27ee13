/*
 * Defines the input events that EventsFeatureMapper turns into EventsFeature.Wish values, as an
 * abstract base with one final nested subclass per event. Thirty of the subclasses carry no data
 * and each exposes a shared INSTANCE. Their constructors stay public, but the mapper matches by
 * type, so a separately built copy maps the same way. NavigateWithData, LinkClicked and Retry
 * carry values. Only LinkClicked and Retry define equals, hashCode and toString over their single
 * field. NavigateWithData keeps identity equality, so two of them holding the same data are not
 * equal.
 */
package com.evrimex.threecommas.presentation.events;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.events.TermsOfServiceType;

/**
 * Public and abstract with public constructors, so subclasses can be added anywhere.
 * EventsFeatureMapper needs a branch for each new subclass, otherwise it throws for that type.
 */
@StabilityInferred(parameters = 0)
public abstract class EventsWish {

    /**
     * EventsFeatureMapper turns this into an Init wish carrying both fields.
     */
    @StabilityInferred(parameters = 0)
    public static final class NavigateWithData extends EventsWish {
        public final Bundle bundle;
        public final NavigationData navData;

        /**
         * navData is required and checked here; bundle is optional and may be null.
         */
        public NavigateWithData(NavigationData navData, Bundle bundle) {
            Intrinsics.checkNotNullParameter(navData, "nData");
            this.navData = navData;
            this.bundle = bundle;
        }

        public final Bundle getBundle() {
            return this.bundle;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }
    }

    public EventsWish() {
    }

    /**
     * Ignores the marker and delegates to the no-argument constructor. Every subclass here except
     * NavigateWithData and LinkClicked chains through it with a null marker.
     */
    public EventsWish(DefaultConstructorMarker marker) {
        this();
    }

    /**
     * EventsFeatureMapper maps this to ForceCloseDeal.
     */
    @StabilityInferred(parameters = 0)
    public static final class Collapsed extends EventsWish {
        public static final Collapsed INSTANCE = new Collapsed();

        public Collapsed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to SellAllToBtc.
     */
    @StabilityInferred(parameters = 0)
    public static final class Confirmed extends EventsWish {
        public static final Confirmed INSTANCE = new Confirmed();

        public Confirmed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to EnableGridBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Deleted extends EventsWish {
        public static final Deleted INSTANCE = new Deleted();

        public Deleted() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to StartDcaBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Edited extends EventsWish {
        public static final Edited INSTANCE = new Edited();

        public Edited() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to StopDcaBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Expanded extends EventsWish {
        public static final Expanded INSTANCE = new Expanded();

        public Expanded() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to DeleteDcaBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Filtered extends EventsWish {
        public static final Filtered INSTANCE = new Filtered();

        public Filtered() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to an OpenLink wish carrying the event's link.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends EventsWish {
        /**
         * Public, non-final, and set by no constructor, so it starts null, and equals and hashCode
         * follow its current value. For example, two newly created LinkClicked events are equal
         * and both hash to 0.
         */
        public TermsOfServiceType link;

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkClicked)) {
                return false;
            }
            // Compares the two links by reference, not with equals.
            if (this.link == ((LinkClicked) other).link) {
                return true;
            }
            return false;
        }

        public final TermsOfServiceType getLink() {
            return this.link;
        }

        public int hashCode() {
            // A null link hashes to 0, which keeps hashCode consistent with equals treating two
            // null links as equal.
            return this.link == null ? 0 : this.link.hashCode();
        }

        public String toString() {
            return "LinkClicked(link=" + this.link + ')';
        }
    }

    /**
     * Mapped to StopGridBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Navigated extends EventsWish {
        public static final Navigated INSTANCE = new Navigated();

        public Navigated() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CancelOrder.
     */
    @StabilityInferred(parameters = 0)
    public static final class Opened extends EventsWish {
        public static final Opened INSTANCE = new Opened();

        public Opened() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to StartGridBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Paused extends EventsWish {
        public static final Paused INSTANCE = new Paused();

        public Paused() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to OpenSmartTrade.
     */
    @StabilityInferred(parameters = 0)
    public static final class Refreshed extends EventsWish {
        public static final Refreshed INSTANCE = new Refreshed();

        public Refreshed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CancelDeal.
     */
    @StabilityInferred(parameters = 0)
    public static final class Reloaded extends EventsWish {
        public static final Reloaded INSTANCE = new Reloaded();

        public Reloaded() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to SellAllToUsdt.
     */
    @StabilityInferred(parameters = 0)
    public static final class Rejected extends EventsWish {
        public static final Rejected INSTANCE = new Rejected();

        public Rejected() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CancelBotDeals.
     */
    @StabilityInferred(parameters = 0)
    public static final class Resumed extends EventsWish {
        public static final Resumed INSTANCE = new Resumed();

        public Resumed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * The mapper returns the wrapped wish itself rather than converting this event.
     */
    @StabilityInferred(parameters = 0)
    public static final class Retry extends EventsWish {
        /**
         * Not null-checked. Equality goes through Intrinsics.areEqual, which treats two nulls as
         * equal and otherwise calls equals on this wish.
         */
        public final EventsFeature.Wish wish;

        public Retry(EventsFeature.Wish wish) {
            super((DefaultConstructorMarker) null);
            this.wish = wish;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Retry)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.wish, ((Retry) other).wish)) {
                return false;
            }
            return true;
        }

        public final EventsFeature.Wish getWish() {
            return this.wish;
        }

        public int hashCode() {
            EventsFeature.Wish currentWish = this.wish;
            // A null wish hashes to 0, matching equals, which treats two null wishes as equal.
            if (currentWish == null) {
                return 0;
            }
            return currentWish.hashCode();
        }

        public String toString() {
            return "Retry(wish=" + this.wish + ')';
        }
    }

    /**
     * Mapped to PanicSellTrade.
     */
    @StabilityInferred(parameters = 0)
    public static final class Scrolled extends EventsWish {
        public static final Scrolled INSTANCE = new Scrolled();

        public Scrolled() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to StartDeal.
     */
    @StabilityInferred(parameters = 0)
    public static final class Searched extends EventsWish {
        public static final Searched INSTANCE = new Searched();

        public Searched() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to ForceEnterTrade.
     */
    @StabilityInferred(parameters = 0)
    public static final class Selected extends EventsWish {
        public static final Selected INSTANCE = new Selected();

        public Selected() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CancelTrade.
     */
    @StabilityInferred(parameters = 0)
    public static final class Shown extends EventsWish {
        public static final Shown INSTANCE = new Shown();

        public Shown() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to DeleteGridBot.
     */
    @StabilityInferred(parameters = 0)
    public static final class Sorted extends EventsWish {
        public static final Sorted INSTANCE = new Sorted();

        public Sorted() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to ForceCloseOrder.
     */
    @StabilityInferred(parameters = 0)
    public static final class Swiped extends EventsWish {
        public static final Swiped INSTANCE = new Swiped();

        public Swiped() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to IgnoreEvent.
     */
    @StabilityInferred(parameters = 0)
    public static final class Initialized extends EventsWish {
        public static final Initialized INSTANCE = new Initialized();

        public Initialized() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to DismissEvent.
     */
    @StabilityInferred(parameters = 0)
    public static final class Started extends EventsWish {
        public static final Started INSTANCE = new Started();

        public Started() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CloseScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends EventsWish {
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to RemoveAccount.
     */
    @StabilityInferred(parameters = 0)
    public static final class Stopped extends EventsWish {
        public static final Stopped INSTANCE = new Stopped();

        public Stopped() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CloseBotDeals.
     */
    @StabilityInferred(parameters = 0)
    public static final class Cancelled extends EventsWish {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Mapped to CancelSubscription.
     */
    @StabilityInferred(parameters = 0)
    public static final class Hidden extends EventsWish {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Leads to a NavigateTo for a new GridBotTerminalScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class GridBotTerminalClicked extends EventsWish {
        public static final GridBotTerminalClicked INSTANCE = new GridBotTerminalClicked();

        public GridBotTerminalClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Leads to a NavigateTo for DcaBotTypeSelectorSheetScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class DcaBotTypeSelectorClicked extends EventsWish {
        public static final DcaBotTypeSelectorClicked INSTANCE = new DcaBotTypeSelectorClicked();

        public DcaBotTypeSelectorClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Leads to a NavigateTo for TradeTypeSelectorSheetScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class TradeTypeSelectorClicked extends EventsWish {
        public static final TradeTypeSelectorClicked INSTANCE = new TradeTypeSelectorClicked();

        public TradeTypeSelectorClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Leads to a NavigateTo for ConnectableAccountsScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class ConnectableAccountsClicked extends EventsWish {
        public static final ConnectableAccountsClicked INSTANCE = new ConnectableAccountsClicked();

        public ConnectableAccountsClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Leads to a NavigateTo for the singleton SubscriptionPlansScreen.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubscriptionPlansClicked extends EventsWish {
        public static final SubscriptionPlansClicked INSTANCE = new SubscriptionPlansClicked();

        public SubscriptionPlansClicked() {
            super((DefaultConstructorMarker) null);
        }
    }
}
