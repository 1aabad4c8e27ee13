/*
 * Defines the closed set of events a single-fragment screen can emit, each a nested subclass of
 * one abstract base. Events that carry data hold it in final fields with getters, and three of
 * them also define value equality and a readable toString. The rest hold no data and offer a
 * shared INSTANCE. SingleFragmentEventMapper turns each event into a SingleFragmentFeature.Wish,
 * so a new subclass here needs a matching branch there, or mapping it throws
 * NoWhenBranchMatchedException.
 */
package com.evrimex.threecommas.presentation.singlefragment;

import android.content.Intent;

import androidx.compose.runtime.internal.StabilityInferred;

import app.billing.AgreementType;

import commas.api.monolith.presentation.single_fragment.SingleFragmentNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract root of the event hierarchy; its constructors take no input, so each subclass holds all
 * of its event's data itself.
 */
@StabilityInferred(parameters = 0)
public abstract class SingleFragmentEvent {

    /**
     * Carries the three arguments of an activity result unchanged, so the feature can receive them
     * as an ActivityResult wish.
     */
    @StabilityInferred(parameters = 0)
    public static final class ActivityResultEvent extends SingleFragmentEvent {
        public final int requestCode;
        public final int resultCode;
        /**
         * May be null, as when a result returns no Intent; equals, hashCode and toString each
         * handle the null case.
         */
        public final Intent data;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActivityResultEvent)) {
                return false;
            }
            ActivityResultEvent activityResultEvent = (ActivityResultEvent) obj;
            // Two events are equal when both codes match and the intents are equal by
            // Intrinsics.areEqual, which treats two nulls as equal and otherwise defers to
            // Intent.equals.
            return this.requestCode == activityResultEvent.requestCode && this.resultCode == activityResultEvent.resultCode && Intrinsics.areEqual((Object) this.data, (Object) activityResultEvent.data);
        }

        @Override
        public int hashCode() {
            // Combines the fields with the usual 31 multiplier: requestCode 1, resultCode 2 and a
            // null data give (1*31+2)*31 = 1023, plus 0 for the missing intent.
            int result = ((this.requestCode * 31) + this.resultCode) * 31;
            Intent intent = this.data;
            return result + (intent == null ? 0 : intent.hashCode());
        }

        @Override
        public String toString() {
            int requestCode = this.requestCode;
            int resultCode = this.resultCode;
            Intent intent = this.data;
            // The text starts with "OnActivityResult", not the class name, so logs show that
            // label.
            return "OnActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ", data=" + intent + ")";
        }

        public ActivityResultEvent(int requestCode, int resultCode, Intent data) {
            // Calls the base constructor overload that takes a DefaultConstructorMarker; passing
            // null simply delegates to the no-argument base constructor.
            super((DefaultConstructorMarker) null);
            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        public final Intent getData() {
            return this.data;
        }

        public final int getRequestCode() {
            return this.requestCode;
        }

        public final int getResultCode() {
            return this.resultCode;
        }
    }

    /**
     * Holds the agreement type of an acceptance; it has no equals override, so two instances
     * compare by identity.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementAcceptedEvent extends SingleFragmentEvent {
        public final AgreementType agreementType;

        public AgreementAcceptedEvent(AgreementType agreementType) {
            super((DefaultConstructorMarker) null);
            this.agreementType = agreementType;
        }

        public final AgreementType getAgreementType() {
            return this.agreementType;
        }
    }

    /**
     * Holds the agreement type that was picked; as with the accepted event, equality is by
     * identity.
     */
    @StabilityInferred(parameters = 0)
    public static final class AgreementTypeSelectedEvent extends SingleFragmentEvent {
        public final AgreementType agreementType;

        public AgreementTypeSelectedEvent(AgreementType agreementType) {
            super((DefaultConstructorMarker) null);
            this.agreementType = agreementType;
        }

        public final AgreementType getAgreementType() {
            return this.agreementType;
        }
    }

    /**
     * Holds no data; the mapper matches it with instanceof, so any instance is mapped, not only
     * INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class BackPressedEvent extends SingleFragmentEvent {
        public static final BackPressedEvent INSTANCE = new BackPressedEvent();

        public BackPressedEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Holds no data and is also matched by the mapper with instanceof.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnCreateEvent extends SingleFragmentEvent {
        public static final OnCreateEvent INSTANCE = new OnCreateEvent();

        public OnCreateEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Has no equals override, and the mapper recognises it only by comparison with INSTANCE, so a
     * newly constructed OnDestroyEvent is not mapped and makes the mapper throw.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnDestroyEvent extends SingleFragmentEvent {
        public static final OnDestroyEvent INSTANCE = new OnDestroyEvent();

        public OnDestroyEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Pairs a flag for whether a screen was already persisted with the navigation data from the
     * new intent, which may be null.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnNewIntentEvent extends SingleFragmentEvent {
        public final boolean hasPersistedScreen;
        public final SingleFragmentNavData navData;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnNewIntentEvent)) {
                return false;
            }
            OnNewIntentEvent onNewIntentEvent = (OnNewIntentEvent) obj;
            return this.hasPersistedScreen == onNewIntentEvent.hasPersistedScreen && Intrinsics.areEqual((Object) this.navData, (Object) onNewIntentEvent.navData);
        }

        @Override
        public int hashCode() {
            boolean hasPersistedScreen = this.hasPersistedScreen;
            // The flag counts as 1 or 0 before the 31 multiplier: true with null navData hashes to
            // 31, and false with null navData hashes to 0.
            int result = (hasPersistedScreen ? 1 : 0) * 31;
            SingleFragmentNavData singleFragmentNavData = this.navData;
            return result + (singleFragmentNavData == null ? 0 : singleFragmentNavData.hashCode());
        }

        @Override
        public String toString() {
            boolean hasPersistedScreen = this.hasPersistedScreen;
            SingleFragmentNavData singleFragmentNavData = this.navData;
            return "OnNewIntent(hasPersistedScreen=" + hasPersistedScreen + ", navData=" + singleFragmentNavData + ")";
        }

        public OnNewIntentEvent(boolean hasPersistedScreen, SingleFragmentNavData navData) {
            super((DefaultConstructorMarker) null);
            this.hasPersistedScreen = hasPersistedScreen;
            this.navData = navData;
        }

        public final boolean getHasPersistedScreen() {
            return this.hasPersistedScreen;
        }

        public final SingleFragmentNavData getNavData() {
            return this.navData;
        }
    }

    /**
     * Same fields and equality rules as OnNewIntentEvent, but a distinct class, so an OnStartEvent
     * never equals an OnNewIntentEvent with the same values.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnStartEvent extends SingleFragmentEvent {
        public final boolean hasPersistedScreen;
        public final SingleFragmentNavData navData;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof OnStartEvent)) {
                return false;
            }
            OnStartEvent onStartEvent = (OnStartEvent) obj;
            return this.hasPersistedScreen == onStartEvent.hasPersistedScreen && Intrinsics.areEqual((Object) this.navData, (Object) onStartEvent.navData);
        }

        @Override
        public int hashCode() {
            boolean hasPersistedScreen = this.hasPersistedScreen;
            int result = (hasPersistedScreen ? 1 : 0) * 31;
            SingleFragmentNavData singleFragmentNavData = this.navData;
            return result + (singleFragmentNavData == null ? 0 : singleFragmentNavData.hashCode());
        }

        @Override
        public String toString() {
            boolean hasPersistedScreen = this.hasPersistedScreen;
            SingleFragmentNavData singleFragmentNavData = this.navData;
            return "OnStart(hasPersistedScreen=" + hasPersistedScreen + ", navData=" + singleFragmentNavData + ")";
        }

        public OnStartEvent(boolean hasPersistedScreen, SingleFragmentNavData navData) {
            super((DefaultConstructorMarker) null);
            this.hasPersistedScreen = hasPersistedScreen;
            this.navData = navData;
        }

        public final boolean getHasPersistedScreen() {
            return this.hasPersistedScreen;
        }

        public final SingleFragmentNavData getNavData() {
            return this.navData;
        }
    }

    /**
     * The mapper compares against INSTANCE by identity, so only the shared instance is recognised.
     */
    @StabilityInferred(parameters = 0)
    public static final class OnStopEvent extends SingleFragmentEvent {
        public static final OnStopEvent INSTANCE = new OnStopEvent();

        public OnStopEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Also recognised by the mapper only as the shared INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class RateAppEvent extends SingleFragmentEvent {
        public static final RateAppEvent INSTANCE = new RateAppEvent();

        public RateAppEvent() {
            super((DefaultConstructorMarker) null);
        }
    }

    public SingleFragmentEvent() {
    }

    /**
     * Lets subclasses call super with a null marker; the argument is ignored.
     */
    public /* synthetic */ SingleFragmentEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
