/*
 * Shows a candlestick chart of market candles, with chips for picking the time frame, as the view
 * side of a ChartFeature. When the view is created, the fragment configures the chart and chips,
 * links the feature and the fragment in both directions through two mappers, and then sends an
 * Init event built from the shared nav data and the arguments. Each ChartState that arrives
 * redraws the candles, syncs which chips are checked and visible, and dims the chart while
 * loading. The x-axis TimeFrameAxisFormatter installed by configureChart is reset and refilled on
 * every redraw.
 */
package com.evrimex.threecommas.presentation.brabelio.chart

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import binder.using
import com.evrimex.threecommas.R
import com.evrimex.threecommas.databinding.FragmentMarketChartBinding
import com.evrimex.threecommas.presentation.base.BaseFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.utils.TimeFrameAxisFormatter
import com.evrimex.threecommas.presentation.utils.resolveColorAttr
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import javax.inject.Inject
import com.evrimex.threecommas.models.market_data.Candle
import model.TimeFrame
import navigation.ActivityNavigator

class MarketChartFragment :
    BaseFragment<ChartEvent, ChartState, FragmentMarketChartBinding>(
        bindingBlock = FragmentMarketChartBinding::inflate
    ) {
    @Inject
    lateinit var feature: ChartFeature
    override val featureDisposable get() = feature
    /**
     * The cast runs each time the property is read, so nav data that is not a SharedScopeNavData
     * throws ClassCastException.
     */
    private val sharedNavData: SharedScopeNavData
        get() = ActivityNavigator.navData(this) as SharedScopeNavData
    private var currentIndex: Int = -1
    override fun getNavParams(): Any? {
        return sharedNavData.params
    }

    /**
     * Every view is set from the whole state on each call rather than changed step by step, so the
     * order in which states arrive does not leave leftovers behind.
     */
    override fun accept(viewState: ChartState) {
        val isLoading = viewState.isLoading
        val candles = viewState.candles
        updateCandles(viewState.selectedFrame, candles)
        updateIntervalChips(viewState.selectedFrame, viewState.intervals)
        updateLoading(isLoading, candles?.size)
        handleError(viewState.error, isLoading, candles?.size)
    }

    override fun getSelectedIndex(): Int {
        return currentIndex
    }

    override fun getToolbarHidden(): Boolean {
        return false
    }

    private fun handleError(error: Throwable?, isLoading: Boolean, size: Int?) {
    }

    /**
     * The two links run in opposite directions: one has the feature as source and this fragment as
     * target, and the other is the reverse. Both are kept in disposables.
     */
    protected fun subscribeFeature() {
        disposables.add(feature to this using FeatureInputMapper())
        disposables.add(this to feature using ViewOutputMapper())
    }

    protected fun setupViews() {
        configureChart()
        setupIntervalChips()
    }

    /**
     * Builds one CandleEntry per map entry, with the map key as x and the prices as floats. For
     * example, key 3 with high 10.5, low 9.8, open 10.0 and close 10.2 becomes CandleEntry(3f,
     * 10.5f, 9.8f, 10.0f, 10.2f). The formatter records each candle's time in the same iteration
     * order.
     */
    private fun updateCandles(
        timeFrame: TimeFrame,
        candles: Map<Int, Candle>?
    ) {

        val candleEntries = ArrayList<CandleEntry>()
        val xAxisFormatter = binding.chart.xAxis.valueFormatter as TimeFrameAxisFormatter
        // The reset comes before the empty check, so a null or empty state also drops times
        // recorded in an earlier redraw.
        xAxisFormatter.reset()
        // Both null and empty maps clear the chart, so its no-data text is drawn in place of the
        // previous candles.
        if (candles.isNullOrEmpty()) {
            binding.chart.clear()
            binding.chart.invalidate()
            return
        }
        xAxisFormatter.setTimeFrame(timeFrame)
        candles.forEach { (key, value) ->
            xAxisFormatter.record(value.time)
            candleEntries.add(
                CandleEntry(
                    key.toFloat(), value.high.toFloat(), value.low.toFloat(),
                    value.open.toFloat(), value.close.toFloat()
                )
            )
        }
        // An empty label is enough here because configureChart turns the legend off.
        val set = CandleDataSet(candleEntries, "")

        // Candles that close below their open are filled red, those that close above are filled
        // dark green, and those that close level use the neutral label color. Shadows reuse each
        // candle's own color.
        set.setDecreasingColor(resolveColorAttr(requireContext(), R.attr.red))
        set.setDecreasingPaintStyle(Paint.Style.FILL)
        set.setIncreasingColor(resolveColorAttr(requireContext(), R.attr.dark_green))
        set.setIncreasingPaintStyle(Paint.Style.FILL)
        set.setNeutralColor(resolveColorAttr(requireContext(), R.attr.label_primary))
        set.setShadowColorSameAsCandle(true)
        set.setShadowWidth(1f)
        set.setDrawValues(false)

        val data = CandleData(set)
        binding.chart.data = data
        binding.chart.invalidate()
    }

    /**
     * Each chip is checked only for the selected frame and shown only when intervals contains its
     * frame. If the selected frame is missing from intervals, no visible chip is checked.
     */
    private fun updateIntervalChips(selectedFrame: TimeFrame, intervals: List<TimeFrame>) {
        binding.oneMinChip.isChecked = selectedFrame == TimeFrame.M1
        binding.oneMinChip.isVisible = intervals.contains(TimeFrame.M1)
        binding.fiveMinChip.isChecked = selectedFrame == TimeFrame.M5
        binding.fiveMinChip.isVisible = intervals.contains(TimeFrame.M5)
        binding.halfHourChip.isChecked = selectedFrame == TimeFrame.M30
        binding.halfHourChip.isVisible = intervals.contains(TimeFrame.M30)
        binding.hourChip.isChecked = selectedFrame == TimeFrame.H1
        binding.hourChip.isVisible = intervals.contains(TimeFrame.H1)
        binding.fourHoursChip.isChecked = selectedFrame == TimeFrame.H4
        binding.fourHoursChip.isVisible = intervals.contains(TimeFrame.H4)
        binding.dayChip.isChecked = selectedFrame == TimeFrame.D1
        binding.dayChip.isVisible = intervals.contains(TimeFrame.D1)
        binding.weekChip.isChecked = selectedFrame == TimeFrame.W1
        binding.weekChip.isVisible = intervals.contains(TimeFrame.W1)
    }

    private fun updateLoading(isLoading: Boolean, candlesCount: Int?) {
        // Only the loading flag drives this method: it shows the loader, drops the chart to 70%
        // opacity, and uses empty no-data text so no message flashes while candles load.
        binding.loader.isVisible = isLoading
        binding.chart.alpha = if (isLoading) 0.7f else 1.0f
        binding.chart.setNoDataText(
            if (isLoading) {
                ""
            } else getString(R.string.currency_candles_no_data)
        )
    }

    /**
     * Drag and horizontal scaling stay on, while pinch zoom, double-tap zoom, vertical scaling and
     * highlighting on tap or drag are off, so the user can only pan and stretch along time.
     */
    private fun configureChart() {
        val chart = binding.chart
        chart.setNoDataTextColor(
            resolveColorAttr(
                requireContext(), R.attr.label_secondary
            )
        )
        chart.setPinchZoom(false)
        chart.setDragEnabled(true)
        chart.setDoubleTapToZoomEnabled(false)
        chart.setHighlightPerTapEnabled(false)
        chart.setHighlightPerDragEnabled(false)
        chart.setScaleYEnabled(false)
        chart.setScaleXEnabled(true)

        // Отключение легенды
        val legend: Legend = chart.getLegend()
        legend.setEnabled(false)

        // Левая ось Y
        val yAxisLeft: YAxis = chart.getAxisLeft()
        yAxisLeft.setDrawLabels(true)
        yAxisLeft.setTextSize(8f)
        yAxisLeft.setTextColor(
            resolveColorAttr(
                requireContext(),
                R.attr.label_secondary
            )
        )
        yAxisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
        yAxisLeft.setGridColor(
            resolveColorAttr(
                requireContext(),
                R.attr.label_block_on_foreground
            )
        )
        yAxisLeft.setDrawGridLines(true)
        yAxisLeft.setDrawAxisLine(false)

        // Правая ось Y
        val yAxisRight: YAxis = chart.getAxisRight()
        yAxisRight.setDrawLabels(false)
        yAxisRight.setDrawGridLines(false)
        yAxisRight.setDrawAxisLine(false)
        yAxisRight.setDrawZeroLine(false)

        // Настройка оси X
        val xAxis: XAxis = chart.getXAxis()
        // updateCandles casts valueFormatter back to TimeFrameAxisFormatter, so swapping in
        // another formatter type makes every redraw throw.
        xAxis.setValueFormatter(TimeFrameAxisFormatter())
        xAxis.setDrawLabels(true)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        // The false flag asks for about five labels rather than forcing exactly five.
        xAxis.setLabelCount(5, false)
        xAxis.setTextColor(
            resolveColorAttr(
                requireContext(),
                R.attr.label_secondary
            )
        )
        xAxis.setTextSize(8f)
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)

        // Другие настройки
        chart.setNoDataText(getString(R.string.currency_candles_no_data))
        chart.getDescription().setEnabled(false)
        chart.setDrawGridBackground(false)
        chart.setDrawBorders(false)
        // Auto scaling refits the y range to the candles currently in view as the user pans or
        // zooms.
        chart.setAutoScaleMinMaxEnabled(true)
        // Offsets are left, top, right, bottom: 30 above and 40 below leave room at the bottom for
        // the x labels, and the y labels drawn inside the chart need no side margin.
        chart.setViewPortOffsets(0f, 30f, 0f, 40f)
    }

    private fun setupIntervalChips() {
        // Each chip sends its own IntervalSelected event, in the same chip-to-frame order that
        // updateIntervalChips uses.
        binding.oneMinChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.M1))
        binding.fiveMinChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.M5))
        binding.halfHourChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.M30))
        binding.hourChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.H1))
        binding.fourHoursChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.H4))
        binding.dayChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.D1))
        binding.weekChip.bindChipEvent(ChartEvent.IntervalSelected(TimeFrame.W1))
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        return super.onCreateView(layoutInflater, viewGroup, bundle)
    }

    /**
     * setupViews runs before subscribeFeature so the formatter is already installed when the first
     * state is drawn, and Init is sent only after both links exist.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        setupViews()
        subscribeFeature()
        eventConsumer.accept(
            ChartEvent.Init(
                sharedNavData.navData as MarketChartNavData,
                arguments
            )
        )
    }
}
