/*
 * Defines the set of events a welcome screen can emit: navigation to a screen, a page swipe
 * carrying its position, view creation carrying a saved state bundle, a back press, and a
 * dismissal. Receivers tell the events apart by subclass. The subclasses that carry data compare
 * and hash by that one value. The two without data each expose a shared INSTANCE and keep
 * reference equality.
 */
package com.evrimex.threecommas.presentation.startup.welcome;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.base.nav.Screens;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class WelcomeAction {
    /**
     * The marker argument is ignored; this constructor only delegates to the no-argument one,
     * which is the one every subclass reaches through super(null).
     */
    public WelcomeAction(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class NavigateTo extends WelcomeAction {
        /**
         * The field is public and not final and no constructor sets it, so the event's equality
         * and hash follow whatever value is assigned later.
         */
        public Screens screen;

        public final Screens getScreen() {
            return this.screen;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NavigateTo)) {
                return false;
            }
            // Intrinsics.areEqual is null-safe, so two events whose screens are both null still
            // count as equal here.
            return Intrinsics.areEqual(this.screen, ((NavigateTo) other).screen);
        }

        @Override
        public int hashCode() {
            return this.screen.hashCode();
        }

        @Override
        public String toString() {
            return "NavigateTo(screen=" + this.screen + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PageSwiped extends WelcomeAction {
        private final int pos;

        public PageSwiped(int pos) {
            super(null);
            this.pos = pos;
        }

        public final int getPos() {
            return this.pos;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PageSwiped)) {
                return false;
            }
            return this.pos == ((PageSwiped) other).pos;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so PageSwiped(2) hashes to 2 and equal
            // positions always give equal hashes.
            return Integer.hashCode(this.pos);
        }

        @Override
        public String toString() {
            return "PageSwiped(pos=" + this.pos + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends WelcomeAction {
        public Bundle savedState;

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ViewCreated)) {
                return false;
            }
            return Intrinsics.areEqual(this.savedState, ((ViewCreated) other).savedState);
        }

        @Override
        public int hashCode() {
            // A null bundle hashes to 0, which matches equals treating two null saved states as
            // equal.
            Bundle bundle = this.savedState;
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
    public static final class BackPressed extends WelcomeAction {
        /**
         * There is no equals override, so comparing against INSTANCE matches only this shared
         * object and not other instances made through the public constructor.
         */
        public static final BackPressed INSTANCE = new BackPressed();

        public BackPressed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends WelcomeAction {
        /**
         * Like BackPressed, this uses reference equality, so INSTANCE is the value receivers can
         * compare against.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    public WelcomeAction() {
    }
}
