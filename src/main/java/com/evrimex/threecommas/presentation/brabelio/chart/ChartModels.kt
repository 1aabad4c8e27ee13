package com.evrimex.threecommas.presentation.brabelio.chart

import android.os.Bundle
import android.os.Parcelable
import com.evrimex.threecommas.models.market_data.Candle
import commas.api.monolith.presentation.base.nav.NavigationData
import kotlinx.parcelize.Parcelize
import model.TimeFrame

/**
 * The coin whose candles the chart shows, and against which currency.
 */
@Parcelize
data class MarketChartNavData(val code: String, val name: String, val vsCurrency: String) : NavigationData, Parcelable

sealed class ChartEvent {
    data class Init(val navData: MarketChartNavData, val arguments: Bundle?) : ChartEvent()
    data class IntervalSelected(val timeFrame: TimeFrame) : ChartEvent()
}

/**
 * The candles by position on the x axis, while not loading; the frame they span and the frames offered.
 */
data class ChartState(
    val navData: MarketChartNavData? = null,
    val isLoading: Boolean = false,
    val candles: Map<Int, Candle>? = null,
    val selectedFrame: TimeFrame = TimeFrame.H1,
    val intervals: List<TimeFrame> = TimeFrame.values().toList(),
    val error: Throwable? = null
)
