/*
 * Builds the list-adapter delegate that turns CurrencyPreviewItem entries into row views and fills
 * them, plus the chart helper that bind step calls. createDelegate joins three pieces:
 * ViewBindingInflater creates the row binding, LayoutInflaterProvider supplies the inflater, and a
 * bind block runs every time a row is bound. Binding toggles the add-more and details blocks,
 * then, when coin details exist, fills chart frame and chart, logo, names, rate, arrow and change
 * colour, and finally sets a click listener that hands the item's UiEvent to onClick.
 * drawPriceChart clears the row's LineChart and redraws it from the details' point map.
 */
package app.currency.preview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import ui.binding.CurrencyPreviewItemBinding;

import adapter.Identifiable;

public final class CurrencyPreviewDelegates {

    /**
     * Create AdapterDelegate for currency preview list item.
     *
     * @param onClick receives the item's [UiEvent] when the item is clicked
     * @return AdapterDelegate for delegation list adapter
     */
    public static final <UiEvent> AdapterDelegate<java.util.List<Identifiable>> createDelegate(Function1<? super UiEvent, Unit> onClick) {
        // onClick is captured by the bind block and called on every row click; passing null throws
        // here before any view exists.
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The matcher claims any list element that is a CurrencyPreviewItem and ignores the list
        // and position it is given.
        return new DslViewBindingListAdapterDelegate<>(ViewBindingInflater.INSTANCE, (item, items, position) -> item instanceof CurrencyPreviewItem, new Function1<AdapterDelegateViewBindingViewHolder<CurrencyPreviewItem<UiEvent>, CurrencyPreviewItemBinding>, Unit>() {

            @Override
            public Unit invoke(AdapterDelegateViewBindingViewHolder<CurrencyPreviewItem<UiEvent>, CurrencyPreviewItemBinding> adapterViewHolder) {
                initialize(adapterViewHolder);
                return Unit.INSTANCE;
            }

            // Runs once per created view holder and only registers the bind block; the block
            // itself runs on every bind, so views reused from another item are set again.
            public final void initialize(final AdapterDelegateViewBindingViewHolder<CurrencyPreviewItem<UiEvent>, CurrencyPreviewItemBinding> adapterDelegateViewBinding) {
                Intrinsics.checkNotNullParameter(adapterDelegateViewBinding, "$this$adapterDelegateViewBinding");
                // The payload list is not used; each bind reapplies every view from the current
                // item.
                adapterDelegateViewBinding.bind(new Function1<List<?>, Unit>() {

                    @Override
                    public Unit invoke(List<?> list) {
                        bindItem(list);
                        return Unit.INSTANCE;
                    }

                    public final void bindItem(List<?> it) {
                        Intrinsics.checkNotNullParameter(it, "it");
                        AdapterDelegateViewBindingViewHolder<CurrencyPreviewItem<UiEvent>, CurrencyPreviewItemBinding> holder = adapterDelegateViewBinding;
                        Function1<? super UiEvent, Unit> onClickListener = onClick;
                        // The item now bound to this holder, which changes as the holder is
                        // recycled.
                        CurrencyPreviewItem<UiEvent> item = holder.getItem();
                        View root = holder.getBinding().addMoreBlock;
                        Intrinsics.checkNotNullExpressionValue(root, "binding.addMoreBlock");
                        // The add-more block is shown only for the add-more card and removed from
                        // layout otherwise.
                        root.setVisibility(item.isAddMoreCard() ? View.VISIBLE : View.GONE);
                        int visibility = View.VISIBLE;
                        // the details block keeps its space but is hidden for the add-more card or without coin details
                        boolean hideDetails = item.isAddMoreCard() || item.getCoinDetails() == null;
                        View relativeLayout = holder.getBinding().currencyDetailsBlock;
                        Intrinsics.checkNotNullExpressionValue(relativeLayout, "binding.currencyDetailsBlock");
                        if (hideDetails) {
                            // INVISIBLE keeps the block's space so the row keeps its
                            // size.
                            visibility = View.INVISIBLE;
                        }
                        relativeLayout.setVisibility(visibility);
                        // With null details none of the views below are touched, so they keep old
                        // content, which the INVISIBLE details block hides.
                        CurrencyItemPreviewCoinDetails coinDetails = item.getCoinDetails();
                        if (coinDetails != null) {
                            CurrencyPreviewItemBinding chartBinding = holder.getBinding();
                            // The frame follows showDirectionBackground; nulling the binding below
                            // makes the chart draw only when the frame is visible.
                            chartBinding.chartFrame.setVisibility(coinDetails.getShowDirectionBackground() ? View.VISIBLE : View.GONE);
                            if (!coinDetails.getShowDirectionBackground()) {
                                chartBinding = null;
                            }
                            if (chartBinding != null) {
                                CurrencyPreviewDelegates.drawPriceChart(chartBinding, holder.getContext(), coinDetails.getCubicLineData(), coinDetails.getRateIncreased());
                            }
                            View listItemCurrencyPreviewLogo = holder.getBinding().coinLogo;
                            Intrinsics.checkNotNullExpressionValue(listItemCurrencyPreviewLogo, "binding.coinLogo");
                            String logoUrl = coinDetails.getLogoUrl();
                            // The logo is hidden for a null or blank url, but bindLogo is still
                            // called with the first letter of shortName. An empty shortName gives
                            // "".
                            listItemCurrencyPreviewLogo.setVisibility(logoUrl != null && !StringsKt.isBlank(logoUrl) ? View.VISIBLE : View.GONE);
                            // Second argument is the first character of shortName, for example
                            // "BTC" gives "B".
                            holder.getBinding().coinLogo.bindLogo(coinDetails.getLogoUrl(), StringsKt.take(coinDetails.getShortName(), 1));
                            holder.getBinding().baseName.setText(coinDetails.getFullName());
                            holder.getBinding().quoteName.setText(coinDetails.getShortName());
                            holder.getBinding().rate.setText(coinDetails.getRate());
                            ImageView imageView = holder.getBinding().directionSign;
                            // The icon is only replaced when arrows are shown; otherwise the view
                            // is GONE and its old image is left in place.
                            if (coinDetails.getShowDirectionArrows()) {
                                imageView.setImageResource(coinDetails.getRateIncreased() ? R.drawable.ic_triangle_up : R.drawable.ic_triangle_down);
                            }
                            imageView.setVisibility(coinDetails.getShowDirectionArrows() ? View.VISIBLE : View.GONE);
                            TextView textView = holder.getBinding().rateChanges;
                            textView.setText(coinDetails.getRateChanges());
                            // The colour comes from a theme attribute, dark_green for a rise and
                            // red otherwise, whether or not arrows are shown.
                            ExtensionsKt.setTextColorAttr(textView, coinDetails.getRateIncreased() ? R.attr.dark_green : R.attr.red);
                        }
                        View view = holder.itemView;
                        final CurrencyPreviewItem<UiEvent> currencyPreviewItem = item;
                        // The listener is replaced on every bind, so a click sends the UiEvent of
                        // the item bound at that moment, including a null one.
                        view.setOnClickListener(clicked -> onClickListener.invoke(currencyPreviewItem.getUiEvent()));
                    }
                });
            }
        }, LayoutInflaterProvider.INSTANCE);
    }

    /**
     * Expects a non-null map. It clears the old data first so a recycled chart never keeps the
     * previous row's line, and an empty map hides the chart and returns early. For example, {0:
     * 1.5, 1: 2.0} becomes points (0, 1.5f) and (1, 2.0f).
     */
    public static final void drawPriceChart(CurrencyPreviewItemBinding currencyPreviewItemBinding, Context context, Map<java.lang.Integer, ? extends java.math.BigDecimal> map, boolean rateIncreased) {
        currencyPreviewItemBinding.priceChart.clear();
        currencyPreviewItemBinding.priceChart.invalidate();
        LineChart lineChart = currencyPreviewItemBinding.priceChart;
        Intrinsics.checkNotNullExpressionValue(lineChart, "priceChart");
        lineChart.setVisibility(!map.isEmpty() ? View.VISIBLE : View.GONE);
        ArrayList arrayList = new ArrayList();
        if (map.isEmpty()) {
            currencyPreviewItemBinding.priceChart.clear();
            currencyPreviewItemBinding.priceChart.invalidate();
            return;
        }
        for (Map.Entry<Integer, ? extends BigDecimal> entry : map.entrySet()) {
            // The key is the x value, and floatValue turns the BigDecimal into the y value, so
            // very large or very precise prices lose precision.
            arrayList.add(new Entry(entry.getKey().intValue(), entry.getValue().floatValue()));
        }
        // The data set label is empty because the legend is turned off below.
        LineDataSet lineDataSet = new LineDataSet(arrayList, "");
        LineData lineData = new LineData(lineDataSet);
        lineDataSet.setDrawValues(false);
        // A cubic Bezier with intensity 0.2 smooths the line between points instead of joining
        // them with straight segments.
        lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
        lineDataSet.setCubicIntensity(0.2f);
        lineDataSet.setLineWidth(1.0f);
        lineDataSet.setDrawCircles(false);
        lineDataSet.setCircleColor(R.attr.green_transparent);
        lineDataSet.setDrawFilled(true);
        lineDataSet.setDrawValues(false);
        // The fill gradient drawable depends on the direction, and fill alpha 255 draws it fully
        // opaque.
        int gradient = rateIncreased ? R.drawable.bkg_linear_gradient_green : R.drawable.bkg_linear_gradient_red;
        lineDataSet.setFillAlpha(255);
        lineDataSet.setFillDrawable(ExtensionsKt.getDrawableCompat(context, gradient));
        // The line colour is resolved from the theme's background_secondary attribute for the
        // given context.
        lineDataSet.setColor(ExtensionsKt.resolveColor(context, R.attr.background_secondary));
        lineDataSet.setCircleColor(ExtensionsKt.resolveColor(context, R.attr.background_secondary));
        LineChart lineChart2 = currencyPreviewItemBinding.priceChart;
        // Legend, axis labels, grid lines, axis lines and description are all turned off, so only
        // the filled curve is drawn.
        lineChart2.getLegend().setEnabled(false);
        YAxis axisLeft = lineChart2.getAxisLeft();
        axisLeft.setDrawLabels(false);
        axisLeft.setDrawGridLines(false);
        axisLeft.setDrawAxisLine(false);
        YAxis axisRight = lineChart2.getAxisRight();
        axisRight.setDrawLabels(false);
        axisRight.setDrawGridLines(false);
        axisRight.setDrawAxisLine(false);
        axisRight.setDrawZeroLine(false);
        XAxis xAxis = lineChart2.getXAxis();
        xAxis.setDrawLabels(false);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawAxisLine(false);
        lineChart2.getDescription().setEnabled(false);
        lineChart2.setDrawGridBackground(false);
        lineChart2.setDrawBorders(false);
        // Zero offsets let the curve reach every edge of the view.
        lineChart2.setViewPortOffsets(0.0f, 0.0f, 0.0f, 0.0f);
        // Touch, drag, scale and pinch zoom are off, so the chart is display only.
        lineChart2.setTouchEnabled(false);
        lineChart2.setDragEnabled(false);
        lineChart2.setScaleEnabled(false);
        lineChart2.setPinchZoom(false);
        // Setting the data and then calling invalidate makes the chart redraw with the new line.
        currencyPreviewItemBinding.priceChart.setData(lineData);
        currencyPreviewItemBinding.priceChart.invalidate();
    }
}
