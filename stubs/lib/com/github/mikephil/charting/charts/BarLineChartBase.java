// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): a chart of x and y values
// with a left and a right y axis; the data fit the content area, axis labels and grid lines on it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

public abstract class BarLineChartBase<T extends ChartData<? extends DataSet<? extends Entry>>> extends Chart<T> {
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    /**
     * Pinch zoom, grid background and auto-scale are only stored here; nothing draws a grid
     * background or zooms, as MPAndroidChart does.
     */
    private boolean pinchZoom;
    private boolean doubleTapToZoomEnabled = true;
    private boolean highlightPerDragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;
    private boolean drawGridBackground;
    private boolean drawBorders;
    private boolean autoScaleMinMaxEnabled;
    protected float xMin;
    protected float xMax;
    protected float yMin;
    protected float yMax;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public boolean isDoubleTapToZoomEnabled() {
        return doubleTapToZoomEnabled;
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
        this.doubleTapToZoomEnabled = enabled;
    }

    public boolean isHighlightPerDragEnabled() {
        return highlightPerDragEnabled;
    }

    public void setHighlightPerDragEnabled(boolean enabled) {
        this.highlightPerDragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        this.scaleYEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        this.scaleXEnabled = enabled;
        this.scaleYEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        this.drawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        this.drawBorders = enabled;
    }

    public boolean isAutoScaleMinMaxEnabled() {
        return autoScaleMinMaxEnabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        this.autoScaleMinMaxEnabled = enabled;
    }

    @Override
    protected float labelRoom() {
        return xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? px(xAxis.getTextSize()) + 4f : 0f;
    }

    /** x on screen of a data x value. */
    protected float screenX(RectF content, float x) {
        return content.left + (x - xMin) / (xMax - xMin) * content.width();
    }

    /** y on screen of a data y value. */
    protected float screenY(RectF content, float y) {
        return content.bottom - (y - yMin) / (yMax - yMin) * content.height();
    }

    private void computeRanges() {
        xMin = Float.MAX_VALUE;
        xMax = -Float.MAX_VALUE;
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : data.getDataSets()) {
            for (Entry e : set.getValues()) {
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                float low = e instanceof CandleEntry ? ((CandleEntry) e).getLow() : e.getY();
                float high = e instanceof CandleEntry ? ((CandleEntry) e).getHigh() : e.getY();
                yMin = Math.min(yMin, low);
                yMax = Math.max(yMax, high);
            }
        }
        if (xMax <= xMin) {
            xMin -= 1f;
            xMax += 1f;
        }
        if (yMax <= yMin) {
            float pad = Math.max(Math.abs(yMin) * 0.01f, 1f);
            yMin -= pad;
            yMax += pad;
        }
        // A little room above and below, so the extremes are not drawn on the edges.
        float pad = (yMax - yMin) * 0.05f;
        // MPAndroidChart's y axes leave 10% of the range above and below by default, against 5% in
        // this stub.
        yMin -= pad;
        yMax += pad;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        computeRanges();
        drawYAxis(canvas, content, axisLeft, true);
        drawYAxis(canvas, content, axisRight, false);
        drawSeries(canvas, content);
        drawXAxis(canvas, content);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(1f);
            paint.setColor(axisLeft.getGridColor());
            canvas.drawRect(content, paint);
        }
    }

    protected abstract void drawSeries(Canvas canvas, RectF content);

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        paint.setTextSize(px(axis.getTextSize()));
        for (int i = 0; i < count; i++) {
            // Labels split the padded range into even steps, so their values are seldom round;
            // MPAndroidChart picks rounded steps.
            float value = yMin + (yMax - yMin) * i / (count - 1);
            float y = screenY(content, value);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(1f);
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(axis.getTextColor());
                boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
                paint.setTextAlign(left == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float x = left ? (inside ? content.left + 4f : content.left - 4f) : (inside ? content.right - 4f : content.right + 4f);
                canvas.drawText(axis.label(value), x, y - 4f, paint);
            }
        }
    }

    private void drawXAxis(Canvas canvas, RectF content) {
        if (!xAxis.isEnabled() || !xAxis.isDrawLabelsEnabled()) {
            return;
        }
        int count = xAxis.getLabelCount();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(px(xAxis.getTextSize()));
        XAxis.XAxisPosition position = xAxis.getPosition();
        boolean top = position == XAxis.XAxisPosition.TOP || position == XAxis.XAxisPosition.TOP_INSIDE;
        float y = top ? content.top + paint.getTextSize() : position == XAxis.XAxisPosition.BOTTOM_INSIDE ? content.bottom - 4f : content.bottom + paint.getTextSize() + 2f;
        for (int i = 0; i < count; i++) {
            float value = xMin + (xMax - xMin) * i / (count - 1);
            // Granularity here only hides labels that fall between whole numbers, where
            // MPAndroidChart widens the label step to at least the granularity.
            if (!xAxis.isGranularityEnabled() || value == Math.round(value)) {
                paint.setTextAlign(i == 0 ? Paint.Align.LEFT : i == count - 1 ? Paint.Align.RIGHT : Paint.Align.CENTER);
                canvas.drawText(xAxis.label(Math.round(value)), screenX(content, value), y, paint);
            }
        }
    }
}
