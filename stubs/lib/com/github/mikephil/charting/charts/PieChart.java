// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): a ring of slices, one per
// entry, sized by value; a tap on a slice highlights it and tells the listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Draws the slices as arcs of one stroked ring. The library also draws a transparent circle and
 * entry labels and supports drag rotation; here their settings are only stored.
 */
public class PieChart extends Chart<PieData> {
    private boolean rotationEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private boolean drawEntryLabels = true;
    private float holeRadius = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
    }

    public void setHoleColor(int color) {
        this.holeColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        this.transparentCircleAlpha = alpha;
    }

    public void setDrawEntryLabels(boolean enabled) {
        this.drawEntryLabels = enabled;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        this.holeRadius = percent;
    }

    private PieDataSet set() {
        return data.getDataSets().get(0);
    }

    private float total() {
        float total = 0f;
        for (PieEntry e : set().getValues()) {
            total += Math.max(e.getValue(), 0f);
        }
        return total;
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float total = total();
        if (total <= 0f) {
            return;
        }
        float radius = Math.min(content.width(), content.height()) / 2f;
        float ring = radius * (1f - holeRadius / 100f);
        float middle = radius - ring / 2f;
        int selected = highlighted != null && highlighted.length > 0 ? (int) highlighted[0].getX() : -1;
        float angle = -90f;
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < set().getEntryCount(); i++) {
            float sweep = Math.max(set().getEntryForIndex(i).getValue(), 0f) / total * 360f;
            // A selected slice thickens by 15% of the ring instead of moving outward.
            float grow = i == selected ? ring * 0.15f : 0f;
            float r = middle + grow / 2f;
            RectF oval = new RectF(content.centerX() - r, content.centerY() - r, content.centerX() + r, content.centerY() + r);
            paint.setColor(set().getColor(i));
            paint.setStrokeWidth(ring + grow);
            // Slice space is taken as degrees of arc here, while the library measures it in dp; a
            // zero-value slice still gets 0.5°, where the library skips it.
            canvas.drawArc(oval, angle + set().getSliceSpace() / 2f, Math.max(sweep - set().getSliceSpace(), 0.5f), false, paint);
            angle += sweep;
        }
        if (Color.alpha(holeColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(holeColor);
            canvas.drawCircle(content.centerX(), content.centerY(), radius - ring, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!touchEnabled || data == null || data.getEntryCount() == 0) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_UP && isHighlightPerTapEnabled()) {
            RectF content = contentRect();
            float dx = event.getX() - content.centerX();
            float dy = event.getY() - content.centerY();
            float radius = Math.min(content.width(), content.height()) / 2f;
            double distance = Math.sqrt(dx * dx + dy * dy);
            int index = -1;
            if (distance <= radius && distance >= radius * holeRadius / 100f) {
                double degrees = (Math.toDegrees(Math.atan2(dy, dx)) + 90d + 360d) % 360d;
                float total = total();
                float start = 0f;
                for (int i = 0; i < set().getEntryCount(); i++) {
                    start += Math.max(set().getEntryForIndex(i).getValue(), 0f) / total * 360f;
                    if (degrees < start) {
                        index = i;
                        break;
                    }
                }
            }
            // Tapping the slice that is already highlighted keeps it selected, while the library
            // clears the highlight.
            if (index >= 0) {
                Highlight highlight = new Highlight(index, 0);
                highlightValues(new Highlight[]{highlight});
                if (listener != null) {
                    listener.onValueSelected(set().getEntryForIndex(index), highlight);
                }
            } else {
                highlightValues(null);
                if (listener != null) {
                    listener.onNothingSelected();
                }
            }
        }
        return true;
    }
}
