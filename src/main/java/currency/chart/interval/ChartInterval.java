package currency.chart.interval;

import android.content.res.Resources;

import com.evrimex.threecommas.R;

/**
 * The span of a coin's price chart, with the code the interval selector shows and sends.
 */
public enum ChartInterval {
    H1("1h", R.string.currency_interval_hour),
    D1("1d", R.string.currency_interval_day),
    D7("7d", R.string.currency_interval_7_days),
    D30("30d", R.string.currency_interval_30_days),
    Y1("1y", R.string.currency_interval_365_days);

    private final String code;
    private final int labelRes;

    ChartInterval(String code, int labelRes) {
        this.code = code;
        this.labelRes = labelRes;
    }

    public final String getCode() {
        return code;
    }

    public final String localizedLabel(Resources resources) {
        return resources.getString(labelRes);
    }
}
