/*
 * Event values for an assistant screen: a chart's visibility change, an info type choice and a tab
 * position. Each subclass compares, hashes and prints itself by its int and boolean fields, so two
 * events carrying the same values are equal and hash alike.
 */
package com.evrimex.threecommas.presentation.priratro.terminal.dca.assistant;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.DefaultConstructorMarker;

@StabilityInferred(parameters = 0)
public abstract class AssistantEvent {

    @StabilityInferred(parameters = 0)
    public static final class ChartVisibilityChanged extends AssistantEvent {
        public int chartType;

        public boolean visible;

        public final int getChartType() {
            return this.chartType;
        }

        public final boolean getVisible() {
            return this.visible;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChartVisibilityChanged)) {
                return false;
            }
            ChartVisibilityChanged other = (ChartVisibilityChanged) obj;
            // Equal only when both the chart type and the visibility flag match.
            return this.chartType == other.chartType && this.visible == other.visible;
        }

        @Override
        public int hashCode() {
            // Folds the flag in as 0 or 1, so chartType 2 with visible true gives 2 * 31 + 1 = 63,
            // and with visible false gives 62.
            return this.chartType * 31 + (this.visible ? 1 : 0);
        }

        @Override
        public String toString() {
            return "ChartVisibilityChanged(chartType=" + this.chartType + ", visible=" + this.visible + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class InfoTypeSelected extends AssistantEvent {
        public final int infoType;

        public InfoTypeSelected(int i) {
            // Passes a null marker to the base constructor, which ignores it and runs the
            // no-argument constructor.
            super(null);
            this.infoType = i;
        }

        public final int getInfoType() {
            return this.infoType;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof InfoTypeSelected) && this.infoType == ((InfoTypeSelected) obj).infoType;
        }

        public int hashCode() {
            // The int itself serves as the hash, which fits equals since equality depends only on
            // this field.
            return this.infoType;
        }

        public String toString() {
            return "InfoTypeSelected(infoType=" + this.infoType + ')';
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class TabSelected extends AssistantEvent {
        public int pos;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return (obj instanceof TabSelected) && this.pos == ((TabSelected) obj).pos;
        }

        public final int getPos() {
            return this.pos;
        }

        @Override
        public int hashCode() {
            // Hash is the position itself, which fits equals since equality depends only on pos.
            return this.pos;
        }

        public String toString() {
            return "TabSelected(pos=" + this.pos + ')';
        }
    }

    public AssistantEvent() {
    }

    /**
     * The marker argument is never read; this only delegates to the no-argument constructor.
     */
    public AssistantEvent(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
