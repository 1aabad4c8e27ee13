package numbers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.math.BigDecimal;

import org.junit.Test;

import formatting.AmountFormatter;

/** The shared rules the mappers and validators rest on: rounding, division, zero tests, codes. */
public class NumberRulesTest {
    private static BigDecimal bd(String value) {
        return new BigDecimal(value);
    }

    @Test
    public void roundsHalfEvenUnlessRoundingDownAndKeepsTheScale() {
        assertEquals(bd("2.34"), NumberFormatter.round(bd("2.345"), 2));
        assertEquals(bd("20.00"), NumberFormatter.formatScaled$default(bd("20"), 2, false, false, 6, null));
        // A balance is never shown above what there is.
        assertEquals(bd("1.23"), NumberFormatter.round(bd("1.239"), 2, true, false, 4, null));
        assertEquals(bd("1.2"), NumberFormatter.round(bd("1.20"), 2, false, true));
    }

    @Test
    public void dividesWithinTheContextAndGivesZeroForAZeroDivisor() {
        assertEquals(bd("2.5"), NumberFormatter.divide(bd("10"), bd("4")));
        assertEquals(34, NumberFormatter.divide(BigDecimal.ONE, bd("3")).precision());
        assertEquals(BigDecimal.ZERO, NumberFormatter.divide(BigDecimal.TEN, bd("0.00")));
        assertEquals(bd("0.25"), NumberFormatter.invert(bd("4")));
    }

    @Test
    public void normalizesWithoutExponentAndTestsZeroByValue() {
        assertEquals("20", NumberFormatter.toDisplayString(bd("20.00")));
        assertEquals(BigDecimal.ZERO, NumberFormatter.normalize(bd("0E-8")));
        assertTrue(NumberFormatter.isZero(bd("0.00")));
        assertFalse(NumberFormatter.isNotZero(null));
        assertFalse(NumberFormatter.isPositive(bd("0.00")));
        assertEquals(BigDecimal.ZERO, NumberFormatter.orZero((BigDecimal) null));
    }

    @Test
    public void mapsKrakenCodesAndCapitalizesCodes() {
        assertEquals("BTC", AmountFormatter.mapKrakenCodeAmount("XXBT"));
        assertEquals("USD", AmountFormatter.mapKrakenCodeAmount("ZUSD"));
        assertEquals("Kraken", AmountFormatter.mapKrakenCodeAmount("Kraken"));
        assertEquals("In progress", AmountFormatter.formatStatus("in_progress"));
    }
}
