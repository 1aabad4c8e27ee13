/*
 * Function1 that userIntChanges uses to turn each user text edit into an Integer, delegating the
 * parsing to ConversionUtilsKt.toIntOrZero.
 */
package app.ui.input;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import utils.ConversionUtilsKt;

import kotlin.text.StringsKt;

public final class ToInt extends Lambda<Integer> implements Function1<CharSequence, Integer> {
    /**
     * Holds no state, so this single instance serves every stream.
     */
    public static final ToInt INSTANCE = new ToInt();

    public ToInt() {
        super(1);
    }

    @Override
    public final Integer invoke(CharSequence charSequence) {
        Intrinsics.checkNotNullParameter(charSequence, "it");
        // Starts at 0. Text that isBlank accepts, or that makes ConversionUtilsKt.toIntOrZero throw
        // NumberFormatException, returns 0.
        int i = 0;
        if (!StringsKt.isBlank(charSequence)) {
            try {
                i = ConversionUtilsKt.toIntOrZero(charSequence);
            } catch (NumberFormatException unused) {
            }
        }
        return i;
    }
}
