/*
 * Names the two chart styles, candlestick and linear.
 */
package ui.chart;

public enum ChartType {
    CANDLESTICK,
    LINEAR
}
