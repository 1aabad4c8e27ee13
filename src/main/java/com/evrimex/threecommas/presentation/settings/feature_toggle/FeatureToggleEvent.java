/*
 * Defines the events a feature-toggle screen can send: one when it opens, one when its view is
 * created with a saved Bundle that may be null, and two edits that each carry a non-null key plus
 * either a boolean flag or a non-null value. The edit events and ViewCreated compare and hash by
 * their fields, so two separately built events with equal contents are equal, while Opened keeps
 * identity equality. Every subclass reaches the shared no-argument constructor through the marker
 * overload at the bottom.
 */
package com.evrimex.threecommas.presentation.settings.feature_toggle;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class FeatureToggleEvent {
    @StabilityInferred(parameters = 0)
    public static final class EnableEdited extends FeatureToggleEvent {
        public final boolean isEnabled;
        public final String key;

        /**
         * A null key makes the Kotlin intrinsic check throw before any field is set; the flag
         * needs no such check because it is a primitive.
         */
        public EnableEdited(String key, boolean enabled) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            this.key = key;
            this.isEnabled = enabled;
        }

        public final String getKey() {
            return this.key;
        }

        public final boolean isEnabled() {
            return this.isEnabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EnableEdited)) {
                return false;
            }
            EnableEdited enableEdited = (EnableEdited) other;
            if (Intrinsics.areEqual(this.key, enableEdited.key) && this.isEnabled == enableEdited.isEnabled) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Combines the key hash with the flag as 1 or 0, so events that differ only in the
            // flag hash apart; for key "a" (hash 97) and true this gives 97 * 31 + 1 = 3008, and
            // for false 3007.
            return (this.key.hashCode() * 31) + (this.isEnabled ? 1 : 0);
        }

        public String toString() {
            return "EnableEdited(key=" + this.key + ", isEnabled=" + this.isEnabled + ")";
        }
    }

    /**
     * Opened has no fields and does not override equals, so only references to INSTANCE compare
     * equal; because the constructor is public, a fresh new Opened() can exist and is not equal to
     * INSTANCE.
     */
    @StabilityInferred(parameters = 0)
    public static final class Opened extends FeatureToggleEvent {
        public static final Opened INSTANCE = new Opened();

        public Opened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ValueEdited extends FeatureToggleEvent {
        public final String key;
        public final Object value;

        public ValueEdited(String key, Object value) {
            super(null);
            Intrinsics.checkNotNullParameter(key, "key");
            // Since value is kept non-null, hashCode can call value.hashCode() without a guard;
            // equality then rests on the value's own equals.
            Intrinsics.checkNotNullParameter(value, "value");
            this.key = key;
            this.value = value;
        }

        public final String getKey() {
            return this.key;
        }

        public final Object getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ValueEdited)) {
                return false;
            }
            ValueEdited valueEdited = (ValueEdited) other;
            if (!Intrinsics.areEqual(this.key, valueEdited.key) || !Intrinsics.areEqual(this.value, valueEdited.value)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (this.key.hashCode() * 31) + this.value.hashCode();
        }

        public String toString() {
            return "ValueEdited(key=" + this.key + ", value=" + this.value + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends FeatureToggleEvent {
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated) || !Intrinsics.areEqual(this.savedState, ((ViewCreated) other).savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            Bundle bundle = this.savedState;
            // A null bundle hashes to 0, and equals treats two null bundles as equal, so hashCode
            // and equals agree.
            if (bundle == null) {
                return 0;
            }
            return bundle.hashCode();
        }

        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    public FeatureToggleEvent() {
    }

    /**
     * Subclasses call super(null), which picks this overload; the marker argument is ignored and
     * the call delegates to the no-argument constructor.
     */
    public FeatureToggleEvent(DefaultConstructorMarker $constructor_marker) {
        this();
    }
}
