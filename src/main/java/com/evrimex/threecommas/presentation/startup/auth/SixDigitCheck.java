/*
 * Used by AuthFragment.renderSubmit as the handled test for the confirmation field's editor
 * actions and inside its enabled filter; invoke first unboxes any Number.
 */
package com.evrimex.threecommas.presentation.startup.auth;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

// Accepts the editor action "done" (6) and the unspecified action (0)
public final class SixDigitCheck extends Lambda implements Function1 {
    public static final SixDigitCheck INSTANCE = new SixDigitCheck();

    public SixDigitCheck() {
        super(1);
    }

    public final Boolean invoke(int it) {
        return it == 6 || it == 0;
    }

    @Override
    public Object invoke(Object p0) {
        return invoke(((Number) p0).intValue());
    }
}
