package com.evrimex.threecommas.presentation.dashboard.summary

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import adapter.DiffCallback
import adapter.Identifiable
import app.bot.net.GridBotNet
import ui.binding.FragmentSummaryBinding
import com.evrimex.threecommas.presentation.base.MviCoreBindingFragment
import com.evrimex.threecommas.presentation.base.SharedScopeNavData
import com.evrimex.threecommas.presentation.base.nav.AppNavigator
import com.evrimex.threecommas.presentation.utils.dpToPx
import com.evrimex.threecommas.presentation.utils.getDrawableCompat
import com.evrimex.threecommas.presentation.utils.hideChart
import com.evrimex.threecommas.presentation.utils.resolveColor
import com.evrimex.threecommas.presentation.utils.setAdapterItems
import com.evrimex.threecommas.presentation.utils.setChangeAnimationsEnabled
import com.evrimex.threecommas.presentation.utils.styleRoundedDataSet
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import app.ui.fullscreen.LoaderDelegate.createLoaderDelegate
import dashboard.createBalanceWithSelectorsDelegate
import dashboard.createCurrencyDistributionDelegate
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import javax.inject.Inject
import app.dashboard.summary.LineChartViewModel
import app.dashboard.summary.SummaryViewState
import trading.createManualTradingDelegate
import com.badoo.mvicore.binder.using

internal class SummaryFragment : MviCoreBindingFragment<SummaryAction, SummaryViewState, FragmentSummaryBinding>(
    FragmentSummaryBinding::inflate
) {
    @Inject override lateinit var feature: SummaryFeature
    var tabIndex: Int = -1
    override fun isScopeEnabled() = false
    override fun getLayoutRes(): Int = tabIndex
    override fun getFeatureScopeName() = navData.scope

    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    override fun accept(viewModel: SummaryViewState) {
        // When the summary is hidden, items and chart are not re-rendered and keep their previous
        // content.
        view?.isVisible = viewModel.isSummaryVisible

        if (viewModel.isSummaryVisible) {
            renderItems(viewModel.items)
            renderChart(viewModel.lineChart)
        }
    }

    private fun renderItems(items: List<Identifiable>) {
        binding.recycler.setAdapterItems(items)
    }

    private fun renderChart(chartModel: LineChartViewModel) {

        // The loader and the chart are never visible at the same time.
        binding.loaderChart.isVisible = chartModel.isLoading
        binding.lineChart.isVisible = !chartModel.isLoading
        // The chart is cleared on every render, so an empty balanceUp leaves it blank instead of
        // showing old data.
        binding.lineChart.clear()

        // If the x-axis formatter is missing or of another type, every formatter step below is
        // skipped.
        val formatter = binding.lineChart.xAxis?.valueFormatter as? GridBotNet

        // Dates are cleared before re-adding so labels from earlier renders don't pile up.
        formatter?.clearDates()

        if (chartModel.balanceUp.isNotEmpty()) {
            formatter?.setInterval(chartModel.chartDataInterval)    // update position formatter
            // The i-th key labels the entry at x = i, relying on keys and values of the same map
            // iterating in the same order.
            chartModel.balanceUp.keys.map {               // update data in formatter
                formatter?.addDate(it)
            }

            // The x value is the position, not the key, e.g. values [10, 12, 9] become points
            // (0,10), (1,12), (2,9).
            val data = chartModel.balanceUp.values.mapIndexed { index, value ->
                Entry(
                    index.toFloat(),
                    value.toFloat(),
                )
            }.run {
                 LineDataSet(this, "").also { set ->
                    set.styleRoundedDataSet(
                        colorBy = { requireNonNullContext().resolveColor(it) },
                        getDrawable = { requireNonNullContext().getDrawableCompat(it) },
                        chartModel.balances
                    )
                }.let(::LineData)
            }

            binding.lineChart.data = data
            // Forces a redraw with the newly assigned data.
            binding.lineChart.invalidate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindStringResources()

        // News handling is added to disposables so it can be disposed together with the other
        // subscriptions.
        createNewsStream().subscribe { dispatchNewsEvent(it) }.addTo(disposables)
        uiEventRelay.accept(SummaryAction.ViewCreated(restoredState))
    }

    private fun createNewsStream(): Observable<SummaryFeature.News> = Observable.wrap(feature.news)

    // Connects feature -> view (state) and view -> feature (UI events)
    private fun bindStringResources() {
        val formatter: (Int, Array<out Any?>) -> String = { resId, args -> requireNonNullContext().getString(resId, *args) }
        binder.bind((feature to this).b(SummaryViewStateMapper(formatter)))
        binder.bind((this to feature).b(SummaryEventMapper()))
    }

    private fun dispatchNewsEvent(event: SummaryFeature.News) {
        when (event) {
            is SummaryFeature.News.LoadErrorEvent -> showErrorWithRetry(event.error) { uiEventRelay.accept(SummaryAction.BackPressed) }
            is SummaryFeature.News.ErrorMessageEvent -> showErrorWithRetry(event.error) { uiEventRelay.accept(SummaryAction.RetryRequested) }
            else -> Unit
        }
    }

    private fun setupRecycler() {
        binding.recycler.apply {
            setChangeAnimationsEnabled(false)
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createBalanceWithSelectorsDelegate(
                    startMargin = 0.dpToPx(),
                    lifecycleOwner = viewLifecycleOwner,
                    onSeparateChanged = { uiEventRelay.accept(it) },
                    onCardClick = { binding.bgRipple.onSummaryCardClicked() }
                ),
                createManualTradingDelegate(
                    lifecycleOwner = viewLifecycleOwner,
                    onClick = uiEventRelay::accept,
                    startMargin = 0,
                    onArbitrageClick = { binding.bgRipple.onSummaryCardClicked() }
                ),
                createCurrencyDistributionDelegate(
                    onCurrencyClick = { binding.bgRipple.onSummaryCardClicked() }
                )
            )
        }
    }

    private fun setupLineChart() {
        binding.lineChart.hideChart()
    }

    private fun initViews() {
        setupRecycler()
        setupLineChart()
    }

    // Shows a short pressed state, then reports the card click
    private fun View.onSummaryCardClicked() {
        // CardClicked is reported only after the 100 ms pressed state ends, so the press is
        // visible before the click is handled.
        this.isPressed = true
        this.postDelayed({
            this.isPressed = false
            uiEventRelay.accept(SummaryAction.CardClicked)
        }, 100)
    }
}
