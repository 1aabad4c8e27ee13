// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the lines of a line chart.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... sets) {
        super(sets);
    }
}
