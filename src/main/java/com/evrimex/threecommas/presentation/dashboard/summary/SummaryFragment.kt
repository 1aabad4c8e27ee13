/*
 * Shows the dashboard summary: a list of balance, header and currency-distribution rows, plus a
 * line chart of balances, all driven by an MVICore feature. The recycler and chart are prepared
 * first. Then the feature is bound to the view through a state mapper that resolves formatted
 * strings and an event mapper, and its news stream is subscribed for error events. Finally
 * ViewCreated is sent. Each state either hides the whole view or renders both the list and the
 * chart. Clicks on any card briefly press the background ripple and then request a refresh through
 * uiEventRelay.
 */
package com.evrimex.threecommas.presentation.dashboard.summary

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import adapter.DiffCallback
import adapter.Identifiable
import app.dashboard.summary.ChartDatesFormatter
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
import binding.ViewBindingsKt.createHeaderItemDelegate
import com.evrimex.threecommas.R
import com.badoo.mvicore.binder.using

internal class SummaryFragment : MviCoreBindingFragment<SummaryAction, SummaryViewState, FragmentSummaryBinding>(
    FragmentSummaryBinding::inflate
) {
    @Inject lateinit var feature: SummaryFeature
    override val featureDisposable get() = feature
    var tabIndex: Int = -1
    override val isScopeEnabled = false
    override val layoutRes: Int
        get() = tabIndex
    override val featureScopeName: Any get() = navData.scope

    private val navData: SharedScopeNavData
        get() = AppNavigator.helpers.getNavigationData(this) as SharedScopeNavData

    override fun accept(viewModel: SummaryViewState) {
        // view is null outside the view lifecycle, and then nothing is toggled. When the summary
        // is hidden, rendering is skipped, so the list and chart keep whatever they showed last.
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

        // The loader and the chart are never visible together. The chart is cleared on every
        // render, so with an empty balances map it stays empty.
        binding.loaderChart.isVisible = chartModel.isLoading
        binding.lineChart.isVisible = !chartModel.isLoading
        binding.lineChart.clear()

        // The safe cast yields null when the x-axis formatter is not a ChartDatesFormatter. In
        // that case every date update below is skipped, but the chart data is still set.
        val formatter = binding.lineChart.xAxis?.valueFormatter as? ChartDatesFormatter

        // Dates from the previous render are dropped first, so the formatter holds only the
        // current keys.
        formatter?.clearDates()

        if (chartModel.balances.isNotEmpty()) {
            formatter?.setInterval(chartModel.chartDataInterval)    // update position formatter
            chartModel.balances.keys.map {               // update data in formatter
                formatter?.addDate(it)
            }

            // Each balance becomes an entry at its position in the map. The keys were added to the
            // formatter in the same iteration order, so x index i is labelled with the i-th date.
            // For example, balances 100 and 120 give entries (0,100) and (1,120).
            val data = chartModel.balances.values.mapIndexed { index, value ->
                Entry(
                    index.toFloat(),
                    value.toFloat(),
                )
            }.run {
                 LineDataSet(this, "").also { set ->
                    set.styleRoundedDataSet(
                        resToColor = { requireNonNullContext().resolveColor(it) },
                        resToDrawable = { requireNonNullContext().getDrawableCompat(it) },
                        isDataPositive = chartModel.isBalanceUp
                    )
                }.let { LineData(it) }
            }

            binding.lineChart.data = data
            binding.lineChart.invalidate()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bindStringResources()

        // The subscription is added to disposables. It is made before ViewCreated is sent, so news
        // caused by that event is not missed.
        createNewsStream().subscribe { dispatchNewsEvent(it) }.addTo(disposables)
        uiEventRelay.accept(SummaryAction.ViewCreated(savedInstanceState))
    }

    private fun createNewsStream(): Observable<SummaryFeature.Event> = Observable.wrap(feature.news)

    // Connects feature -> view (state) and view -> feature (UI events)
    private fun bindStringResources() {
        // Spreads the argument array into getString's varargs, so the mapper can format resource
        // strings that have placeholders.
        val formatter: (Int, Array<out Any?>) -> String = { resId, args -> requireNonNullContext().getString(resId, *args) }
        binder.bind(feature to this using SummaryViewStateMapper(formatter))
        binder.bind(this to feature using SummaryEventMapper())
    }

    private fun dispatchNewsEvent(event: SummaryFeature.Event) {
        // Both error kinds show an error with a retry action. For action errors, retry sends
        // BackPressed; for effect errors, it sends RetryRequested. Any other news is ignored.
        when (event) {
            is SummaryFeature.Event.ActionErrorEvent -> showErrorWithRetry(event.error) { uiEventRelay.accept(SummaryAction.BackPressed.INSTANCE) }
            is SummaryFeature.Event.EffectErrorEvent -> showErrorWithRetry(event.error) { uiEventRelay.accept(SummaryAction.RetryRequested.INSTANCE) }
            else -> Unit
        }
    }

    private fun setupRecycler() {
        binding.recycler.apply {
            setChangeAnimationsEnabled(false)
            adapter = AsyncListDifferDelegationAdapter(
                DiffCallback(),
                createLoaderDelegate(),
                createBalanceWithSelectorsDelegate<SummaryAction>(
                    startMargin = dpToPx(0),
                    lifecycleOwner = viewLifecycleOwner,
                    onSeparateChanged = { uiEventRelay.accept(it) },
                    onCardClick = { binding.bgRipple.onSummaryCardClicked() }
                ),
                createHeaderItemDelegate<SummaryAction>(
                    viewLifecycleOwner,
                    { uiEventRelay.accept(it) },
                    0,
                    R.color.transparent,
                    { binding.bgRipple.onSummaryCardClicked() }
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
        // Each call posts its own runnable, so two clicks within 100 ms send two RefreshRequested
        // events.
        this.isPressed = true
        this.postDelayed({
            this.isPressed = false
            uiEventRelay.accept(SummaryAction.RefreshRequested.INSTANCE)
        }, 100)
    }
}
