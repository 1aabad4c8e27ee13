// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): a series drawn as candles.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import java.util.List;

/**
 * The library defaults all three candle colours to COLOR_SKIP, which means the set's own colour;
 * this stub fixes red, green and grey.
 */
public class CandleDataSet extends DataSet<CandleEntry> {
    private int decreasingColor = Color.RED;
    private Paint.Style decreasingPaintStyle = Paint.Style.FILL;
    private int increasingColor = Color.GREEN;
    private Paint.Style increasingPaintStyle = Paint.Style.STROKE;
    private int neutralColor = Color.GRAY;
    private boolean shadowColorSameAsCandle;
    private float shadowWidth = 3f;

    public CandleDataSet(List<CandleEntry> values, String label) {
        super(values, label);
    }

    public int getDecreasingColor() {
        return decreasingColor;
    }

    public void setDecreasingColor(int color) {
        this.decreasingColor = color;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return decreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        this.decreasingPaintStyle = style;
    }

    public int getIncreasingColor() {
        return increasingColor;
    }

    public void setIncreasingColor(int color) {
        this.increasingColor = color;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return increasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        this.increasingPaintStyle = style;
    }

    public int getNeutralColor() {
        return neutralColor;
    }

    public void setNeutralColor(int color) {
        this.neutralColor = color;
    }

    public boolean getShadowColorSameAsCandle() {
        return shadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        this.shadowColorSameAsCandle = same;
    }

    public float getShadowWidth() {
        return shadowWidth;
    }

    public void setShadowWidth(float width) {
        this.shadowWidth = width;
    }
}
