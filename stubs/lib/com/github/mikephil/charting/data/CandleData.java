// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the candles of a candle chart.
package com.github.mikephil.charting.data;

public class CandleData extends ChartData<CandleDataSet> {
    public CandleData(CandleDataSet... sets) {
        super(sets);
    }
}
