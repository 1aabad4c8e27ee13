/*
 * Immutable state for the dashboard summary screen: the list items to show, the line chart model,
 * whether the summary is visible, and an optional error. Equality and hashing cover all four
 * fields, so a new state with identical contents compares equal to the previous one.
 */
package app.dashboard.summary;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class SummaryViewState {
    public final List<Identifiable> items;
    public final LineChartViewModel lineChart;
    public final boolean isSummaryVisible;
    /**
     * May be null when there is no error; unlike the other fields it has no getter here.
     */
    public final Throwable error;

    public SummaryViewState(List<? extends Identifiable> items, LineChartViewModel lineChart, boolean isSummaryVisible, Throwable error) {
        Intrinsics.checkNotNullParameter(items, "items");
        Intrinsics.checkNotNullParameter(lineChart, "lineChart");
        // The cast only narrows the wildcard type; the list reference is stored as passed.
        this.items = (List<Identifiable>) items;
        this.lineChart = lineChart;
        this.isSummaryVisible = isSummaryVisible;
        this.error = error;
    }

    public final List<Identifiable> getItems() {
        return this.items;
    }

    public final LineChartViewModel getLineChart() {
        return this.lineChart;
    }

    public final boolean isSummaryVisible() {
        return this.isSummaryVisible;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof app.dashboard.summary.SummaryViewState)) {
            return false;
        }
        app.dashboard.summary.SummaryViewState summaryViewState = (app.dashboard.summary.SummaryViewState) obj;
        // Every comparison is null-safe, which matters only for error, the one field allowed to be
        // null.
        if (!Intrinsics.areEqual(this.items, summaryViewState.items) ||
                !Intrinsics.areEqual(this.lineChart, summaryViewState.lineChart) ||
                this.isSummaryVisible != summaryViewState.isSummaryVisible ||
                !Intrinsics.areEqual(this.error, summaryViewState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Fields fold in declaration order with multiplier 31: an items hash of 1, a chart hash of
        // 2, visible true and no error give ((1*31+2)*31+1)*31+0 = 31744.
        int hashCode =
                ((((this.items.hashCode() * 31) + this.lineChart.hashCode()) * 31) + (this.isSummaryVisible ? 1 : 0)) *
                        31;
        Throwable error = this.error;
        return hashCode + (error == null ? 0 : error.hashCode());
    }

    @Override
    public String toString() {
        return "ViewModel(items=" +
                this.items +
                ", lineChart=" +
                this.lineChart +
                ", isSummaryVisible=" +
                this.isSummaryVisible +
                ", error=" +
                this.error +
                ")";
    }
}
