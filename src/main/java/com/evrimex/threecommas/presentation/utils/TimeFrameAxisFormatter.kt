package com.evrimex.threecommas.presentation.utils

import app.candles.CandleInterval
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.formatter.ValueFormatter
import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Labels the x axis of a time chart whose x values are point indexes: the label of x = i is the time
 * of the i-th point, added in order, written as fits the interval of the points.
 */
class TimeFrameAxisFormatter : ValueFormatter() {

    private val times = mutableListOf<OffsetDateTime>()
    private var pattern: DateTimeFormatter = patternOf(CandleInterval.D1)

    fun resetLabels() = times.clear()

    fun clear() = times.clear()

    fun buildLabels(interval: CandleInterval) {
        pattern = patternOf(interval)
    }

    fun setInterval(interval: CandleInterval) = buildLabels(interval)

    fun addLabel(time: OffsetDateTime) {
        times.add(time)
    }

    /**
     * Adds the time of the next point; gives its x value.
     */
    fun setupPosition(time: OffsetDateTime): Int {
        times.add(time)
        return times.lastIndex
    }

    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
        val time = times.getOrNull(value.roundToInt()) ?: return ""
        return time.atZoneSameInstant(ZoneId.systemDefault()).format(pattern)
    }

    private fun patternOf(interval: CandleInterval): DateTimeFormatter = DateTimeFormatter.ofPattern(
        when (interval) {
            CandleInterval.M1 -> "HH:mm"
            CandleInterval.H1 -> "dd MMM HH:mm"
            CandleInterval.D1 -> "dd MMM"
        },
        Locale.getDefault()
    )
}
