// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the view every chart is,
// drawing its data plainly on a Canvas, or the no-data text while it has none.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends DataSet<? extends Entry>>> extends View {
    protected T data;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final XAxis xAxis = new XAxis();
    /**
     * Description and legend are stored but never drawn here, unlike MPAndroidChart.
     */
    private Description description = new Description();
    private final Legend legend = new Legend();
    private String noDataText = "No chart data available.";
    private int noDataTextColor = Color.rgb(247, 189, 51);
    /**
     * No touches are handled in this stub, so tapping or dragging never highlights, pans or zooms,
     * unlike MPAndroidChart.
     */
    protected boolean touchEnabled = true;
    private boolean dragEnabled = true;
    private boolean highlightPerTapEnabled = true;
    protected OnChartValueSelectedListener listener;
    protected Highlight[] highlighted;
    private float[] viewPortOffsets;
    private float minOffset = 15f;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        this.highlighted = null;
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        this.noDataText = text;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        this.dragEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return highlightPerTapEnabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        this.highlightPerTapEnabled = enabled;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Highlights the entry at x in the data set; a negative x highlights nothing. */
    public void highlightValue(float x, int dataSetIndex, boolean callListener) {
        // This stub clears on a negative x or no data; MPAndroidChart clears instead when
        // dataSetIndex is outside the data sets.
        if (x < 0 || data == null) {
            highlightValues(null);
            if (callListener && listener != null) {
                listener.onNothingSelected();
            }
            return;
        }
        Highlight highlight = new Highlight(x, dataSetIndex);
        highlightValues(new Highlight[]{highlight});
        if (callListener && listener != null) {
            // The entry is found at index (int) x here, while MPAndroidChart finds the entry whose
            // x value equals x.
            listener.onValueSelected(data.getDataSets().get(dataSetIndex).getEntryForIndex((int) x), highlight);
        }
    }

    /**
     * Highlights are only stored here and never drawn, unlike MPAndroidChart, which draws
     * highlight lines.
     */
    public void highlightValues(Highlight[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        this.viewPortOffsets = new float[]{left, top, right, bottom};
    }

    public float getMinOffset() {
        return minOffset;
    }

    public void setMinOffset(float offset) {
        this.minOffset = offset;
    }

    /** The area the data is drawn in: the view less its offsets. */
    protected RectF contentRect() {
        float[] o = viewPortOffsets != null ? viewPortOffsets : new float[]{minOffset, minOffset, minOffset, minOffset + labelRoom()};
        return new RectF(o[0], o[1], getWidth() - o[2], getHeight() - o[3]);
    }

    protected float labelRoom() {
        return 0f;
    }

    protected float px(float size) {
        return size * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            if (noDataText != null && !noDataText.isEmpty()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(noDataTextColor);
                paint.setTextSize(px(12f));
                paint.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            }
            return;
        }
        RectF content = contentRect();
        if (content.width() > 0 && content.height() > 0) {
            drawData(canvas, content);
        }
    }

    protected abstract void drawData(Canvas canvas, RectF content);
}
