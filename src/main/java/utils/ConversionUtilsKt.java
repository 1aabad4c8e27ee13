package utils;

import java.io.IOException;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.NoSuchElementException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.reflect.KClass;

import kotlin.jvm.JvmClassMappingKt;

import kotlin.collections.ArraysKt;

import kotlin.text.StringsKt;

import kotlin.text.Charsets;

/**
 * Static helpers for lenient number parsing, enum lookup by ordinal, HMAC hex output and locale
 * checks.
 */
public final class ConversionUtilsKt {
    
    /**
     * Finds the enum constant with the given ordinal within a given enum class
     *
     * @param kClass The `KClass` representing the enum class
     * @param value The ordinal value of the desired constant
     * @throws NoSuchElementException if no enum constant matches the given ordinal
     * @throws IllegalArgumentException if more than one enum constant matches the given ordinal
     */
    public static final <T extends Enum<?>> T requireEnumByOrdinal(KClass<T> kClass, final int value) {
        final Object[] enumConstants = JvmClassMappingKt.getJavaClass(kClass).getEnumConstants();
        Object match = null;
        boolean found = false;
        // The loop scans every constant instead of stopping at the first match, so a second match
        // can be detected. For an enum with 3 constants, a value of 3 or -1 throws
        // NoSuchElementException.
        for (Object constant : enumConstants) {
            if (((Enum) constant).ordinal() == value) {
                if (found) {
                    throw new IllegalArgumentException("Array contains more than one matching element.");
                }
                match = constant;
                found = true;
            }
        }
        if (!found) {
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }
        return (T) match;
    }
    
    /**
     * Finds the enum constant with the given ordinal within a given enum class (nullable-compatible)
     *
     * Returns `null` if the value is `null`, or if no constant or more than one constant matches
     */
    public static final <T extends Enum<?>> T findEnumByOrdinalOrNull(KClass<T> kClass, final Integer value) {
        final Enum[] enumConstants = (Enum[]) JvmClassMappingKt.getJavaClass(kClass).getEnumConstants();
        Enum result = null;
        if (enumConstants != null) {
            Enum match = null;
            boolean found = false;
            for (Enum constant : enumConstants) {
                // A null value never matches, so the result is null.
                if (value != null && constant.ordinal() == value.intValue()) {
                    if (found) {
                        // result is still null at this point, so a second match gives null instead
                        // of either constant.
                        return (T) result;
                    }
                    match = constant;
                    found = true;
                }
            }
            if (found) {
                result = match;
            }
        }
        return (T) result;
    }
    
    /**
     * Computes the HMAC-SHA256 of the given message using the specified key
     *
     * @param key The HMAC key
     * @param input The message to be authenticated
     * @return The HMAC-SHA256 value as a lowercase hexadecimal string
     */
    public static final String hmacSha256Hex(final String key, final String input) throws IOException, InvalidKeyException, NoSuchAlgorithmException {
        // A new Mac is created on each call, so concurrent callers never share its state.
        final Mac mac = Mac.getInstance("HmacSHA256");
        final Charset cs = Charsets.UTF_8;
        final byte[] keyBytes = key.getBytes(cs);
        mac.init(new SecretKeySpec(keyBytes, "HmacSHA256"));
        final byte[] messageBytes = input.getBytes(cs);
        byte[] bytes = mac.doFinal(messageBytes);
        
        // A 32-byte HMAC-SHA256 result becomes 64 hex characters.
        return bytesToHex(bytes);
    }
    
    /**
     * Converts a [CharSequence] to a [BigDecimal]
     * <p>
     * A lone "+", "-" or "." and blank input give [BigDecimal.ZERO], as does input that fails to parse
     * <p>
     * @param stripTrailingZeros when `false`, trailing zeros are stripped from the result
     * @return a [BigDecimal] object
     */
    public static final BigDecimal toBigDecimalOrZero(final CharSequence charSequence, boolean stripTrailingZeros) {
        BigDecimal safeBigDecimal = null;
        
        // Example: "1.500" gives 1.5 when stripTrailingZeros is false and 1.500 when it is true.
        // "abc" gives ZERO.
        String value = charSequence.toString();
        // a lone sign or decimal point counts as empty input
        if (value.equals("+") || value.equals("-") || value.equals(".")) {
            value = "";
        }
        // When isBlank is true for the value, it is treated as absent and the result is ZERO.
        if (StringsKt.isBlank(value)) {
            value = null;
        }
        if (value != null) {
            try {
                BigDecimal bigDecimal = new BigDecimal(value);
                if (!stripTrailingZeros) {
                    bigDecimal = bigDecimal.stripTrailingZeros();
                }
                safeBigDecimal = bigDecimal;
            } catch (NumberFormatException e) {
                safeBigDecimal = BigDecimal.ZERO;
            }
        }
        // safeBigDecimal is only null here when the value was absent.
        if (safeBigDecimal == null) {
            safeBigDecimal = BigDecimal.ZERO;
        }
        return safeBigDecimal;
    }
    
    /**
     * Default-argument variant of {@link #toBigDecimalOrZero(CharSequence, boolean)}; when bit 0 of the mask is set,
     * the flag is `true`
     */
    public static BigDecimal toBigDecimalOrZero$default(CharSequence charSequence, boolean stripTrailingZeros, int mask, Object obj) {
        // Bit 0 set means the flag was omitted, so it defaults to true and trailing zeros are
        // kept. The other mask bits and obj are ignored.
        if ((mask & 1) != 0) {
            stripTrailingZeros = true;
        }
        return toBigDecimalOrZero(charSequence, stripTrailingZeros);
    }

    /**
     * Converts a [CharSequence] to an [Int]
     * <p>
     * If the sequence is blank, a lone "+", "-" or ".", or invalid, returns `0`
     */
    public static final int toIntOrZero(final CharSequence charSequence) {
        String value = charSequence.toString();
        // a lone sign or decimal point counts as empty input
        if (value.equals("+") || value.equals("-") || value.equals(".")) {
            value = "";
        }
        if (StringsKt.isBlank(value)) {
            value = null;
        }
        if (value != null) {
            try {
                // Input that does not parse as an Int gives 0. For example, "1.5" gives 0, and
                // "2147483648" overflows and also gives 0.
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        }
        return 0;
    }


/**
 * Joins the bytes into a lowercase hex string with two digits per byte and no separator
 */
public static final String bytesToHex(final byte[] bytes) throws IOException {
    return ArraysKt.joinToString(bytes, "", "", "", -1, "...", HexByteFormatter.INSTANCE);
}

/**
 * Determines whether the display language of the given locale, shown in the default locale, is "русский"
 *
 * @return `true` if the display language name is "русский", `false` otherwise
 */
public static final boolean isRussianLocale(final Locale locale) {
    // getDisplayLanguage renders the name in the default locale, so the result depends on the
    // device's default locale as well as the argument.
    return "русский".equals(locale.getDisplayLanguage());
}
}
