/*
 * Formats one byte as two lowercase hex digits. It is a one-argument Kotlin function so bytesToHex
 * can hand the shared instance to joinToString.
 */
package utils;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.Arrays;

/**
 * Formats a byte as a two-digit lowercase hex string
 */
public final class HexByteFormatter extends Lambda implements Function1 {
    public static final HexByteFormatter INSTANCE = new HexByteFormatter();
    
    public HexByteFormatter() {
        super(1);
    }

    public final CharSequence formatByte(byte b) {
        // "%02x" on a Byte prints its unsigned value, so -1 gives "ff" and 10 gives "0a".
        String s = String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(b)}, 1));
        return s;
    }

    @Override
    public Object invoke(Object o) {
        return formatByte(((Number) o).byteValue());
    }
}
