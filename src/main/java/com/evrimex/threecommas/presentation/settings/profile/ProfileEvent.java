/*
 * Defines the UI events the profile screen can emit, each as a subclass of one abstract base, and
 * EventToEffectMapper turns them into feature wishes. Events with no payload each have a shared
 * INSTANCE, keep a public constructor and do not override equals. The four events that carry data
 * hold it in a public final field with a getter, and build toString, hashCode and equals on that
 * field alone.
 */
package com.evrimex.threecommas.presentation.settings.profile;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.billing.DocumentFormat;

import app.environment.Environment2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class ProfileEvent {

    @StabilityInferred(parameters = 0)
    public static final class AccountsListClicked extends ProfileEvent {

        /**
         * Shared singleton; because equals is not overridden, another instance would equal it only
         * by reference, though the mapper's instanceof check accepts either.
         */
        public static final AccountsListClicked INSTANCE = new AccountsListClicked();

        public AccountsListClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BackClicked extends ProfileEvent {

        /**
         * Treated the same as ScreenClosed by EventToEffectMapper: both map to the Close wish.
         */
        public static final BackClicked INSTANCE = new BackClicked();

        public BackClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends ProfileEvent {

        /**
         * Bundle handed to onViewCreated, which is null when there is no saved state to restore;
         * it is carried unchanged into the Initialize wish.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle savedState) {
            super(null);
            this.savedState = savedState;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }

        @Override
        public int hashCode() {
            // A null bundle hashes to 0, which agrees with the null-tolerant comparison in equals.
            if (this.savedState == null) {
                return 0;
            }
            // Bundle does not override hashCode or equals, so two bundles with the same contents
            // still hash and compare as different; equality of this event therefore comes down to
            // sharing the same bundle object.
            return this.savedState.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            // Intrinsics.areEqual counts two null bundles as equal and otherwise defers to
            // Bundle.equals.
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ProfileResumed extends ProfileEvent {

        public static final ProfileResumed INSTANCE = new ProfileResumed();

        public ProfileResumed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ProfileRefreshed extends ProfileEvent {

        public static final ProfileRefreshed INSTANCE = new ProfileRefreshed();

        public ProfileRefreshed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LogOutClicked extends ProfileEvent {

        public static final LogOutClicked INSTANCE = new LogOutClicked();

        public LogOutClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogDismissed extends ProfileEvent {

        /**
         * The mapper reads this as dismissal of the log-out dialog only; the trading-mode dialog
         * has its own TradingModeDialogDismissed.
         */
        public static final DialogDismissed INSTANCE = new DialogDismissed();

        public DialogDismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class LogOutConfirmed extends ProfileEvent {

        /**
         * Mapped to the LogOut wish, while LogOutClicked only toggles the confirmation dialog.
         */
        public static final LogOutConfirmed INSTANCE = new LogOutConfirmed();

        public LogOutConfirmed() {
            super(null);
        }
    }

    /**
     * The plan's button and the available plans row.
     */
    @StabilityInferred(parameters = 0)
    public static final class PlansClicked extends ProfileEvent {

        public static final PlansClicked INSTANCE = new PlansClicked();

        public PlansClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PreferencesClicked extends ProfileEvent {

        public static final PreferencesClicked INSTANCE = new PreferencesClicked();

        public PreferencesClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RateAppClicked extends ProfileEvent {

        /**
         * ProfileFragment's update dialog action also sends this. It must be this INSTANCE,
         * because the mapper matches this event by equality rather than by type.
         */
        public static final RateAppClicked INSTANCE = new RateAppClicked();

        public RateAppClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScreenClosed extends ProfileEvent {

        public static final ScreenClosed INSTANCE = new ScreenClosed();

        public ScreenClosed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradingModeSelected extends ProfileEvent {

        /**
         * Passed unchanged into SelectTradingMode. hashCode dereferences it with no null check, so
         * a null mode makes hashCode throw NullPointerException, while equals still works.
         */
        public final DocumentFormat mode;

        public TradingModeSelected(DocumentFormat mode) {
            super(null);
            this.mode = mode;
        }

        public final DocumentFormat getMode() {
            return this.mode;
        }

        @Override
        public String toString() {
            return "TradingModeSelected(mode=" + this.mode + ")";
        }

        @Override
        public int hashCode() {
            return this.mode.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TradingModeSelected)) {
                return false;
            }
            TradingModeSelected tradingModeSelected = (TradingModeSelected) other;
            // Compared with ==, so two events are equal only when they hold the very same
            // DocumentFormat object.
            return this.mode == tradingModeSelected.mode;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradingModeDialogDismissed extends ProfileEvent {

        public static final TradingModeDialogDismissed INSTANCE = new TradingModeDialogDismissed();

        public TradingModeDialogDismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TradingModeClicked extends ProfileEvent {

        public static final TradingModeClicked INSTANCE = new TradingModeClicked();

        public TradingModeClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubscriptionHistoryClicked extends ProfileEvent {

        public static final SubscriptionHistoryClicked INSTANCE = new SubscriptionHistoryClicked();

        public SubscriptionHistoryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ServerChanged extends ProfileEvent {

        /**
         * Passed unchanged into ChangeServer; as with mode, hashCode dereferences it with no null
         * check and equals compares it by reference.
         */
        public final Environment2 server;

        public ServerChanged(Environment2 server) {
            super(null);
            this.server = server;
        }

        public final Environment2 getServer() {
            return this.server;
        }

        @Override
        public String toString() {
            return "ServerChanged(server=" + this.server + ")";
        }

        @Override
        public int hashCode() {
            return this.server.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ServerChanged)) {
                return false;
            }
            ServerChanged serverChanged = (ServerChanged) other;
            return this.server == serverChanged.server;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DevOptionsClicked extends ProfileEvent {

        /**
         * Toggles the DEV_OPTIONS dialog; no dismiss event for that dialog exists among these
         * subclasses.
         */
        public static final DevOptionsClicked INSTANCE = new DevOptionsClicked();

        public DevOptionsClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelSubscriptionClicked extends ProfileEvent {
        /**
         * Forwarded as-is to the CancelSubscription wish; the event itself gives no meaning to
         * true or false.
         */
        public final boolean isOn;

        public CancelSubscriptionClicked(boolean isOn) {
            super(null);
            this.isOn = isOn;
        }

        public final boolean isOn() {
            return this.isOn;
        }

        @Override
        public String toString() {
            return "CancelSubscriptionClicked(isOn=" + this.isOn + ")";
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0, so the two possible events get distinct hashes that
            // agree with equals.
            return this.isOn ? 1 : 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CancelSubscriptionClicked)) {
                return false;
            }
            CancelSubscriptionClicked cancelSubscriptionClicked = (CancelSubscriptionClicked) other;
            return this.isOn == cancelSubscriptionClicked.isOn;
        }
    }

    public ProfileEvent() {
    }

    /**
     * Every subclass calls this overload with null. The marker is ignored and construction just
     * goes on to the no-arg constructor.
     */
    public ProfileEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
