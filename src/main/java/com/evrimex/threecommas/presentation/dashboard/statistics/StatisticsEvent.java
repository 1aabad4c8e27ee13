/*
 * Defines the events the statistics dashboard can emit: creating a trade or DCA bot with optional
 * preselected values, opening grid bots, retrying a failed feature load, and restoring from a
 * saved Bundle. Events that carry data implement value equality over their fields, while
 * GridBotsClicked is a singleton whose equality is identity. Optional fields use null to mean no
 * choice was made. StatisticsEventMapper reads that null to pick a selector instead of a direct
 * destination.
 */
package com.evrimex.threecommas.presentation.dashboard.statistics;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.billing.BotType;

import app.bot.net.BotKind;
import app.bot.net.PositionDirection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.trade.TradeStrategy;

@StabilityInferred(parameters = 0)
public abstract class StatisticsEvent {
    public StatisticsEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public StatisticsEvent() {
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateTradeClicked extends StatisticsEvent {
        /**
         * Null means no strategy was chosen, as with the no-argument form.
         */
        public final TradeStrategy type;

        public CreateTradeClicked(TradeStrategy tradeStrategy) {
            super(null);
            this.type = tradeStrategy;
        }

        /**
         * Bit 1 of the mask replaces the strategy with null. For example, the no-argument
         * constructor passes mask 1, so type ends up null whatever value was given.
         */
        public CreateTradeClicked(TradeStrategy tradeStrategy, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : tradeStrategy);
        }

        public final TradeStrategy getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Strategies are compared by identity, and two null values count as equal.
            if (!(other instanceof CreateTradeClicked) || this.type != ((CreateTradeClicked) other).type) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            TradeStrategy tradeStrategy = this.type;
            if (tradeStrategy == null) {
                return 0;
            }
            return tradeStrategy.hashCode();
        }

        @Override
        public String toString() {
            return "CreateTradeClicked(type=" + this.type + ")";
        }

        public CreateTradeClicked() {
            this(null, 1, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class CreateDcaBotClicked extends StatisticsEvent {
        /**
         * Either field may be null; the mapper needs both set to open bot creation directly.
         */
        public final PositionDirection strategy;
        public final BotKind type;

        public CreateDcaBotClicked(BotKind botKind, PositionDirection positionDirection) {
            super(null);
            this.type = botKind;
            this.strategy = positionDirection;
        }

        /**
         * Bit 1 of the mask nulls the bot kind and bit 2 nulls the direction. Mask 3, used by the
         * no-argument constructor, sets both to null, while mask 2 would keep the given kind.
         */
        public CreateDcaBotClicked(BotKind botKind, PositionDirection positionDirection, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? null : botKind, (i & 2) != 0 ? null : positionDirection);
        }

        public final PositionDirection getStrategy() {
            return this.strategy;
        }

        public final BotKind getType() {
            return this.type;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CreateDcaBotClicked)) {
                return false;
            }
            CreateDcaBotClicked createDcaBotClicked = (CreateDcaBotClicked) other;
            if (this.type != createDcaBotClicked.type || this.strategy != createDcaBotClicked.strategy) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            BotKind botKind = this.type;
            // Computes kind hash times 31 plus direction hash, with each null counting as 0; a
            // null kind and a null direction give 0.
            int hashCode = (botKind == null ? 0 : botKind.hashCode()) * 31;
            PositionDirection positionDirection = this.strategy;
            return hashCode + (positionDirection != null ? positionDirection.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "CreateDcaBotClicked(type=" + this.type + ", strategy=" + this.strategy + ")";
        }

        public CreateDcaBotClicked() {
            this(null, null, 3, null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class GridBotsClicked extends StatisticsEvent {
        /**
         * The class has no equals override, so matching relies on reusing INSTANCE.
         */
        public static final GridBotsClicked INSTANCE = new GridBotsClicked();

        public GridBotsClicked() {
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class RetryClicked extends StatisticsEvent {
        /**
         * Names the bot type whose statistics failed to load. The constructor rejects null, so
         * hashCode below needs no null check.
         */
        public final BotType appFeature;

        public RetryClicked(BotType botType) {
            super(null);
            Intrinsics.checkNotNullParameter(botType, "appFeature");
            this.appFeature = botType;
        }

        @Override
        public int hashCode() {
            return this.appFeature.hashCode();
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Two retries are equal only when they refer to the same bot type.
            return (other instanceof RetryClicked) && this.appFeature == ((RetryClicked) other).appFeature;
        }

        @Override
        public String toString() {
            return "RetryClicked(appFeature=" + this.appFeature + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends StatisticsEvent {
        /**
         * May be null. Bundle does not override equals, so two events are equal only for the same
         * Bundle object or for two nulls.
         */
        public final Bundle savedState;

        public ViewCreated(Bundle bundle) {
            super(null);
            this.savedState = bundle;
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
            if (!Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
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
}
