package items;

import java.util.Objects;

/**
 * One coin of the portfolio distribution: its logo (or the letter shown without one), its short
 * code and its share as text.
 */
public final class DistributionEntry {
    public final String logoUrl;
    public final String letter;
    public final String code;
    public final String percent;

    public DistributionEntry(String logoUrl, String letter, String code, String percent) {
        this.logoUrl = logoUrl;
        this.letter = letter;
        this.code = code;
        this.percent = percent;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DistributionEntry)) {
            return false;
        }
        DistributionEntry entry = (DistributionEntry) o;
        return Objects.equals(logoUrl, entry.logoUrl) && Objects.equals(letter, entry.letter)
                && Objects.equals(code, entry.code) && Objects.equals(percent, entry.percent);
    }

    @Override
    public int hashCode() {
        return Objects.hash(logoUrl, letter, code, percent);
    }
}
