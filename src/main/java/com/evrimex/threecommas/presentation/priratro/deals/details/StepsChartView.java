/*
 * Draws a finished deal as two ticks on a horizontal line, one at the average open price and one
 * at the average close price. Each tick is placed across the width by where it falls between the
 * two prices. The constructor builds both ChartValues and the price range once, and onDraw and
 * onMeasure only read them. Long deals label the open tick BUY and the close tick SELL, and short
 * deals the reverse. Every tick hangs above the baseline.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.format.PriceFormatter;
import app.bot.net.PositionDirection;

import com.evrimex.threecommas.models.deals.Deal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class StepsChartView extends View {

    public final float amplitude;
    public final List<BigDecimal> allSteps;
    public final BigDecimal closeStep;
    /**
     * Refers to the same list as stepsChartValues.
     */
    public final List<DealDetailsMapper.ChartValue> chartValues;
    public final int chartUpperLevelsCount;
    public final int color;
    public final float labelOffset;
    public final float labelSpacing;
    public final float maxPrice;
    public final float minPrice;
    public final Paint paint;
    public final List<Float> prices;
    public final BigDecimal openStep;
    public final List<DealDetailsMapper.ChartValue> stepsChartValues;
    /**
     * True when open and close prices are equal under BigDecimal equals, which also compares
     * scale.
     */
    public final boolean stepsIsSame;
    public final float bottomMargin;
    public final float stepHeight;
    public final float topMargin;

    public StepsChartView(Deal deal, Context context, int color, Paint paint, float stepHeight, float topMargin, float labelOffset, float labelSpacing, float bottomMargin) {
        super(context);
        this.color = color;
        this.paint = paint;
        this.stepHeight = stepHeight;
        this.topMargin = topMargin;
        this.labelOffset = labelOffset;
        this.labelSpacing = labelSpacing;
        this.bottomMargin = bottomMargin;

        this.openStep = deal.getFunds().getAverageOpenPrice();
        this.closeStep = deal.getFunds().getAverageClosePrice();
        this.stepsIsSame = Intrinsics.areEqual(openStep, closeStep);
        this.allSteps = CollectionsKt.listOf(openStep, closeStep);
        List<BigDecimal> steps = allSteps;
        ArrayList<DealDetailsMapper.ChartValue> values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(steps, 10));
        int index = 0;
        for (Object step : steps) {
            int nextIndex = index + 1;
            // Guards the int index; with only two entries it never fires.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            BigDecimal stepPrice = (BigDecimal) step;
            String prefix = Intrinsics.areEqual(openStep, stepPrice) ? Intrinsics.areEqual(deal.getStrategy().getCode(), PositionDirection.SHORT.getCode())
                    ? "SELL" : "BUY" : Intrinsics.areEqual(closeStep, stepPrice)
                    ? (Intrinsics.areEqual(deal.getStrategy().getCode(), PositionDirection.SHORT.getCode()) ? "BUY" : "SELL")
                    : "";
            // Equal open and close prices are drawn on separate levels so their labels don't overlap.
            values.add(new DealDetailsMapper.ChartValue(stepPrice, prefix, "", color, true, stepsIsSame ? index : 0));
            index = nextIndex;
        }
        this.stepsChartValues = values;
        this.chartValues = stepsChartValues;
        // Equal prices need two upper levels, for indexes 0 and 1; otherwise both ticks share
        // level 0.
        this.chartUpperLevelsCount = stepsIsSame ? 2 : 1;
        List<DealDetailsMapper.ChartValue> chartValueList = chartValues;
        ArrayList<Float> priceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chartValueList, 10));
        Iterator<DealDetailsMapper.ChartValue> iterator = chartValueList.iterator();
        while (iterator.hasNext()) {
            priceList.add(iterator.next().getPrice().floatValue());
        }
        this.prices = priceList;
        Float lowest = CollectionsKt.minOrNull(prices);
        this.minPrice = lowest != null ? lowest.floatValue() : 0.0f;
        Float highest = CollectionsKt.maxOrNull(prices);
        this.maxPrice = highest != null ? highest.floatValue() : 0.0f;
        // For equal prices, an amplitude of 1 keeps the ratio at 0 instead of dividing by zero,
        // and both ticks then sit at the left inset. Example: open 100 and close 110 give
        // amplitude 10, ratio 0 for open and ratio 1 for close.
        this.amplitude = stepsIsSame ? 1.0f : maxPrice - minPrice;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(color);
        // Example: with two levels, stepHeight 52 and topMargin 1.5, the baseline is at y 105.5.
        float baselineY = (chartUpperLevelsCount * stepHeight) + topMargin;
        canvas.drawLine(0.0f, baselineY, getWidth(), baselineY, paint);
        float levelHeight = stepHeight;
        float margin = topMargin;
        float offset = labelOffset;
        Paint linePaint = this.paint;
        float spacing = labelSpacing;
        for (DealDetailsMapper.ChartValue chartValue : this.chartValues) {
            float ratio = (chartValue.getPrice().floatValue() - this.minPrice) / this.amplitude;
            // Ratio 0 clamps to topMargin with left-aligned text. Ratio 1 clamps to the width
            // minus topMargin with right-aligned text, so both labels grow inward.
            float x = RangesKt.coerceIn(canvas.getWidth() * ratio, margin, canvas.getWidth() - margin);
            // Each tick starts labelOffset below the top of its level and runs down to the
            // baseline.
            float lineTop = (chartValue.getIndexBaseline() * levelHeight) + offset;
            linePaint.setColor(chartValue.getColor());
            canvas.drawLine(x, lineTop, x, baselineY, linePaint);
            linePaint.setTextAlign(0.0f <= ratio && ratio <= 0.5f ? Paint.Align.LEFT : 0.5f <= ratio && ratio <= 1.0f ? Paint.Align.RIGHT : Paint.Align.CENTER);
            // Every value here is above the baseline, so the label always sits labelSpacing over
            // the top of its tick.
            canvas.drawText(CollectionsKt.joinToString(CollectionsKt.listOf(chartValue.getPrefix(), PriceFormatter.formatValue$default(chartValue.getPrice(), false, false, 0, null, 15, null), chartValue.getPostfix()), " ", "", "", -1, "...", null), x, chartValue.isAboveBaseline() ? lineTop - spacing : baselineY + offset, linePaint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the upper levels in whole pixels plus the bottom margin, e.g. 1 * 52 + 3 = 55
        // for distinct prices.
        setMeasuredDimension(widthMeasureSpec, (this.chartUpperLevelsCount * ((int) this.stepHeight)) + ((int) this.bottomMargin));
    }

    public final List<BigDecimal> getAllSteps() {
        return this.allSteps;
    }

    public final float getAmplitude() {
        return this.amplitude;
    }

    public final int getChartUpperLevelsCount() {
        return this.chartUpperLevelsCount;
    }

    public final List<DealDetailsMapper.ChartValue> getChartValues() {
        return this.chartValues;
    }

    public final BigDecimal getCloseStep() {
        return this.closeStep;
    }

    public final float getMaxPrice() {
        return this.maxPrice;
    }

    public final float getMinPrice() {
        return this.minPrice;
    }

    public final BigDecimal getOpenStep() {
        return this.openStep;
    }

    public final List<Float> getPrices() {
        return this.prices;
    }

    public final List<DealDetailsMapper.ChartValue> getStepsChartValues() {
        return this.stepsChartValues;
    }

    public final boolean getStepsIsSame() {
        return this.stepsIsSame;
    }
}
