package app.dashboard.summary;

import app.candles.CandleInterval;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/**
 * Labels the balance chart's x axis: entry i is the i-th date added, shown as a day for daily
 * points and as a time otherwise.
 */
public final class ChartDatesFormatter extends ValueFormatter {
    public final List<OffsetDateTime> dates = new ArrayList<>();
    public CandleInterval interval = CandleInterval.D1;

    public final void clearDates() {
        dates.clear();
    }

    public final void addDate(OffsetDateTime date) {
        dates.add(date);
    }

    public final void setInterval(CandleInterval interval) {
        this.interval = interval;
    }

    @Override
    public String getFormattedValue(float value) {
        int index = (int) value;
        if (index < 0 || index >= dates.size()) {
            return "";
        }
        return dates.get(index).format(DateTimeFormatter.ofPattern(interval == CandleInterval.D1 ? "dd.MM" : "HH:mm"));
    }
}
