// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the slices of a pie chart.
package com.github.mikephil.charting.data;

public class PieData extends ChartData<PieDataSet> {
    public PieData(PieDataSet set) {
        super(set);
    }
}
