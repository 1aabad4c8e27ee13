/*
 * Shows the detail screen for one currency and sends all user input through uiEventRelay, as
 * CurrencyViewAction values, into CurrencyViewFeature. It renders each CurrencyDetailsViewModel
 * that comes back from the feature. Every accept call redraws every section from the full model:
 * price, the quote and interval selectors, a line or candlestick chart, tickers, the info block,
 * other coins and the favourite star. One-off outputs arrive separately on the feature's news
 * stream and handleEffect turns them into scrolls, snack bars, error retries or navigation-data
 * updates. The popupMenu field is the only mutable view state, shared by renderActionButton and
 * the menu's dismiss callback.
 */
package com.evrimex.threecommas.presentation.brabelio.currencies.details.views

import com.badoo.mvicore.binder.using
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.DiffCallback
import adapter.Identifiable
import ui.chart.ChartType
import com.evrimex.threecommas.R
import ui.binding.CurrencyDetailsViewBinding
import com.evrimex.threecommas.di.scopes.screens.CurrencyViewFeatureScope
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.controls.CustomPopupMenu
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewAction
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewFeature
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewNavData
import com.evrimex.threecommas.presentation.brabelio.currencies.details.CurrencyViewStateMapper
import com.evrimex.threecommas.presentation.brabelio.currencies.details.EventToActionMapper
import com.evrimex.threecommas.presentation.brabelio.currencies.details.models.CoinInfoBlock
import com.evrimex.threecommas.presentation.utils.TimeFrameAxisFormatter
import com.evrimex.threecommas.presentation.utils.dpToPx
import formatting.formatPercent
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.loadImage
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setAmountShimmerColor
import com.evrimex.threecommas.presentation.utils.setAmountTextColor
import com.evrimex.threecommas.presentation.utils.setClickableLinks
import com.evrimex.threecommas.presentation.utils.setPaddingHorizontal
import com.evrimex.threecommas.presentation.utils.styleGradientDataSet
import com.github.mikephil.charting.charts.BarLineChartBase
import com.github.mikephil.charting.charts.CandleStickChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleData
import com.github.mikephil.charting.data.CandleDataSet
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.currency.ChartViewModel
import app.currency.CurrencyDetailsViewModel
import app.currency.PriceViewModel
import app.currency.SelectorViewModel
import app.currency.TickersViewModel
import app.brirorix.MarketTickerDelegate
import app.bindings.SpacingItemDecoration
import delegates.RoundedButtonDelegate
import ui.form.SelectorOption
import app.ui.fullscreen.FullScreenErrorDelegates
import app.ui.fullscreen.LoaderDelegate
import io.reactivex.Observable
import io.reactivex.rxkotlin.addTo
import numbers.isNonZero
import app.currency.preview.CurrencyPreviewDelegates
import formatting.AmountFormatter
import java.math.BigDecimal
import javax.inject.Inject

class CurrencyViewFragment : MviCoreBindingFragment<CurrencyViewAction, CurrencyDetailsViewModel, CurrencyDetailsViewBinding>(CurrencyDetailsViewBinding::inflate) {

    override val layoutRes: Int = R.attr.background_secondary

    /**
     * Because this is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException, and featureDisposable, newsStream and the bindings all
     * read it.
     */
    @Inject lateinit var feature: CurrencyViewFeature

    override val featureDisposable get() = feature
    override val featureScopeName: Any get() = CurrencyViewFeatureScope::class.java

    /**
     * The getter reads the navigation data again on each access, so after UpdateNavData stores new
     * data, later reads see the new value. The unchecked cast throws when the data is missing or
     * of another type; it does not yield null.
     */
    private val navData get() = AppNavigator.helpers.getNavigationData(this) as CurrencyViewNavData // should not be null

    /**
     * Wraps the feature's news source as an Observable so that subscribe and addTo can be used.
     * Each access builds a new wrapper, and onViewCreated subscribes to it once.
     */
    private val newsStream get() = Observable.wrap(feature.news)

    /**
     * Non-null only while the quote menu is showing. It stops a second click from opening another
     * menu, and onDismiss in createCurrencyMenu clears it.
     */
    private var popupMenu: CustomPopupMenu? = null

    private fun setupToolbar() {
        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_close_cross)
            // The back tap does not navigate here; it only becomes a BackClicked action for the
            // feature to handle.
            setNavigationOnClickListener { uiEventRelay.accept(CurrencyViewAction.BackClicked.instance) }
        }
    }

    private fun setupFeatureBindings() {
        // This is a two-way link. Feature states pass through CurrencyViewStateMapper and arrive
        // as view models in accept, and actions from this fragment pass through
        // EventToActionMapper into the feature.
        binder.bind((feature to this) using CurrencyViewStateMapper())
        binder.bind((this to feature) using EventToActionMapper())
    }

    private fun setupClickListeners() {
        binding.convert.setOnClickListener { uiEventRelay.accept(CurrencyViewAction.FavoriteClicked.instance) }
        binding.trade.setOnClickListener { uiEventRelay.accept(CurrencyViewAction.SearchCleared.instance) }
    }

    /**
     * Both charts get the same styling. All zooming, scaling and tap or drag highlighting are
     * turned off, so the charts only display data.
     */
    private fun BarLineChartBase<*>.styleChart() {
        setNoDataTextColor(requireNonNullContext().resolveColor(R.attr.label_secondary))
        setPinchZoom(false)
        setDoubleTapToZoomEnabled(false)
        setHighlightPerTapEnabled(false)
        setHighlightPerDragEnabled(false)
        setScaleYEnabled(false)
        setScaleXEnabled(false)

        legend.isEnabled = false

        axisLeft.apply {
            setDrawLabels(true)
            textSize = 11f
            // With force set to false, the y axis may choose label values near five. The x axis
            // below passes true, which spaces exactly five labels evenly.
            setLabelCount(5, false)
            textColor = requireNonNullContext().resolveColor(R.attr.label_secondary)
            setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART)
            gridColor = requireNonNullContext().resolveColor(R.attr.label_block_on_foreground)
            setDrawGridLines(true)
            setDrawAxisLine(false)
        }

        axisRight.apply {
            setDrawLabels(false)
            setDrawGridLines(false)
            setDrawAxisLine(false)
            setDrawZeroLine(false)
        }

        xAxis.apply {
            // Each chart gets its own formatter instance, so line and candle labels never mix.
            // renderLineChart and renderCandleChart cast valueFormatter back to
            // TimeFrameAxisFormatter, so these calls must run before either render.
            valueFormatter = TimeFrameAxisFormatter()

            setDrawLabels(true)
            position = XAxis.XAxisPosition.BOTTOM
            setLabelCount(5, true)
            textColor = requireNonNullContext().resolveColor(R.attr.label_secondary)
            textSize = 11f

            setDrawGridLines(false)
            setDrawAxisLine(false)
        }
        xAxis.setAvoidFirstLastClipping(true)

        setNoDataText(getString(R.string.currency_candles_no_data))

        description.isEnabled = false
        setDrawGridBackground(false)
        setDrawBorders(false)

        // Rescales the y axis to the min and max of the visible entries instead of the whole data
        // set.
        setAutoScaleMinMaxEnabled(true)

        // Fixed offsets stop the chart from computing its own margins. The larger bottom value
        // keeps space below the plot, where the x-axis labels are drawn.
        setViewPortOffsets(30f, 0f, 30f, 40f)
    }

    private fun setupChartViews() = with(binding) {
        lineChart.styleChart()
        candleChart.styleChart()
        // Only the link part of this text is clickable, and a tap on it sends ShareClicked to the
        // feature.
        tvCoinGeckoUrl.setClickableLinks(
            getString(R.string.currency_details_powered_coingecko_link) to View.OnClickListener {
                uiEventRelay.accept(CurrencyViewAction.ShareClicked.instance)
            }
        )
    }

    private fun setupOtherCoins() {
        val recyclerView = binding.rvOtherCoins
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        // Rows can be a loader, a full-screen error or a currency preview. The error row's retry
        // forwards its own action, and its message comes from errorParser.
        recyclerView.adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            DiffCallback(),
            LoaderDelegate.createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate<CurrencyViewAction>(
                { uiEventRelay.accept(it) },
                { errorParser.getErrorMessage(it) }
            ),
            CurrencyPreviewDelegates.createDelegate<CurrencyViewAction> { uiEventRelay.accept(it) }
        )
        // Turning off clipping with the 8dp side padding lets items scroll through the padding,
        // while the first and last items still rest inset from the edges.
        recyclerView.clipToPadding = false
        recyclerView.setPaddingHorizontal(dpToPx(8))
        recyclerView.addItemDecoration(SpacingItemDecoration(dpToPx(5), false, false))
    }

    private fun setupTickers() = with(binding) {
        tvMarketPairsViewAll.setOnClickListener { uiEventRelay.accept(CurrencyViewAction.Refresh.instance) }

        rvTickers.layoutManager = LinearLayoutManager(requireNonNullContext())
        // A vertical list that can hold market ticker rows, a loader, an error row and a rounded
        // button. Each delegate's click action goes straight into uiEventRelay.
        rvTickers.adapter = com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter(
            DiffCallback(),
            MarketTickerDelegate.createMarketTickerDelegate<CurrencyViewAction> { uiEventRelay.accept(it) },
            LoaderDelegate.createLoaderDelegate(),
            FullScreenErrorDelegates.createFullScreenErrorDelegate<CurrencyViewAction>(
                { uiEventRelay.accept(it) },
                { errorParser.getErrorMessage(it) }
            ),
            RoundedButtonDelegate.createRoundedButtonDelegate<CurrencyViewAction> { uiEventRelay.accept(it) }
        )
    }

    /**
     * setupChartViews has to run before the first render, because the renders cast the x-axis
     * formatter that styleChart installs.
     */
    private fun setupViews() {
        setupToolbar()
        setupRefresh()
        setupChartViews()
        setupChartTypeSwitch()
        setupTickers()
        setupOtherCoins()
        setupClickListeners()
        setupFavoriteButton()
    }

    /**
     * Runs for every view model the feature emits. No section checks whether its data changed, so
     * the chart is cleared and rebuilt on each emission.
     */
    override fun accept(viewModel: CurrencyDetailsViewModel) {
        renderChartType(viewModel.chart.type)
        setRefreshing(viewModel.price.isLoading)
        renderLogo(viewModel.logoUrl)
        renderTitle(
            code = viewModel.code,
            name = viewModel.name
        )
        renderPrice(viewModel.price)
        renderActionButton(
            selector = viewModel.selectorQuote,
            onSelect = { uiEventRelay.accept(CurrencyViewAction.QuoteCurrencyChanged(it)) }
        )
        renderIntervals(
            selector = viewModel.selectorInterval,
            onSelect = { uiEventRelay.accept(CurrencyViewAction.IntervalChanged(it)) }
        )
        renderChart(viewModel.chart)
        renderTickerList(viewModel.tickers)
        renderInfoBlock(viewModel.infoBlock)
        renderOtherCoins(viewModel.otherItems)
        renderFavorite(viewModel.isInFavourites)
    }

    /**
     * Clearing first means that empty candlePrices leave the chart blank with its no-data text.
     * For three candles the x values are 0, 1 and 2, and their dates are added as labels in the
     * same order, so label index n matches entry x = n.
     */
    private fun renderCandleChart(chart: CandleStickChart, chartViewModel: ChartViewModel) {
        chart.clear()
        chart.invalidate()
        if (chartViewModel.candlePrices.isNotEmpty()) {
            val values = mutableListOf<CandleEntry>()
            val formatter: TimeFrameAxisFormatter = chart.xAxis.valueFormatter as TimeFrameAxisFormatter
            formatter.resetLabels()
            formatter.buildLabels(chartViewModel.chartDataInterval)
            if (chartViewModel.candlePrices.isNotEmpty()) {
                chartViewModel.candlePrices.forEachIndexed { index, it ->
                    formatter.addLabel(it.date)
                    values.add(
                        CandleEntry(
                            index.toFloat(),
                            it.highest,
                            it.lowest,
                            it.open,
                            it.close
                        )
                    )
                }
                // The empty label is never shown because styleChart turns the legend off.
                val dataSet = CandleDataSet(values, "")
                dataSet.decreasingColor = requireNonNullContext().resolveColor(R.attr.red)
                dataSet.decreasingPaintStyle = Paint.Style.FILL
                dataSet.increasingColor = requireNonNullContext().resolveColor(R.attr.dark_green)
                dataSet.increasingPaintStyle = Paint.Style.FILL
                dataSet.neutralColor = requireNonNullContext().resolveColor(R.attr.label_primary)
                // Wicks take the same colour as their candle body: red when falling, green when
                // rising, the primary label colour when open equals close.
                dataSet.shadowColorSameAsCandle = true
                dataSet.shadowWidth = 1f
                dataSet.setDrawValues(false)
                chart.data = CandleData(dataSet)
                chart.invalidate()
            }
        }
    }

    /**
     * Labels are reset before the emptiness check, so old labels never outlive their data. Keys
     * give the labels and values give the entries, both in the map's own iteration order; for
     * example {t1=10, t2=12} gives labels t1, t2 and entries (0,10), (1,12).
     */
    private fun renderLineChart(chart: LineChart, chartViewModel: ChartViewModel) {
        chart.clear()
        chart.invalidate()
        val formatter: TimeFrameAxisFormatter = chart.xAxis.valueFormatter as TimeFrameAxisFormatter
        formatter.resetLabels()
        if (chartViewModel.linearPrices.isNotEmpty()) {
            formatter.buildLabels(chartViewModel.chartDataInterval)

            chartViewModel.linearPrices.keys.map { formatter.addLabel(it) }

            val values = ArrayList<Entry>()
            chartViewModel
                .linearPrices
                .values
                .mapIndexed { index, price -> values.add(Entry(index.toFloat(), price.toFloat())) }

            val dataSet = LineDataSet(values, "")
            val lineData = LineData(dataSet)
            // The gradient style depends on isPriceRisen, so the line's colour follows whether the
            // price rose.
            dataSet.styleGradientDataSet(
                context = requireNonNullContext(),
                isDataPositive = chartViewModel.isPriceRisen
            )

            chart.data = lineData
            chart.invalidate()
        }
    }

    /**
     * Only the selected type's data decides between shimmer and chart. Suppose type is LINEAR,
     * isLoading is true and linearPrices is empty: both charts hide and the shimmer shows. If
     * points already exist while loading, the shimmer hides and the line is redrawn from those
     * points.
     */
    private fun renderChart(chartViewModel: ChartViewModel) {
        val items = when (chartViewModel.type) {
            // The map becomes a list of pairs only so that both branches give a list for the
            // emptiness check.
            ChartType.LINEAR -> chartViewModel.linearPrices.toList()
            ChartType.CANDLESTICK -> chartViewModel.candlePrices
        }
        if (chartViewModel.isLoading && items.isEmpty()) {
            binding.candleChart.isVisible = false
            binding.lineChart.isVisible = false
            binding.loaderChart.isVisible = true
            binding.loaderChart.showShimmer(true)
            return
        }
        binding.loaderChart.isVisible = false
        binding.loaderChart.showShimmer(false)
        binding.candleChart.isVisible = chartViewModel.type == ChartType.CANDLESTICK
        binding.lineChart.isVisible = chartViewModel.type == ChartType.LINEAR
        when (chartViewModel.type) {
            ChartType.LINEAR -> renderLineChart(binding.lineChart, chartViewModel)
            ChartType.CANDLESTICK -> renderCandleChart(binding.candleChart, chartViewModel)
        }
    }

    private fun renderTitle(code: String, name: String) {
        binding.tvCodeTitle.text = code.uppercase()
        binding.tvNameTitle.text = AmountFormatter.format(name)
    }

    private fun renderLogo(logoUrl: String) = with(binding.ivLogo) {
        loadImage(
            url = logoUrl,
            isRounded = true
        )
    }

    /**
     * A null change or percent counts as zero for shimmer colouring. The percent badge hides when
     * the percent is null or zero. Otherwise it is green when positive and red when negative; for
     * example -1.2 gives a visible red badge.
     */
    private fun renderPrice(price: PriceViewModel) = with(binding) {
        tvsPrice.setLoading(price.isLoading)
        tvsPrice.text = price.priceFormatted.orEmpty()
        tvsPriceChange.text = price.changeFormatted.orEmpty()
        tvsPriceChange.setAmountShimmerColor(price.change ?: BigDecimal.ZERO)
        tvsPriceChangePercent.text = price.changePercent?.formatPercent(withSign = true).orEmpty()
        tvsPriceChangePercent.setAmountShimmerColor(price.changePercent ?: BigDecimal.ZERO)
        val changePercent = price.changePercent ?: BigDecimal.ZERO
        val isPositive = (changePercent > BigDecimal.ZERO)

        flContainerPriceChangePercent.isGone = !changePercent.isNonZero()
        flContainerPriceChangePercent.background = requireNonNullContext().getDrawableCompat(
            id = if (isPositive) {
                R.drawable.bkg_rounded_rectangle_green
            } else {
                R.drawable.bkg_rounded_rectangle_red
            }
        )
    }

    private fun renderChartType(chartType: ChartType) { binding.chartTypeSelector.setChartType(chartType) }

    /**
     * The click listener is replaced on each render, so it captures the latest available list and
     * onSelect. A menu that is already open keeps the options it was built with, and no new menu
     * opens until it is dismissed.
     */
    private fun renderActionButton(selector: SelectorViewModel, onSelect: (String) -> Unit) = with(binding.bSelectorQuote) {
        isEnabled = selector.isEnabled
        text = selector.selected
        setOnClickListener {
            if (popupMenu == null) {
                popupMenu = createCurrencyMenu(
                    anchorView = this,
                    quoteCurrencies = selector.available,
                    onSelect = onSelect
                )
            }
        }
    }

    /**
     * The options, the selection and the listener are all set again on every render.
     */
    private fun renderIntervals(selector: SelectorViewModel, onSelect: (String) -> Unit) {
        binding.chartInterval.apply {
            setIntervals(selector.available, selector.selected)
            setListener(onSelect)
        }
    }

    private fun renderOtherCoins(list: List<Identifiable>?) {
        // A null list leaves the previous items in place, while renderTickerList always replaces
        // its items.
        list ?: return
        binding.rvOtherCoins.setAdapterItems(list)
    }

    private fun setupFavoriteButton() {
        binding.ivFavourite.setOnClickListener { uiEventRelay.accept(CurrencyViewAction.ChartTapped.instance) }
    }

    private fun setupRefresh() {
        // A pull gesture on the refresh view sends the ListScrolled action.
        binding.refresh.bindRefreshEvent(CurrencyViewAction.ListScrolled.instance)
    }

    private fun setupChartTypeSwitch() {
        binding.chartTypeSelector.onTypeSelected = {
            uiEventRelay.accept(CurrencyViewAction.ChartTypeSelected(it))
        }
    }

    /**
     * This only ends the refresh indicator. A state with isLoading true leaves it as it is, so it
     * stays up until a state with isLoading false arrives.
     */
    private fun setRefreshing(isLoading: Boolean) {
        if (!isLoading) {
            binding.refresh.finishRefresh()
        }
    }

    private fun renderFavorite(isInFavourites: Boolean) {
        binding.ivFavourite.setImageResource(
            if (isInFavourites) {
                R.drawable.ic_star_filled_green
            } else {
                R.drawable.ic_star
            }
        )
    }

    private fun renderTickerList(tickers: TickersViewModel) {
        binding.rvTickers.setAdapterItems(tickers.items)
    }

    /**
     * A null block counts as loading: all four values show their shimmer with empty text. A null
     * market cap change gives empty text and is coloured as zero.
     */
    private fun renderInfoBlock(block: CoinInfoBlock?) = with(binding) {
        tvsCurrencyLowValue.setLoading(block == null)
        tvsCurrencyHighValue.setLoading(block == null)
        tvsCurrencyVolumeValue.setLoading(block == null)
        tvsMarketCapValue.setLoading(block == null)
        tvsCurrencyLowValue.text = block?.low24h.orEmpty()
        tvsCurrencyHighValue.text = block?.high24h.orEmpty()
        tvsCurrencyVolumeValue.text = block?.totalValue.orEmpty()
        tvsMarketCapValue.text = block?.marketCap.orEmpty()
        val capChangeText = block?.marketCapChange24hPercent
        tvMarketCapChange.text = capChangeText?.formatPercent(withSign = true).orEmpty()
        tvMarketCapChange.setAmountTextColor(capChangeText ?: BigDecimal.ZERO)
    }

    /**
     * ReadyOutput scrolls back to the top. ErrorOutput's retry sends ListScrolled, the same action
     * as a pull to refresh. FavouriteSnack chooses the added or removed message, inserting the
     * coin name. UpdateNavData stores the new data, which the navData getter then returns.
     */
    private fun handleEffect(feature: CurrencyViewFeature.Output) {
        when (feature) {
            is CurrencyViewFeature.Output.ReadyOutput -> {
                binding.svCurrencyDetails.scrollTo(0, 0)
            }
            is CurrencyViewFeature.Output.ErrorOutput -> showErrorWithRetry(feature.error) {
                uiEventRelay.accept(CurrencyViewAction.ListScrolled.instance)
            }
            is CurrencyViewFeature.Output.FavouriteSnack -> {
                showSnackBar(
                    resources.getString(
                        if (feature.isInFavourites) {
                            R.string.currency_added_to_fav
                        } else {
                            R.string.currency_removed_from_fav
                        },
                        feature.coinName
                    ),
                    R.drawable.ic_accepted
                )
            }
            is CurrencyViewFeature.Output.ShowGenericError -> {
                showSnackBar(getString(R.string.currency_fav_limit), R.drawable.ic_negative)
            }
            is CurrencyViewFeature.Output.UpdateNavData -> AppNavigator.helpers.setNavigationData(this, feature.navData)
        }
    }

    /**
     * The menu is shown as a drop-down under the anchor as soon as it is built. Its onDismiss sets
     * popupMenu to null, which lets the next click in renderActionButton create a new menu.
     */
    private fun createCurrencyMenu(
        anchorView: View,
        quoteCurrencies: List<String>,
        onSelect: (String) -> Unit
    ) = CustomPopupMenu.create(
        anchorView,
        null,
        quoteCurrencies.map { currency ->
            SelectorOption<String>(currency) { onSelect(currency) }
        },
        viewLifecycleOwner,
        Float.MAX_VALUE,
        14,
        false,
        onDismiss = {
            popupMenu = null
        }
    ).also { it.showAsDropDown(anchorView) }

    /**
     * Views and listeners are set up before the feature is bound, so the first state finds the
     * chart formatters in place. ViewCreated then gives the feature the navigation data. The news
     * subscription is added to subscriptions, which holds it with the fragment's other
     * disposables.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupFeatureBindings()
        uiEventRelay.accept(CurrencyViewAction.ViewCreated(navData, null))
        newsStream.subscribe { handleEffect(it) }.addTo(subscriptions)
    }
}
