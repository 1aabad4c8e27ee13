/*
 * Singleton predicate that picks the codes shown in the smart trades section: a code passes if it
 * begins with "step" or if its first character is a digit.
 */
package com.evrimex.threecommas.presentation.settings.notifications;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class IsStepOrNumericCode extends Lambda<Boolean> implements Function1<String, Boolean> {
    public static final IsStepOrNumericCode INSTANCE = new IsStepOrNumericCode();

    public IsStepOrNumericCode() {
        super(1);
    }

    @Override
    public final Boolean invoke(String text) {
        Intrinsics.checkNotNullParameter(text, "$this$null");
        boolean matches = true;
        // The prefix test is case-sensitive, so "Step_failed" fails. An empty string has no first
        // character and returns false, while "10" passes on its leading digit.
        if (!StringsKt.startsWith(text, "step", false)) {
            Character firstChar = StringsKt.firstOrNull(text);
            if (firstChar == null || !Character.isDigit(firstChar.charValue())) {
                matches = false;
            }
            if (!matches) {
                return Boolean.FALSE;
            }
        }
        return Boolean.TRUE;
    }
}
