package filters;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an edit through only when the whole text stays a decimal number with at most
 * decimalPlaces digits after the point: an optional leading "-", digits, and with decimalPlaces
 * above 0 one "." ("12.3" passes with 2, "12.345" does not; with 0 no point is allowed).
 */
public final class DecimalInputFilter implements InputFilter {
    private final int decimalPlaces;
    private final Pattern pattern;

    public DecimalInputFilter(int decimalPlaces) {
        this.decimalPlaces = decimalPlaces;
        this.pattern = Pattern.compile(decimalPlaces > 0 ? "-?\\d*(\\.\\d{0," + decimalPlaces + "})?" : "-?\\d*");
    }

    public final int getDecimalPlaces() {
        return decimalPlaces;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        return pattern.matcher(result).matches() ? null : "";
    }
}
