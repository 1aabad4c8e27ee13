/*
 * Ten keypad keys, each carrying the digit it enters, 0 through 9.
 */
package passcodeui;

/**
 * The digit keys of the passcode keypad.
 */
public enum PasscodeNumber {
    ZERO(0),
    ONE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7),
    EIGHT(8),
    NINE(9);

    /**
     * Matches the constant's ordinal, e.g. FIVE holds 5.
     */
    public final int digit;

    PasscodeNumber(int digit) {
        this.digit = digit;
    }

    public final int getDigit() {
        return digit;
    }
}
