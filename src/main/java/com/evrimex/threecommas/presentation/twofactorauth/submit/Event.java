/*
 * Defines the events that the two-factor submit screen pushes into its UI relay, and ActionMapper
 * turns each one into a feature wish. Events that carry input (the typed code, a number, pasted
 * text, the saved state) are small holders of that value. Click and back events carry nothing and
 * are shared through a single INSTANCE.
 */
package com.evrimex.threecommas.presentation.twofactorauth.submit;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

public interface Event {

    @StabilityInferred(parameters = 0)
    public static final class CodeInput implements Event {
        /**
         * Holds the full current text of the code field, not just the change; the fragment sends a
         * new one on every user edit.
         */
        public final String value;

        public CodeInput(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NumInput implements Event {
        public int num;

        /**
         * Equality and the hash depend only on num, so two NumInput events with the same num are
         * equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof NumInput) && this.num == ((NumInput) other).num;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.num;
        }

        @Override
        public String toString() {
            return "NumInput(num=" + this.num + ")";
        }

        public final int getNum() {
            return this.num;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PasteClicked implements Event {
        public String value;

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // Intrinsics.areEqual treats two null values as equal and otherwise delegates to
                // equals.
                return (other instanceof PasteClicked) && Intrinsics.areEqual(this.value, ((PasteClicked) other).value);
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "PasteClicked(value=" + this.value + ")";
        }

        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class VerifyClicked implements Event {
        /**
         * Carries no data, so every tap sends this same instance, and ActionMapper matches it by
         * type.
         */
        public static final VerifyClicked INSTANCE = new VerifyClicked();
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated implements Event {
        /**
         * The Bundle given to onViewCreated, which is null when there is no saved state; it is
         * passed as-is into InitFeature.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            this.savedState = bundle;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof ViewCreated) && Intrinsics.areEqual(this.savedState, ((ViewCreated) other).savedState);
            }
            return true;
        }

        @Override
        public int hashCode() {
            Bundle bundle = this.savedState;
            // A null bundle hashes to 0, which matches equals treating two null states as equal.
            if (bundle == null) {
                return 0;
            }
            return bundle.hashCode();
        }

        @Override
        public String toString() {
            return "ViewCreated(savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class HelpClicked implements Event {
        public static final HelpClicked INSTANCE = new HelpClicked();
    }

    @StabilityInferred(parameters = 0)
    public static final class BackPressed implements Event {
        /**
         * Sent by both back views, by the system back press and by the force-logout dialog's
         * callback.
         */
        public static final BackPressed INSTANCE = new BackPressed();
    }
}
