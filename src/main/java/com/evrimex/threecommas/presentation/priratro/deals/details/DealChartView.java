/*
 * Draws the price ladder of an open deal as a horizontal line with ticks. Each price becomes a
 * vertical tick, placed across the width by where it falls between the lowest and highest drawn
 * price. The constructor does all the work once: it turns the deal's take profit, stop loss,
 * safety orders, average open price and current price into ChartValue entries, drops zero prices
 * and computes the price range. onDraw and onMeasure only read these final fields. Take profit and
 * stop loss hang above a single upper level, and every other entry gets its own lower level. A
 * coloured baseline segment joins the entry tick to the current tick.
 */
package com.evrimex.threecommas.presentation.priratro.deals.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import app.format.PriceFormatter;
import app.bot.net.PositionDirection;
import numbers.NumberFormatter;

import com.evrimex.threecommas.models.deals.Deal;
import com.evrimex.threecommas.models.deals.DealSafetyOrder;
import com.evrimex.threecommas.presentation.priratro.deals.details.DealDetailsMapper.ChartValue;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SpreadBuilder;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
public final class DealChartView extends View {

    public final ChartValue currentChartValue;
    public final Deal deal;
    public final float amplitude;
    public final ChartValue initialStepChartValue;
    public final String initialStepPrefix;
    public final Paint paint;
    public final ChartValue slChartValue;
    /**
     * One entry per safety order, in the deal's order, each below the baseline on its own level
     * starting at 0. These are kept here even when a price is zero; only stepsChartValues is
     * filtered.
     */
    public final List<ChartValue> safetyChartValues;
    public final int slColor;
    public final int tpColor;
    public final float topMargin;
    /**
     * The entries actually drawn, in the order take profit, stop loss, safety orders, entry,
     * current, with every zero-priced entry removed. prices, minPrice and maxPrice come from this
     * list only.
     */
    public final List<ChartValue> stepsChartValues;
    public final ChartValue tpChartValue;
    public final int chartUpperLevelsCount;
    /**
     * One level per safety order plus one each for the entry and current ticks. Together with the
     * single upper level, this sets the measured height.
     */
    public final int chartLowerLevelsCount;
    public final List<Float> prices;
    public final int currentColor;
    public final float maxPrice;
    public final float minPrice;
    public final boolean isShort;
    public final float labelOffset;
    public final float labelSpacing;
    public final float stepHeight;
    /**
     * Average open price, compared with the current price in onDraw to pick the colour of the
     * segment.
     */
    public final BigDecimal initialStep;
    /**
     * Counter that hands out below-baseline levels during construction. It starts at 0 and ends at
     * the safety order count plus two. It is read only while the constructor builds the
     * ChartValues, so later changes through the setter move nothing on screen.
     */
    public int lowerIndexToBaseline;

    public DealChartView(
            Deal deal,
            int tpColor,
            int slColor,
            int currentColor,
            Context context,
            int safetyColor,
            Paint paint,
            float stepHeight,
            float topMargin,
            float labelOffset,
            float labelSpacing
    ) {
        super(context);
        this.deal = deal;
        this.tpColor = tpColor;
        this.slColor = slColor;
        this.currentColor = currentColor;
        this.paint = paint;
        this.stepHeight = stepHeight;
        this.topMargin = topMargin;
        this.labelOffset = labelOffset;
        this.labelSpacing = labelSpacing;

        // Take profit and stop loss share upper level 0. Mask 4 turns the null postfix into an
        // empty string, as it does for every entry built here.
        this.tpChartValue = new ChartValue(deal.getTakeProfit().getPrice(), "TP", null, tpColor, true, 0, 4, null);
        this.slChartValue = new ChartValue(deal.getStopLoss().getPrice(), "SL", null, slColor, true, 0, 4, null);
        List<DealSafetyOrder> orders = deal.getSafetyOrders().getOrders();
        ArrayList<ChartValue> safetyValues = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(orders, 10));
        for (DealSafetyOrder dealSafetyOrder : orders) {
            BigDecimal price = dealSafetyOrder.getPrice();
            StringBuilder sb = new StringBuilder();
            sb.append("FILLED ");
            sb.append(dealSafetyOrder.getFilledPercent());
            sb.append('%');
            // The post-increment gives the first safety order level 0, the next level 1, and so
            // on, leaving the counter at the safety order count.
            safetyValues.add(new ChartValue(price, sb.toString(), null, safetyColor, false, lowerIndexToBaseline++, 4, null));
        }
        this.safetyChartValues = safetyValues;
        // Compares strategy codes rather than enum values; the result only decides whether the
        // entry tick reads SELL or BUY.
        this.isShort = Intrinsics.areEqual(deal.getStrategy().getCode(), PositionDirection.SHORT.getCode());
        this.initialStepPrefix = isShort ? "SELL" : "BUY";
        // Entry and current ticks take the next two lower levels after the safety orders; with
        // three safety orders they get levels 3 and 4.
        this.initialStepChartValue = new ChartValue(deal.getFunds().getAverageOpenPrice(), initialStepPrefix, null, currentColor, false, lowerIndexToBaseline++, 4, null);
        BigDecimal currentPrice = deal.getCondition().getCurrentPrice();
        // A missing current price becomes zero, which the filter below removes, so no CURRENT tick
        // is drawn.
        if (currentPrice == null) {
            currentPrice = BigDecimal.ZERO;
        }
        this.currentChartValue = new ChartValue(currentPrice, "CURRENT", null, currentColor, false, lowerIndexToBaseline++, 4, null);

        this.initialStep = deal.getFunds().getAverageOpenPrice();
        SpreadBuilder spreadBuilder = new SpreadBuilder(5);
        spreadBuilder.add(tpChartValue);
        spreadBuilder.add(slChartValue);
        spreadBuilder.addSpread(safetyChartValues.toArray(new ChartValue[0]));
        spreadBuilder.add(initialStepChartValue);
        spreadBuilder.add(currentChartValue);
        Iterable allValues = CollectionsKt.listOf(spreadBuilder.toArray(new ChartValue[spreadBuilder.size()]));
        // Values with a zero price (e.g. an unset stop loss) are left off the chart.
        ArrayList<ChartValue> drawnValues = new ArrayList<>();
        for (Object value : allValues) {
            if (!NumberFormatter.isZero(((ChartValue) value).getPrice())) {
                drawnValues.add((ChartValue) value);
            }
        }
        this.stepsChartValues = drawnValues;
        this.chartUpperLevelsCount = 1;
        this.chartLowerLevelsCount = safetyChartValues.size() + 2;
        List<ChartValue> chartValueList = stepsChartValues;
        ArrayList<Float> priceList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chartValueList, 10));
        Iterator<ChartValue> iterator = chartValueList.iterator();
        while (iterator.hasNext()) {
            priceList.add(iterator.next().getPrice().floatValue());
        }
        this.prices = priceList;
        // If every price was zero the list is empty, and the range falls back to 0 to 0.
        Float lowest = CollectionsKt.minOrNull(prices);
        this.minPrice = lowest != null ? lowest.floatValue() : 0.0f;
        Float highest = CollectionsKt.maxOrNull(prices);
        this.maxPrice = highest != null ? highest.floatValue() : 0.0f;
        // Example: drawn prices 90, 100 and 120 give minPrice 90, maxPrice 120 and amplitude 30.
        this.amplitude = maxPrice - minPrice;
    }

    @Override
    public void onDraw(Canvas canvas) {
        paint.setColor(currentColor);
        // The baseline sits one level plus the top margin down the view; with stepHeight 52 and
        // topMargin 1.5 it is at y 53.5.
        float baselineY = (chartUpperLevelsCount * stepHeight) + topMargin;
        canvas.drawLine(0.0f, baselineY, getWidth(), baselineY, paint);
        float entryX = 0.0f;
        float currentX = 0.0f;
        for (ChartValue chartValue : stepsChartValues) {
            // Example: price 100 with minPrice 90 and amplitude 30 gives ratio 1/3, so on a 600 px
            // wide canvas x is 200. The clamp keeps ticks at least topMargin away from both side
            // edges.
            float ratio = (chartValue.getPrice().floatValue() - minPrice) / amplitude;
            float x = RangesKt.coerceIn(canvas.getWidth() * ratio, topMargin, canvas.getWidth() - topMargin);
            String prefix = chartValue.getPrefix();
            int prefixHash = prefix.hashCode();
            // A string switch on the prefix. The BUY or SELL tick records entryX and the CURRENT
            // tick records currentX, for the segment drawn after the loop; a tick that was
            // filtered out leaves its x at 0.
            if (prefixHash != 66150) {
                if (prefixHash != 2541394) {
                    if (prefixHash == 1844922713 && prefix.equals("CURRENT")) {
                        currentX = x;
                    }
                } else if (prefix.equals("SELL")) {
                    entryX = x;
                }
            } else if (prefix.equals("BUY")) {
                entryX = x;
            }
            // Upper ticks run from their level down to the baseline. Lower ticks run from the
            // baseline down to an end that rises one stepHeight per level, so level 0 reaches
            // lowest, stopping labelOffset above the bottom edge.
            float lineStart = chartValue.isAboveBaseline() ? (chartValue.getIndexBaseline() * stepHeight) + labelOffset : baselineY;
            float lineEnd = chartValue.isAboveBaseline() ? baselineY : (canvas.getHeight() - labelOffset) - (chartValue.getIndexBaseline() * stepHeight);
            paint.setColor(chartValue.getColor());
            canvas.drawLine(x, lineStart, x, lineEnd, paint);
            // Ticks in the left half, including exactly 0.5, get left-aligned text that grows
            // rightward, and those in the right half get right-aligned text. A ratio outside 0 to
            // 1 falls back to centred.
            paint.setTextAlign(0.0f <= ratio && ratio <= 0.5f ? Paint.Align.LEFT : 0.5f <= ratio && ratio <= 1.0f ? Paint.Align.RIGHT : Paint.Align.CENTER);
            // The label joins prefix, formatted price and postfix with spaces, with no length
            // limit. It sits labelSpacing above an upper tick, or labelOffset below a lower tick's
            // end, which puts level 0 text exactly at the view's bottom edge.
            canvas.drawText(CollectionsKt.joinToString(CollectionsKt.listOf(chartValue.getPrefix(), PriceFormatter.formatValue$default(chartValue.getPrice(), false, false, 0, null, 15, null), chartValue.getPostfix()), " ", "", "", -1, "...", null), x, chartValue.isAboveBaseline() ? lineStart - labelSpacing : lineEnd + labelOffset, paint);
        }
        // The segment between entry and current price is green when the deal is in profit, red otherwise.
        paint.setColor((currentChartValue.getPrice().compareTo(initialStep) > 0
                ? deal.getStrategy() != PositionDirection.SHORT
                : deal.getStrategy() == PositionDirection.SHORT
        ) ? tpColor : slColor);
        // A current price equal to the average open price counts as not above it, so the segment
        // is then red for a long deal and green for a short one. The segment is drawn last, over
        // the baseline.
        canvas.drawLine(entryX, baselineY, currentX, baselineY, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is the upper level plus all lower levels times the whole-pixel step height. For
        // example, three safety orders and stepHeight 52.5 give (1 + 5) * 52 = 312.
        setMeasuredDimension(widthMeasureSpec, (chartUpperLevelsCount + chartLowerLevelsCount) * ((int) this.stepHeight));
    }

    public final float getAmplitude() {
        return this.amplitude;
    }

    public final int getChartLowerLevelsCount() {
        return this.chartLowerLevelsCount;
    }

    public final int getChartUpperLevelsCount() {
        return this.chartUpperLevelsCount;
    }

    public final ChartValue getCurrentChartValue() {
        return this.currentChartValue;
    }

    public final BigDecimal getInitialStep() {
        return this.initialStep;
    }

    public final ChartValue getInitialStepChartValue() {
        return this.initialStepChartValue;
    }

    public final String getInitialStepPrefix() {
        return this.initialStepPrefix;
    }

    public final int getLowerIndexToBaseline() {
        return this.lowerIndexToBaseline;
    }

    public final float getMaxPrice() {
        return this.maxPrice;
    }

    public final float getMinPrice() {
        return this.minPrice;
    }

    public final List<Float> getPrices() {
        return this.prices;
    }

    public final List<ChartValue> getSafetyChartValues() {
        return this.safetyChartValues;
    }

    public final ChartValue getSlChartValue() {
        return this.slChartValue;
    }

    public final List<ChartValue> getStepsChartValues() {
        return this.stepsChartValues;
    }

    public final ChartValue getTpChartValue() {
        return this.tpChartValue;
    }

    public final void setLowerIndexToBaseline(int lowerIndexToBaseline) {
        this.lowerIndexToBaseline = lowerIndexToBaseline;
    }
}
