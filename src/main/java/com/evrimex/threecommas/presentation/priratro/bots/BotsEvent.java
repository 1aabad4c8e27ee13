/*
 * Defines the closed set of user-interface events the bots screen can emit, each one a nested
 * subclass of an abstract base. Events that carry data hold it in final fields and compare by
 * value, so two events with equal payloads are equal and hash alike. These are a clicked DCA or
 * grid bot, a selected bot type, and the view-creation arguments. Events without data expose a
 * shared INSTANCE and keep Object's identity-based equals, so code should emit INSTANCE rather
 * than new objects. EventToActionMapper turns each event into a feature wish by checking its
 * runtime type.
 */
package com.evrimex.threecommas.presentation.priratro.bots;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import bot.model.BotType;

import com.evrimex.threecommas.models.bots.DcaBot;
import com.evrimex.threecommas.models.bots.GridBot;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base holds no state. Every subclass calls super(null), which goes through the marker
 * constructor to the no-argument one.
 */
@StabilityInferred(parameters = 0)
public abstract class BotsEvent {

    @StabilityInferred(parameters = 0)
    public static final class DcaBotClicked extends BotsEvent {

        public final DcaBot bot;

        /**
         * A null bot is rejected here, with the parameter name "bot", so hashCode can dereference
         * the field without a check.
         */
        public DcaBotClicked(DcaBot bot2) {
            super(null);
            Intrinsics.checkNotNullParameter(bot2, "bot");
            this.bot = bot2;
        }

        public final DcaBot getBot() {
            return this.bot;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // An event is equal only to another DcaBotClicked whose bot is equal by DcaBot.equals.
            // A GridBotClicked is never equal to it, because the type check fails first.
            if (!(other instanceof DcaBotClicked) || !Intrinsics.areEqual(this.bot, ((DcaBotClicked) other).bot)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Delegates to the bot, so equal events always produce equal hashes.
            return this.bot.hashCode();
        }

        public String toString() {
            return "DcaBotClicked(bot=" + this.bot + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotClicked extends BotsEvent {

        public final GridBot bot;

        public GridBotClicked(GridBot bot2) {
            super(null);
            // Follows the same null rule as DcaBotClicked, so a null grid bot fails at
            // construction rather than later in hashCode.
            Intrinsics.checkNotNullParameter(bot2, "bot");
            this.bot = bot2;
        }

        public final GridBot getBot() {
            return this.bot;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof GridBotClicked) || !Intrinsics.areEqual(this.bot, ((GridBotClicked) other).bot)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.bot.hashCode();
        }

        public String toString() {
            return "GridBotClicked(bot=" + this.bot + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class BotTypeSelected extends BotsEvent {

        public final BotType botType;

        public BotTypeSelected(BotType botType2) {
            super(null);
            Intrinsics.checkNotNullParameter(botType2, "botType");
            this.botType = botType2;
        }

        public final BotType getBotType() {
            return this.botType;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Compares with != because each enum constant exists exactly once, so identity and
            // equality coincide.
            if (!(other instanceof BotTypeSelected) || this.botType != ((BotTypeSelected) other).botType) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.botType.hashCode();
        }

        public String toString() {
            return "BotTypeSelected(botType=" + this.botType + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Dismissed extends BotsEvent {
        /**
         * This is the shared instance. The class keeps Object's equals, so a separately
         * constructed Dismissed is not equal to it; the same holds for every payload-free event
         * below.
         */
        public static final Dismissed INSTANCE = new Dismissed();

        public Dismissed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Refresh extends BotsEvent {
        public static final Refresh INSTANCE = new Refresh();

        public Refresh() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ScreenShown extends BotsEvent {
        public static final ScreenShown INSTANCE = new ScreenShown();

        public ScreenShown() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateBotClicked extends BotsEvent {
        public static final CreateBotClicked INSTANCE = new CreateBotClicked();

        public CreateBotClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FilterOpened extends BotsEvent {
        public static final FilterOpened INSTANCE = new FilterOpened();

        public FilterOpened() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FilterClosed extends BotsEvent {
        public static final FilterClosed INSTANCE = new FilterClosed();

        public FilterClosed() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class FiltersApplied extends BotsEvent {
        public static final FiltersApplied INSTANCE = new FiltersApplied();

        public FiltersApplied() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ResetFilters extends BotsEvent {
        public static final ResetFilters INSTANCE = new ResetFilters();

        public ResetFilters() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends BotsEvent {
        public static final RetryClicked INSTANCE = new RetryClicked();

        public RetryClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends BotsEvent {

        public final NavigationData navData;

        public final Bundle savedState;

        /**
         * Neither argument is null-checked, so navData and savedState may both be null and are
         * stored as given.
         */
        public ViewCreated(NavigationData navData2, Bundle savedState2) {
            super(null);
            this.navData = navData2;
            this.savedState = savedState2;
        }

        public final NavigationData getNavData() {
            return this.navData;
        }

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
            ViewCreated viewCreated = (ViewCreated) other;
            if (!Intrinsics.areEqual(this.navData, viewCreated.navData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            NavigationData navigationData = this.navData;
            int i = 0;
            // Null fields contribute 0, so with both fields null the hash is 0*31 + 0 = 0.
            // Otherwise it is navData's hash times 31 plus the bundle's hash.
            int hashCode = (navigationData == null ? 0 : navigationData.hashCode()) * 31;
            Bundle bundle = this.savedState;
            if (bundle != null) {
                i = bundle.hashCode();
            }
            return hashCode + i;
        }

        public String toString() {
            return "ViewCreated(navData=" + this.navData + ", savedState=" + this.savedState + ")";
        }
    }

    public BotsEvent() {
    }

    /**
     * This is the constructor every subclass reaches through super(null). It only delegates to the
     * no-argument constructor.
     */
    public BotsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
