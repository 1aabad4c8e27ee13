// Stand-in for MPAndroidChart (com.github.mikephil.charting, served by no registry): the legend,
// which this stand-in never draws.
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
