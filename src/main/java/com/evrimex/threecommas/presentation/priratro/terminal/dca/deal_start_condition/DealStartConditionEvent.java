/*
 * Closed set of events for the deal start condition screen. ViewCreated carries navigation data
 * and an optional saved Bundle, Confirmed and Dismissed carry nothing and are shared singletons,
 * and ConditionParameterChanged carries one key/value edit. The view mapper creates
 * ConditionParameterChanged from option picks and decimal edits, and hands Dismissed to the error
 * item as its action. The two events that carry data compare by value, so equal payloads give
 * equal events and equal hash codes.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.deal_start_condition;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DealStartConditionEvent {

    public DealStartConditionEvent() {
    }

    /**
     * Accepts and ignores the marker argument; every subclass here calls it with null, which just
     * runs the no-argument constructor.
     */
    public DealStartConditionEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DealStartConditionEvent {
        public final DealStartConditionNavData navData;
        public final Bundle savedState;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            // Intrinsics.areEqual treats two nulls as equal, so two events that both lack saved
            // state still compare equal.
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // navData is dereferenced directly, so it must be non-null, while a null savedState
            // adds 0; for example a null bundle gives navData.hashCode() * 31.
            int result = this.navData.hashCode();
            Bundle bundle = this.savedState;
            return (result * 31) + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(nData=" + this.navData + ", savedState=" + this.savedState + ")";
        }

        public final DealStartConditionNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public ViewCreated(DealStartConditionNavData nData, Bundle savedState) {
            super(null);
            this.navData = nData;
            this.savedState = savedState;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Confirmed extends DealStartConditionEvent {
        /**
         * Confirmed has no equals override, so two instances are equal only if they are the same
         * object, which makes comparing against this shared INSTANCE the reliable check.
         */
        public static final Confirmed INSTANCE = new Confirmed();

        public Confirmed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends DealStartConditionEvent {
        /**
         * Like Confirmed, identity is the only equality here, so code should use this INSTANCE
         * rather than new objects.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConditionParameterChanged extends DealStartConditionEvent {
        /**
         * The key names either the condition (the view mapper sends "name" for it) or one
         * parameter of the chosen condition.
         */
        public final String key;
        public final String value;

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConditionParameterChanged)) {
                return false;
            }
            ConditionParameterChanged conditionParameterChanged = (ConditionParameterChanged) other;
            if (!Intrinsics.areEqual(this.key, conditionParameterChanged.key)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.value, conditionParameterChanged.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so hashCode throws NullPointerException if key or
            // value is null; the view mapper never passes null for either.
            int result = this.key.hashCode();
            return (result * 31) + this.value.hashCode();
        }

        @Override
        public String toString() {
            return "ConditionParameterChanged(key=" + this.key + ", value=" + this.value + ")";
        }

        public final String getKey() {
            return this.key;
        }

        public final String getValue() {
            return this.value;
        }

        public ConditionParameterChanged(String key, String value) {
            super(null);
            this.key = key;
            this.value = value;
        }
    }
}
