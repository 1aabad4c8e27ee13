/*
 * Lists the user and lifecycle events that the DCA bot terminal screen sends to its feature.
 * Events without data are shared instances reached through INSTANCE and compare by identity.
 * Events with data compare by value, and their enum fields are compared by reference.
 * DcaBotTerminalFragment in this document creates them from button and menu clicks, page changes,
 * the rename and discard dialogs, and view creation.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;

import com.evrimex.threecommas.presentation.priratro.terminal.dca.base.DcaBotTerminalNavData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.dca.terminal.DcaBotTerminalPage;

@StabilityInferred(parameters = 0)
public abstract class DcaBotTerminalEvent {

    public DcaBotTerminalEvent() {}

    /**
     * The marker is ignored; each subclass calls this with null to reach the no-argument
     * constructor.
     */
    public DcaBotTerminalEvent(DefaultConstructorMarker marker) {
        this();
    }

    @StabilityInferred(parameters = 0)
    public static final class CancelClicked extends DcaBotTerminalEvent {
        /**
         * Sent when the change-complexity toolbar menu item is tapped.
         */
        public static final CancelClicked INSTANCE = new CancelClicked();

        public CancelClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DeleteClicked extends DcaBotTerminalEvent {
        /**
         * Sent by the toolbar close icon, after the keyboard is hidden.
         */
        public static final DeleteClicked INSTANCE = new DeleteClicked();

        public DeleteClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NameChanged extends DcaBotTerminalEvent {
        public final String newName;

        public NameChanged(String newName) {
            super(null);
            // Null names are rejected here. Before this event is built, the rename dialog's
            // validator already returns an error message for null or blank input.
            Intrinsics.checkNotNullParameter(newName, "newName");
            this.newName = newName;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NameChanged) || !Intrinsics.areEqual(this.newName, ((NameChanged) other).newName)) {
                return false;
            }
            return true;
        }

        public final String getNewName() {
            return this.newName;
        }

        @Override
        public int hashCode() {
            return this.newName.hashCode();
        }

        @Override
        public String toString() {
            return "NameChanged(newName=" + this.newName + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class PageSelected extends DcaBotTerminalEvent {
        /**
         * May be null: onBackPressed sends PageSelected with the result of getOrNull, which is
         * null on the first page, so equals and hashCode both tolerate null, and a null page
         * hashes to 0.
         */
        public final DcaBotTerminalPage page;

        public PageSelected(DcaBotTerminalPage dcaBotTerminalPage) {
            super(null);
            this.page = dcaBotTerminalPage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Page is an enum, so == compares the constants directly and treats two null pages as
            // equal.
            return other instanceof PageSelected && this.page == ((PageSelected) other).page;
        }

        public final DcaBotTerminalPage getPage() {
            return this.page;
        }

        @Override
        public int hashCode() {
            DcaBotTerminalPage dcaBotTerminalPage = this.page;
            if (dcaBotTerminalPage == null) {
                return 0;
            }
            return dcaBotTerminalPage.hashCode();
        }

        @Override
        public String toString() {
            return "PageSelected(page=" + this.page + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetClicked extends DcaBotTerminalEvent {
        /**
         * Sent when the user confirms the discard dialog.
         */
        public static final ResetClicked INSTANCE = new ResetClicked();

        public ResetClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends DcaBotTerminalEvent {
        /**
         * Sent by the error block's retry button and by the reload menu item.
         */
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SaveClicked extends DcaBotTerminalEvent {
        /**
         * Sent by the assistant menu item, after the keyboard is hidden.
         */
        public static final SaveClicked INSTANCE = new SaveClicked();

        public SaveClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class SubmitClicked extends DcaBotTerminalEvent {
        /**
         * Sent by the done button, which the page listener shows only on the last page.
         */
        public static final SubmitClicked INSTANCE = new SubmitClicked();

        public SubmitClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TutorialRequested extends DcaBotTerminalEvent {
        public final BotKind botType;
        public final PositionDirection strategy;

        public TutorialRequested(BotKind botKind, PositionDirection strategy) {
            super(null);
            // Both values are required; the fragment fills them from the navigation data's botType
            // and strategy right after sending ViewCreated.
            Intrinsics.checkNotNullParameter(botKind, "botType");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            this.botType = botKind;
            this.strategy = strategy;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TutorialRequested)) {
                return false;
            }
            TutorialRequested tutorialRequested = (TutorialRequested) other;
            return this.botType == tutorialRequested.botType && this.strategy == tutorialRequested.strategy;
        }

        public final BotKind getBotType() {
            return this.botType;
        }

        public final PositionDirection getStrategy() {
            return this.strategy;
        }

        @Override
        public int hashCode() {
            // Hash is botType's hash times 31 plus strategy's hash; for example, 3 and 5 give 98.
            return (this.botType.hashCode() * 31) + this.strategy.hashCode();
        }

        @Override
        public String toString() {
            return "TutorialRequested(botType=" + this.botType + ", strategy=" + this.strategy + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DcaBotTerminalEvent {
        public final DcaBotTerminalNavData navData;
        /**
         * May be null, and hashCode counts a missing Bundle as 0.
         */
        public final Bundle savedState;

        public ViewCreated(DcaBotTerminalNavData dcaBotTerminalNavData, Bundle bundle) {
            super(null);
            Intrinsics.checkNotNullParameter(dcaBotTerminalNavData, "navData");
            this.navData = dcaBotTerminalNavData;
            this.savedState = bundle;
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
            // Bundle does not override equals, so two ViewCreated events match only when they hold
            // the same Bundle instance, or both hold none.
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public final DcaBotTerminalNavData getNavData() {
            return this.navData;
        }

        public final Bundle getSavedState() {
            return this.savedState;
        }

        @Override
        public int hashCode() {
            int hashCode = this.navData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        @Override
        public String toString() {
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ')';
        }
    }
}
