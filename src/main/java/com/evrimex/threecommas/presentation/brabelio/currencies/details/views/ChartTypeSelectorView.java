/*
 * Shows two chart type icons, candlestick and line, and uses the green drawable for the one that
 * matches the stored type. It reports taps through an optional callback. A tap only reports the
 * tapped type. The highlight and chartType change only through setChartType, so the owner must
 * call it back for the selection to show.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import ui.binding.GraphTypeSelectorBinding;

import ui.chart.ChartType;

@StabilityInferred(parameters = 0)
public final class ChartTypeSelectorView extends FrameLayout {
    public final GraphTypeSelectorBinding binding;
    public ChartType chartType;
    /**
     * Stays null until setOnTypeSelected is called, and taps before then are dropped.
     */
    public Function1<? super ChartType, Unit> onTypeSelected;

    public ChartTypeSelectorView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 2 of mask replaces attributeSet with null, and bit 4 replaces defStyleAttr with 0.
        // Example: mask 6 drops both and keeps only the context.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ChartTypeSelectorView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        // Attaches the inflated layout as a child of this frame. binding must be set before
        // setupClickListeners runs, because applyChartType reads it.
        GraphTypeSelectorBinding inflate = GraphTypeSelectorBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(LayoutInflater.from(context), this, true)");
        this.binding = inflate;
        this.chartType = ChartType.LINEAR;
        setupClickListeners();
    }

    public ChartTypeSelectorView(Context context, AttributeSet attributeSet) {
        // Passes mask 4, so defStyleAttr falls back to 0 while the given attributeSet is kept.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final void inflateLayout() {
        LayoutInflater.from(getContext()).inflate(R.layout.graph_type_selector, this, true);
    }

    public final void setupClickListeners() {
        // Sets the LINEAR icons at once, so they agree with the initial chartType before any
        // setChartType call.
        applyChartType(ChartType.LINEAR);
        this.binding.ivCandleType.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ChartTypeSelectorView.handleCandlestickClick(ChartTypeSelectorView.this, view);
            }
        });
        this.binding.ivLinearType.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                ChartTypeSelectorView.handleLinearClick(ChartTypeSelectorView.this, view);
            }
        });
    }

    /**
     * Click handler that takes the view as an explicit receiver. The clicked View argument is
     * ignored, and a null callback makes the tap a no-op.
     */
    public static final void handleCandlestickClick(ChartTypeSelectorView chartTypeSelectorView, View view) {
        Intrinsics.checkNotNullParameter(chartTypeSelectorView, "this$0");
        Function1<? super ChartType, Unit> function1 = chartTypeSelectorView.onTypeSelected;
        if (function1 != null) {
            function1.invoke(ChartType.CANDLESTICK);
        }
    }

    public static final void handleLinearClick(ChartTypeSelectorView chartTypeSelectorView, View view) {
        Intrinsics.checkNotNullParameter(chartTypeSelectorView, "this$0");
        Function1<? super ChartType, Unit> function1 = chartTypeSelectorView.onTypeSelected;
        if (function1 != null) {
            function1.invoke(ChartType.LINEAR);
        }
    }

    public final void setOnTypeSelected(Function1<? super ChartType, Unit> function1) {
        this.onTypeSelected = function1;
    }

    public final void setChartType(ChartType chartType2) {
        Intrinsics.checkNotNullParameter(chartType2, "type");
        applyChartType(chartType2);
    }

    /**
     * Each icon turns green only when its own type is passed. Example: CANDLESTICK gives the green
     * candle icon and the plain line icon.
     */
    public final void applyChartType(ChartType chartType2) {
        this.chartType = chartType2;
        this.binding.ivCandleType.setImageResource(chartType2 == ChartType.CANDLESTICK ? R.drawable.ic_candles_green : R.drawable.ic_candles);
        this.binding.ivLinearType.setImageResource(chartType2 == ChartType.LINEAR ? R.drawable.ic_linechart_green : R.drawable.ic_linechart);
    }
}
