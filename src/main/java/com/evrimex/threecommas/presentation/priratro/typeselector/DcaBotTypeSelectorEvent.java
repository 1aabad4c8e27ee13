/*
 * Defines the user events of the DCA bot type selector screen: screen creation with navigation
 * data and saved state, the choice of a bot kind and direction, and an idle event.
 * DcaBotTypeSelectorEventMapper turns these events into feature wishes by checking each subtype
 * with instanceof. The view state mapper attaches a BotTypeSelected to each selectable row, so a
 * tap on a row reaches the mapper as that event.
 */
package com.evrimex.threecommas.presentation.priratro.typeselector;

import android.os.Bundle;

import androidx.compose.runtime.internal.StabilityInferred;

import app.bot.net.BotKind;
import app.bot.net.BotRiskLevel;
import app.bot.net.PositionDirection;
import app.modes.DifficultyLevel;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DcaBotTypeSelectorEvent {

    /**
     * Carries the four choices needed to open the terminal; type, strategy and complexityMode must
     * be non-null, while condition may be null.
     */
    @StabilityInferred(parameters = 0)
    public static final class BotTypeSelected extends DcaBotTypeSelectorEvent {
        public final BotKind type;
        public final PositionDirection strategy;
        public final DifficultyLevel complexityMode;
        public final BotRiskLevel condition;

        public BotTypeSelected(BotKind type, PositionDirection strategy, DifficultyLevel complexityMode, BotRiskLevel botRiskLevel) {
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(strategy, "strategy");
            Intrinsics.checkNotNullParameter(complexityMode, "complexityMode");
            this.type = type;
            this.strategy = strategy;
            this.complexityMode = complexityMode;
            this.condition = botRiskLevel;
        }

        /**
         * Default-argument bridge: bit 4 of mask replaces complexityMode with
         * DifficultyLevel.ADVANCED and bit 8 replaces condition with null. Example: the view state
         * mapper passes mask 12 (4 + 8) with nulls, so its events carry ADVANCED and a null
         * condition.
         */
        public BotTypeSelected(BotKind botKind, PositionDirection positionDirection, DifficultyLevel difficultyLevel, BotRiskLevel botRiskLevel, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this(botKind, positionDirection, (mask & 4) != 0 ? DifficultyLevel.ADVANCED : difficultyLevel, (mask & 8) != 0 ? null : botRiskLevel);
        }

        public final DifficultyLevel getComplexityMode() {
            return this.complexityMode;
        }

        public final BotRiskLevel getCondition() {
            return this.condition;
        }

        public final PositionDirection getStrategy() {
            return this.strategy;
        }

        public final BotKind getType() {
            return this.type;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BotTypeSelected)) {
                return false;
            }
            BotTypeSelected botTypeSelected = (BotTypeSelected) obj;
            // Fields are compared with reference equality, so two events are equal only when all
            // four hold the same objects, including both conditions being null.
            if (this.type != botTypeSelected.type || this.strategy != botTypeSelected.strategy || this.complexityMode != botTypeSelected.complexityMode || this.condition != botTypeSelected.condition) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields in declaration order with multiplier 31; a null condition adds 0.
            int hashCode = ((((this.type.hashCode() * 31) + this.strategy.hashCode()) * 31) + this.complexityMode.hashCode()) * 31;
            BotRiskLevel botRiskLevel = this.condition;
            return hashCode + (botRiskLevel == null ? 0 : botRiskLevel.hashCode());
        }

        public String toString() {
            return "BotTypeSelected(type=" + this.type + ", strategy=" + this.strategy + ", complexityMode=" + this.complexityMode + ", condition=" + this.condition + ")";
        }
    }

    /**
     * Has no fields and does not override equals, so separate instances compare by identity; the
     * mapper matches it with instanceof, so INSTANCE and any new Idle() map to the same wish.
     */
    @StabilityInferred(parameters = 0)
    public static final class Idle extends DcaBotTypeSelectorEvent {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            // Goes through the marker constructor, which simply delegates to the no-argument one.
            super(null);
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class ViewCreated extends DcaBotTypeSelectorEvent {
        /**
         * nData is required while savedState may be null, and a null savedState contributes 0 to
         * hashCode.
         */
        public final NavigationData nData;
        public final Bundle savedState;

        public ViewCreated(NavigationData nData, Bundle bundle) {
            Intrinsics.checkNotNullParameter(nData, "nData");
            this.nData = nData;
            this.savedState = bundle;
        }

        public final NavigationData getNData() {
            return this.nData;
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
            // Both fields go through Intrinsics.areEqual, which is null-safe, so two events with
            // null savedState and equal nData are equal.
            if (!Intrinsics.areEqual(this.nData, viewCreated.nData) || !Intrinsics.areEqual(this.savedState, viewCreated.savedState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int hashCode = this.nData.hashCode() * 31;
            Bundle bundle = this.savedState;
            return hashCode + (bundle == null ? 0 : bundle.hashCode());
        }

        public String toString() {
            return "ViewCreated(nData=" + this.nData + ", savedState=" + this.savedState + ")";
        }
    }

    public DcaBotTypeSelectorEvent() {
    }

    public DcaBotTypeSelectorEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
