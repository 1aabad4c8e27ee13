// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): an axis, its
// labels and grid lines.
package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    protected boolean drawLabels = true;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected int labelCount = 6;
    protected boolean forceLabels;
    protected int gridColor = Color.GRAY;
    protected boolean granularityEnabled;
    protected ValueFormatter valueFormatter;

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setLabelCount(int count, boolean force) {
        // The library also caps the count at 25.
        this.labelCount = Math.max(count, 2);
        this.forceLabels = force;
    }

    public int getLabelCount() {
        return labelCount;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public boolean isGranularityEnabled() {
        return granularityEnabled;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** The label of a value: the formatter's, or the value with up to two decimals. */
    public String label(float value) {
        // With no formatter set, 2.5 gives "2.5" and 10 gives "10"; the library falls back to a
        // default formatter instead.
        if (valueFormatter != null) {
            return valueFormatter.getAxisLabel(value, this);
        }
        return new java.math.BigDecimal(value).setScale(2, java.math.RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
