// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the chart's
// description text, which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
