/*
 * Defines the actions the passcode screen can emit, as subclasses of one abstract class so that
 * PasscodeEventMapper can branch on the concrete type. Actions without data are singletons exposed
 * as INSTANCE. The three actions that carry data define value equality over their fields.
 */
package com.evrimex.threecommas.presentation.startup.passcode;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import passcodeui.PasscodeNumber;

@StabilityInferred(parameters = 0)
public abstract class PasscodeEvent {

    @StabilityInferred(parameters = 0)
    public static final class BackPressed extends PasscodeEvent {
        /**
         * The singleton constructors stay public and override no equals, so a separately
         * constructed BackPressed is not equal to INSTANCE; the mapper is unaffected because it
         * tests types with instanceof.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BiometricToggled extends PasscodeEvent {
        public static final BiometricToggled INSTANCE = new BiometricToggled();

        public BiometricToggled() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Cancelled extends PasscodeEvent {
        public static final Cancelled INSTANCE = new Cancelled();

        public Cancelled() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DeleteClicked extends PasscodeEvent {
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        public DeleteClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ForgotClicked extends PasscodeEvent {
        public static final ForgotClicked INSTANCE = new ForgotClicked();

        public ForgotClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NextClicked extends PasscodeEvent {
        public static final NextClicked INSTANCE = new NextClicked();

        public NextClicked() {
            super();
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NumberClicked extends PasscodeEvent {
        /**
         * The pressed key; the mapper forwards only its digit.
         */
        public final PasscodeNumber number;

        public NumberClicked(PasscodeNumber number) {
            super();
            this.number = number;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NumberClicked)) {
                return false;
            }
            // The number is compared by reference identity.
            return this.number == ((NumberClicked) other).number;
        }

        public final PasscodeNumber getNumber() {
            return this.number;
        }

        @Override
        public final int hashCode() {
            // Throws NullPointerException when number is null.
            return this.number.hashCode();
        }

        @Override
        public final String toString() {
            return "NumberClicked(number=" + this.number + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SuccessAnimationFinished extends PasscodeEvent {
        /**
         * Name of an activity, passed unchanged into FinishWish by the mapper.
         */
        public final String activityName;

        public SuccessAnimationFinished(String activityName) {
            super();
            this.activityName = activityName;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SuccessAnimationFinished)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.activityName, ((SuccessAnimationFinished) other).activityName)) {
                return false;
            }
            return true;
        }

        public final String getActivityName() {
            return this.activityName;
        }

        @Override
        public final int hashCode() {
            // Has no null guard: a null activityName throws NullPointerException here, while
            // equals still works through Intrinsics.areEqual.
            return this.activityName.hashCode();
        }

        @Override
        public final String toString() {
            return "SuccessAnimationFinished(activityName=" + this.activityName + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends PasscodeEvent {
        /**
         * Launch arguments for the screen; savedState beside it may be null and is compared and
         * hashed null-aware.
         */
        public final PasscodeNavData nData;
        public final Bundle savedState;

        public ViewCreated(PasscodeNavData nData, Bundle bundle) {
            super();
            this.nData = nData;
            this.savedState = bundle;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            ViewCreated viewCreated = (ViewCreated) other;
            // Both fields are compared with the null-aware Intrinsics.areEqual, so two null
            // savedState values match.
            if (!Intrinsics.areEqual(this.nData, viewCreated.nData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public final PasscodeNavData getNData() {
            return this.nData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public final int hashCode() {
            // Combines the two fields with a multiplier of 31: nData hash times 31 plus the bundle
            // hash, or plus 0 when there is no bundle. For example, an nData hash of 2 with a null
            // bundle gives 62. A null nData throws NullPointerException.
            int hash = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hash + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public final String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ')';
        }
    }

    public PasscodeEvent() {
    }
}
