/*
 * Shows a row of tappable chart-interval labels, one TextView per interval code, and reports the
 * chosen code to a listener. setIntervals rebuilds the row through createIntervalView and keeps
 * intervalViews in step with the container's children. A tap runs selectInterval, which moves the
 * highlight background to the tapped label and then calls the listener. The first highlight comes
 * from the selected argument and does not call the listener.
 */
package com.evrimex.threecommas.presentation.controls.button;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import currency.chart.interval.ChartInterval;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import ui.binding.ChartIntervalViewBinding;

@StabilityInferred(parameters = 0)
public final class ChartIntervalView
extends FrameLayout {
    public final ChartIntervalViewBinding binding;
    /**
     * Null until setListener is called; while it is null, taps still move the highlight but report
     * nothing.
     */
    public Function1<? super String, Unit> listener;
    /**
     * The codes currently shown; setIntervals compares against this list to decide whether to
     * rebuild.
     */
    public List<String> intervals;
    /**
     * Holds the same TextViews, in the same order, as the container's children; selectInterval
     * walks this list to set or clear each background.
     */
    public final List<TextView> intervalViews;

    public ChartIntervalView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ChartIntervalView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        ChartIntervalViewBinding chartIntervalViewBinding = ChartIntervalViewBinding.inflate(LayoutInflater.from(context), this, true);
        this.binding = chartIntervalViewBinding;
        this.intervals = CollectionsKt.emptyList();
        this.intervalViews = new ArrayList<TextView>();
    }

    /* synthetic */
    // Bit 2 of the mask drops the attribute set, bit 4 the style attribute.
    public ChartIntervalView(Context context, AttributeSet attributeSet, int n, int n2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (n2 & 2) != 0 ? null : attributeSet, (n2 & 4) != 0 ? 0 : n);
    }

    public final TextView createIntervalView(String interval, String selected) {
        TextView textView = new TextView(this.getContext());
        // Only the label equal to selected gets the highlight here; since Objects.equals is used,
        // a null selected matches only a null interval.
        if (Objects.equals(interval, selected)) {
            Context context = textView.getContext();
            textView.setBackground(ExtensionsKt.getDrawableCompat(context, R.drawable.round_interval_item_bg));
        }
        textView.setPadding(ExtensionsKt.dpToPx(8), ExtensionsKt.dpToPx(8), ExtensionsKt.dpToPx(8), ExtensionsKt.dpToPx(8));
        // -2 is WRAP_CONTENT for both width and height.
        ViewGroup.MarginLayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        int n = ExtensionsKt.dpToPx(8);
        int n2 = ExtensionsKt.dpToPx(0);
        int n3 = ExtensionsKt.dpToPx(8);
        int n4 = ExtensionsKt.dpToPx(0);
        // Horizontal margins only: dpToPx(8) at start and end, dpToPx(0) at top and bottom.
        params.setMargins(n, n2, n3, n4);
        textView.setLayoutParams(params);
        // Find the interval whose code matches the given one.
        ChartInterval match = null;
        for (ChartInterval chartInterval : ChartInterval.values()) {
            if (Objects.equals(chartInterval.getCode(), interval)) {
                match = chartInterval;
                break;
            }
        }
        // A code that matches no ChartInterval leaves label null, and that null is what setText
        // receives.
        String label = null;
        if (match != null) {
            Resources resources = textView.getContext().getResources();
            label = match.localizedLabel(resources);
        }
        textView.setText(label);
        // The lambda captures this label and its code, so a tap tells selectInterval which view to
        // highlight and which code to report.
        textView.setOnClickListener(view -> onIntervalClick(this, textView, interval, view));
        return textView;
    }

    public static final void onIntervalClick(ChartIntervalView chartIntervalView, TextView textView, String interval, View view) {
        chartIntervalView.selectInterval(textView, interval);
    }

    public final void selectInterval(View view, String string) {
        Drawable drawable;
        // Each label is compared with the tapped view; the match gets the highlight and every
        // other label has its background cleared to null.
        for (TextView textView : this.intervalViews) {
            if (Objects.equals(view, textView)) {
                Context context = this.getContext();
                drawable = ExtensionsKt.getDrawableCompat(context, R.drawable.round_interval_item_bg);
            } else {
                drawable = null;
            }
            textView.setBackground(drawable);
        }
        Function1<? super String, Unit> listener = this.listener;
        if (listener == null) return;
        listener.invoke(string);
    }

    public final void setIntervals(List<String> intervals, String selected) {
        // Skips the rebuild when the sizes match and every new code is already shown; for example,
        // current [a, b] and new [b, a] return here, so the row keeps its old order and the
        // selected argument has no effect.
        if (this.intervals.containsAll(intervals)) {
            if (intervals.size() == this.intervals.size()) {
                return;
            }
        }
        this.intervals = intervals;
        // Container and list are both cleared before adding so they stay in step.
        this.binding.viewContainer.removeAllViews();
        this.intervalViews.clear();
        for (String interval : intervals) {
            TextView textView = this.createIntervalView(interval, selected);
            this.intervalViews.add(textView);
            this.binding.viewContainer.addView(textView);
        }
    }

    public final void setListener(Function1<? super String, Unit> function1) {
        this.listener = function1;
    }
}
