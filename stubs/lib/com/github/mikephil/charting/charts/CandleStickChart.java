// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): a chart of candles: a wick from
// the lowest to the highest value, a body from the opening to the closing one.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;

public class CandleStickChart extends BarLineChartBase<CandleData> {
    public CandleStickChart(Context context) {
        super(context);
    }

    public CandleStickChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleStickChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawSeries(Canvas canvas, RectF content) {
        for (CandleDataSet set : data.getDataSets()) {
            int count = Math.max(set.getEntryCount(), 1);
            float half = content.width() / count * 0.35f;
            for (CandleEntry e : set.getValues()) {
                // The x range has no padding here, so the first and last candles sit on the
                // content edges, half outside; MPAndroidChart's candle chart adds half a unit on
                // each side.
                float x = screenX(content, e.getX());
                boolean up = e.getClose() > e.getOpen();
                boolean down = e.getClose() < e.getOpen();
                int color = up ? set.getIncreasingColor() : down ? set.getDecreasingColor() : set.getNeutralColor();
                paint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(px(set.getShadowWidth()));
                canvas.drawLine(x, screenY(content, e.getHigh()), x, screenY(content, e.getLow()), paint);
                paint.setColor(color);
                paint.setStyle(up ? set.getIncreasingPaintStyle() : down ? set.getDecreasingPaintStyle() : Paint.Style.STROKE);
                float top = screenY(content, Math.max(e.getOpen(), e.getClose()));
                float bottom = Math.max(screenY(content, Math.min(e.getOpen(), e.getClose())), top + 1f);
                canvas.drawRect(x - half, top, x + half, bottom, paint);
            }
        }
    }
}
