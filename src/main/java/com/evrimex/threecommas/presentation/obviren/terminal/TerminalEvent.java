/*
 * Defines the fixed set of user and lifecycle events the terminal screen emits, which
 * EventToActionMapper turns into feature wishes one for one. Events without data are singletons
 * exposed through INSTANCE. PageSelected, TutorialRequested and ViewCreated carry values and
 * implement value equality, hashing and toString over their fields. Every subtype calls the marker
 * constructor with null, and that constructor only delegates to the no-argument one.
 */
package com.evrimex.threecommas.presentation.obviren.terminal;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.obviren.terminal.base.SmartTradeNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public abstract class TerminalEvent {

    @StabilityInferred(parameters = 0)
    public static final class BackRequested extends TerminalEvent {
        /**
         * The constructor stays public, so new BackRequested() creates a distinct object. Because
         * equals is not overridden, that object is unequal to INSTANCE, though the mapper's
         * instanceof test still matches it.
         */
        public static final BackRequested INSTANCE = new BackRequested();

        public BackRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitRequested extends TerminalEvent {
        public static final SubmitRequested INSTANCE = new SubmitRequested();

        public SubmitRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NoOpRequested extends TerminalEvent {
        public static final NoOpRequested INSTANCE = new NoOpRequested();

        public NoOpRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ConfirmRequested extends TerminalEvent {
        public static final ConfirmRequested INSTANCE = new ConfirmRequested();

        public ConfirmRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class KnowledgeBaseRequested extends TerminalEvent {
        public static final KnowledgeBaseRequested INSTANCE = new KnowledgeBaseRequested();

        public KnowledgeBaseRequested() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetPairRequested extends TerminalEvent {
        public static final ResetPairRequested INSTANCE = new ResetPairRequested();

        public ResetPairRequested() {
            super(null);
        }
    }

    /**
     * Carries the chosen page position with no range check, and the value goes unchanged into
     * GoToPageWish.
     */
    @StabilityInferred(parameters = 0)
    public static final class PageSelected extends TerminalEvent {
        public final int page;

        public PageSelected(int page) {
            super(null);
            this.page = page;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                return (other instanceof PageSelected) && this.page == ((PageSelected) other).page;
            }
            return true;
        }

        public final int getPage() {
            return this.page;
        }

        @Override
        public int hashCode() {
            // Integer.hashCode returns the value itself, so PageSelected(3) hashes to 3, which is
            // consistent with equals comparing only page.
            return Integer.hashCode(this.page);
        }

        @Override
        public String toString() {
            return "PageSelected(page=" + this.page + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TutorialRequested extends TerminalEvent {
        public final TradeStrategy tradeType;

        public TutorialRequested(TradeStrategy tradeType) {
            super(null);
            // Rejects a null strategy at construction, which lets hashCode below call
            // tradeType.hashCode() without a null check.
            Intrinsics.checkNotNullParameter(tradeType, "tradeType");
            this.tradeType = tradeType;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                // TradeStrategy is an enum (SmartTradeNavData restores it with valueOf), so ==
                // is a full equality check.
                return (other instanceof TutorialRequested) && this.tradeType == ((TutorialRequested) other).tradeType;
            }
            return true;
        }

        public final TradeStrategy getTradeType() {
            return this.tradeType;
        }

        @Override
        public int hashCode() {
            return this.tradeType.hashCode();
        }

        @Override
        public String toString() {
            return "TutorialRequested(tradeType=" + this.tradeType + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends TerminalEvent {
        /**
         * navData is required and is checked in the constructor, while savedState may be null.
         */
        public final SmartTradeNavData navData;
        public final Bundle savedState;

        public ViewCreated(SmartTradeNavData navData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(navData, "navData");
            this.navData = navData;
            this.savedState = bundle;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof ViewCreated)) {
                    return false;
                }
                ViewCreated viewCreated = (ViewCreated) other;
                // Intrinsics.areEqual is null-safe, so two events with equal nav data and null
                // saved state compare equal.
                return Intrinsics.areEqual(this.navData, viewCreated.navData) && Intrinsics.areEqual(this.savedState, viewCreated.savedState);
            }
            return true;
        }

        public final SmartTradeNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            // Mirrors equals: with navData hashing to 5 and no saved state, the result is 5 * 31 +
            // 0 = 155. The null check keeps a missing bundle from throwing.
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ')';
        }
    }

    /**
     * Reached by subclasses only through the marker constructor below.
     */
    public TerminalEvent() {
    }

    /**
     * The marker argument is ignored, so passing null, as every subtype does, has no effect.
     */
    public TerminalEvent(DefaultConstructorMarker constructorMarker) {
        this();
    }
}
