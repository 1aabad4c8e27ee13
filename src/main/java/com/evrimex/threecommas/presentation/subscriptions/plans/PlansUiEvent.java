/*
 * Lists the events the subscription plans screen can emit, each a nested subclass of the abstract
 * base. Events without a payload are singletons: they do not override equals, so two of them are
 * equal only when they are the same object, and a receiver matching by identity must compare
 * against INSTANCE, since the constructors are also public. Each event with a payload holds
 * exactly one field, and its equals, hashCode and toString depend only on that field, so two
 * events of the same class built from equal values are equal.
 */
package com.evrimex.threecommas.presentation.subscriptions.plans;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.subscriptions.SubscriptionPlan;

import commas.api.monolith.models.user.Promocode;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class PlansUiEvent {

    /**
     * Carries the promo code picked from the offered list; equality follows Promocode's own
     * equals.
     */
    @StabilityInferred(parameters = 0)
    public static final class AvailablePromocodeClicked extends PlansUiEvent {
        public final Promocode code;

        public AvailablePromocodeClicked(Promocode code2) {
            this.code = code2;
        }

        public final Promocode getCode() {
            return this.code;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Intrinsics.areEqual compares null-safely, and an object of any other event class is
            // never equal here.
            if (!(other instanceof AvailablePromocodeClicked) || !Intrinsics.areEqual(this.code, ((AvailablePromocodeClicked) other).code)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Dereferences code directly, so code must be non-null for hashing even though equals
            // would accept null.
            return this.code.hashCode();
        }

        @Override
        public String toString() {
            return "AvailablePromocodeClicked(code=" + this.code + ")";
        }
    }

    /**
     * Has no payload; the shared INSTANCE is the value to compare against, because equality is
     * identity.
     */
    @StabilityInferred(parameters = 0)
    public static final class BackPressed extends PlansUiEvent {
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            // The marker constructor of the base only delegates to its no-arg constructor, so this
            // has the same effect as an implicit super().
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Payload-free singleton with identity equality, like BackPressed.
     */
    @StabilityInferred(parameters = 0)
    public static final class CloseClicked extends PlansUiEvent {
        public static final CloseClicked INSTANCE = new CloseClicked();

        public CloseClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the subscription code of the free plan the user confirmed; equal when the code
     * strings are equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class FreePlanActivationConfirmed extends PlansUiEvent {
        public final String subCode;

        public FreePlanActivationConfirmed(String subCode2) {
            this.subCode = subCode2;
        }

        public final String getSubCode() {
            return this.subCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FreePlanActivationConfirmed) || !Intrinsics.areEqual(this.subCode, ((FreePlanActivationConfirmed) other).subCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the String hash, so events with equal codes hash alike; a null subCode would
            // throw here.
            return this.subCode.hashCode();
        }

        @Override
        public String toString() {
            return "FreePlanActivationConfirmed(subCode=" + this.subCode + ")";
        }
    }

    /**
     * Wraps a PlanSubscriptionState; equality and hashing delegate to that type.
     */
    @StabilityInferred(parameters = 0)
    public static final class LinkClicked extends PlansUiEvent {
        public final PlanSubscriptionState link;

        public LinkClicked(PlanSubscriptionState link2) {
            this.link = link2;
        }

        public final PlanSubscriptionState getLink() {
            return this.link;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LinkClicked) || !Intrinsics.areEqual(this.link, ((LinkClicked) other).link)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.link.hashCode();
        }

        @Override
        public String toString() {
            return "LinkClicked(link=" + this.link + ")";
        }
    }

    /**
     * Same shape as FreePlanActivationConfirmed, but the instanceof check keeps them apart: a
     * PaymentConfirmed and a FreePlanActivationConfirmed with the same code are never equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class PaymentConfirmed extends PlansUiEvent {
        public final String subCode;

        public PaymentConfirmed(String subCode2) {
            this.subCode = subCode2;
        }

        public final String getSubCode() {
            return this.subCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentConfirmed) || !Intrinsics.areEqual(this.subCode, ((PaymentConfirmed) other).subCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.subCode.hashCode();
        }

        @Override
        public String toString() {
            return "PaymentConfirmed(subCode=" + this.subCode + ")";
        }
    }

    /**
     * Holds the period position as given; the value is stored unchecked, and PeriodSelected(2)
     * equals any other PeriodSelected(2).
     */
    @StabilityInferred(parameters = 0)
    public static final class PeriodSelected extends PlansUiEvent {
        public final int periodIndex;

        public PeriodSelected(int periodIndex2) {
            this.periodIndex = periodIndex2;
        }

        public final int getPeriodIndex() {
            return this.periodIndex;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PeriodSelected) || this.periodIndex != ((PeriodSelected) other).periodIndex) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The index itself is the hash, so different indices never collide.
            return this.periodIndex;
        }

        @Override
        public String toString() {
            return "PeriodSelected(periodIndex=" + this.periodIndex + ")";
        }
    }

    /**
     * Payload-free singleton with identity equality.
     */
    @StabilityInferred(parameters = 0)
    public static final class PlansRefreshed extends PlansUiEvent {
        public static final PlansRefreshed INSTANCE = new PlansRefreshed();

        public PlansRefreshed() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the promo text as the user typed it; comparison is exact and case-sensitive, so
     * "ABC" and "abc" are different events.
     */
    @StabilityInferred(parameters = 0)
    public static final class PromocodeEntered extends PlansUiEvent {
        public final String promoCode;

        public PromocodeEntered(String promoCode2) {
            this.promoCode = promoCode2;
        }

        public final String getPromoCode() {
            return this.promoCode;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PromocodeEntered) || !Intrinsics.areEqual(this.promoCode, ((PromocodeEntered) other).promoCode)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.promoCode.hashCode();
        }

        @Override
        public String toString() {
            return "PromocodeEntered(promoCode=" + this.promoCode + ")";
        }
    }

    /**
     * Payload-free singleton with identity equality.
     */
    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends PlansUiEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Payload-free singleton with identity equality.
     */
    @StabilityInferred(parameters = 0)
    public static final class ScreenShown extends PlansUiEvent {
        public static final ScreenShown INSTANCE = new ScreenShown();

        public ScreenShown() {
            super((DefaultConstructorMarker) null);
        }
    }

    /**
     * Carries the plan chosen from a card; SubscriptionPlansMapper puts in a copy of the plan
     * whose available action is the one that card resolved.
     */
    @StabilityInferred(parameters = 0)
    public static final class SubPlanSelected extends PlansUiEvent {
        public final SubscriptionPlan subPlan;

        public SubPlanSelected(SubscriptionPlan plan) {
            this.subPlan = plan;
        }

        public final SubscriptionPlan getSubPlan() {
            return this.subPlan;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SubPlanSelected) || !Intrinsics.areEqual(this.subPlan, ((SubPlanSelected) other).subPlan)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.subPlan.hashCode();
        }

        @Override
        public String toString() {
            return "SubPlanSelected(subPlan=" + this.subPlan + ")";
        }
    }

    /**
     * Carries the state of the payment-conditions consent; each of the two values forms its own
     * equality class.
     */
    @StabilityInferred(parameters = 0)
    public static final class UserAgreedWithConditionsOfPayment extends PlansUiEvent {
        public final boolean consent;

        public UserAgreedWithConditionsOfPayment(boolean consent2) {
            this.consent = consent2;
        }

        public final boolean getConsent() {
            return this.consent;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserAgreedWithConditionsOfPayment) || this.consent != ((UserAgreedWithConditionsOfPayment) other).consent) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // true hashes to 1 and false to 0.
            return this.consent ? 1 : 0;
        }

        @Override
        public String toString() {
            return "UserAgreedWithConditionsOfPayment(consent=" + this.consent + ")";
        }
    }

    /**
     * The saved state may be null, and this is the only payload whose hashCode allows for that;
     * two events with null state are equal.
     */
    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends PlansUiEvent {
        public final Bundle savedState;

        public ViewCreated(Bundle savedState2) {
            this.savedState = savedState2;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated) || !Intrinsics.areEqual(this.savedState, ((ViewCreated) other).savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle data = this.savedState;
            if (data == null) {
                return 0;
            }
            return data.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    /**
     * Used implicitly by the subclasses that carry a payload.
     */
    public PlansUiEvent() {
    }

    /**
     * Takes the marker only to give the singletons a distinct constructor signature; it adds no
     * behaviour.
     */
    public PlansUiEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
