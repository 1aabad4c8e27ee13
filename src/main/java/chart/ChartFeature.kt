/*
 * An MVICore feature where each wish is its own action. The actor first applies the event to a
 * copy of the state (new nav data or a new frame). If nav data is known, it emits Loading with
 * that copy and then fetches candles for the frame's days, ending in Loaded or Failed. The reducer
 * swaps in the Loading state whole, and it accepts a result only while that result's frame is
 * still the selected one.
 */
package chart

import com.badoo.mvicore.feature.BaseFeature
import com.evrimex.threecommas.models.market_data.Candle
import com.evrimex.threecommas.presentation.brabelio.chart.ChartEvent
import com.evrimex.threecommas.presentation.brabelio.chart.ChartState
import com.evrimex.threecommas.reps.MarketDataRepo
import io.reactivex.Observable
import model.TimeFrame
import rx.ext.observeOnMain

/**
 * The candle chart of a coin: its candles at the chosen time frame, loaded again when the frame
 * changes; an answer for a frame no longer chosen is dropped.
 */
class ChartFeature(repo: MarketDataRepo) : BaseFeature<ChartEvent, ChartEvent, ChartFeature.Effect, ChartState, Any>(
    initialState = ChartState(),
    wishToAction = { it },
    actor = { state, event ->
        val loaded = when (event) {
            is ChartEvent.Init -> state.copy(navData = event.navData)
            is ChartEvent.IntervalSelected -> state.copy(selectedFrame = event.timeFrame)
        }
        val navData = loaded.navData
        if (navData == null) {
            // With no nav data yet, as when IntervalSelected comes before Init, nothing is
            // emitted, so the state stays as it was, its frame included.
            Observable.empty()
        } else {
            // startWith puts Loading ahead of the answer, so the new frame is already in state
            // when a result is compared with it. For example, if frame A and then frame B are
            // chosen, a late answer for A meets selectedFrame B and is dropped. Candles are keyed
            // by their position from 0, and each gets a zero volume.
            repo.getCandles(navData.code, navData.name, navData.vsCurrency, loaded.selectedFrame.days)
                .toObservable()
                .map<Effect> { candles ->
                    Effect.Loaded(loaded.selectedFrame, candles.withIndex().associate { (index, candle) ->
                        index to Candle(
                            candle.date, candle.open.toBigDecimal(), candle.highest.toBigDecimal(),
                            candle.lowest.toBigDecimal(), candle.close.toBigDecimal(), java.math.BigDecimal.ZERO
                        )
                    })
                }
                .onErrorReturn { Effect.Failed(loaded.selectedFrame, it) }
                .observeOnMain()
                .startWith(Effect.Loading(loaded))
        }
    },
    reducer = { state, effect ->
        when (effect) {
            is Effect.Loading -> effect.state.copy(isLoading = true, error = null)
            is Effect.Loaded -> if (effect.frame != state.selectedFrame) state else state.copy(isLoading = false, candles = effect.candles)
            is Effect.Failed -> if (effect.frame != state.selectedFrame) state else state.copy(isLoading = false, candles = null, error = effect.error)
        }
    }
) {
    sealed class Effect {
        /**
         * Carries the whole updated state; the reducer replaces the current state with it, turning
         * loading on and clearing the error.
         */
        data class Loading(val state: ChartState) : Effect()
        data class Loaded(val frame: TimeFrame, val candles: Map<Int, Candle>) : Effect()
        data class Failed(val frame: TimeFrame, val error: Throwable) : Effect()
    }
}
