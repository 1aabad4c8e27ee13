package app.ui.input;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

import utils.ConversionUtilsKt;

import vw.s_2;

public final class ToInt extends Lambda<Integer> implements Function1<CharSequence, Integer> {
    public static final ToInt INSTANCE = new ToInt();

    public ToInt() {
        super(1);
    }

    @Override
    public final Integer invoke(CharSequence charSequence) {
        Intrinsics.i(charSequence, "it");
        // Starts at 0. Text that s_2.w accepts, or that makes ConversionUtilsKt.h throw
        // NumberFormatException, returns 0.
        int i = 0;
        if (!s_2.w(charSequence)) {
            try {
                i = ConversionUtilsKt.h(charSequence);
            } catch (NumberFormatException unused) {
            }
        }
        return i;
    }
}
