/*
 * Defines the events the email-code screen can emit, as implementations of one interface that
 * EmailCodeEventMapper converts into feature wishes. Events with no data are singletons reached
 * through INSTANCE. ViewCreated, NumInput and PasteClicked give value equality through equals,
 * hashCode and toString. CodeEntered keeps default identity equality.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

public interface EmailCodeEvent {

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated implements EmailCodeEvent {
        /**
         * Sent on to the feature's Init wish together with the saved state.
         */
        public final EmailCodeNavData navData;
        /**
         * Null when there is no saved instance state; equals and hashCode both allow for that.
         */
        public final Bundle savedState;

        public ViewCreated(EmailCodeNavData emailCodeNavData, Bundle bundle) {
            this.navData = emailCodeNavData;
            this.savedState = bundle;
        }

        public final EmailCodeNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two events with the same navData
            // and no saved state compare equal.
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // navData is dereferenced directly, so hashCode requires it to be non-null; only
            // savedState has a null branch.
            int iHashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            // With no saved state the hash is just navData.hashCode() * 31, since the bundle adds
            // 0.
            return iHashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Resumed implements EmailCodeEvent {
        /**
         * The mapper turns this into Noop, so resuming does not change feature state.
         */
        public static final Resumed INSTANCE = new Resumed();
    }

    @StabilityInferred(parameters = 0)
    public static final class Closed implements EmailCodeEvent {
        public static final Closed INSTANCE = new Closed();
    }

    @StabilityInferred(parameters = 0)
    public static final class Confirmed implements EmailCodeEvent {
        public static final Confirmed INSTANCE = new Confirmed();
    }

    @StabilityInferred(parameters = 0)
    public static final class Resent implements EmailCodeEvent {
        public static final Resent INSTANCE = new Resent();
    }

    @StabilityInferred(parameters = 0)
    public static final class CodeEntered implements EmailCodeEvent {
        /**
         * Whole code string, which the mapper sends as CodeInput, unlike PasteClicked, which
         * becomes PasteCode.
         */
        public final String value;

        public CodeEntered(String value) {
            this.value = value;
        }

        public final String getValue() {
            return this.value;
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NumInput implements EmailCodeEvent {
        /**
         * Public and not final; with no explicit constructor a new instance starts at 0 until the
         * field is assigned.
         */
        public int num;

        public final int getNum() {
            return this.num;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj instanceof NumInput) {
                return this.num == ((NumInput) obj).num;
            }
            return false;
        }

        public int hashCode() {
            // The digit itself is the hash, which stays consistent with equals since equality
            // compares only num.
            return this.num;
        }

        public String toString() {
            return "NumInput(num=" + this.num + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PasteClicked implements EmailCodeEvent {
        /**
         * May be null: equals uses a null-safe comparison and hashCode returns 0 for null.
         */
        public String value;

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PasteClicked)) {
                return false;
            }
            PasteClicked pasteClicked = (PasteClicked) obj;
            if (Intrinsics.areEqual(this.value, pasteClicked.value)) {
                return true;
            }
            return false;
        }

        public final String getValue() {
            return this.value;
        }

        public int hashCode() {
            String str = this.value;
            return str == null ? 0 : str.hashCode();
        }

        public String toString() {
            return "PasteClicked(value=" + this.value + ")";
        }
    }
}
