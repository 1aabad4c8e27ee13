/*
 * Deferred failure message for checkStepOrNull: it holds the step, the validator and a resource
 * id, and when invoked passes them to FieldValidator.formatScaleMessage.
 */
package app.preview;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.math.BigDecimal;

public final class StepMessage extends Lambda<String> implements Function0<String> {
    public final BigDecimal step;
    public final FieldValidator validator;
    public final int resId;

    public StepMessage(BigDecimal step, FieldValidator validator, int resId) {
        super(0);
        this.step = step;
        this.validator = validator;
        this.resId = resId;
    }

    @Override
    public final String invoke() {
        FieldValidator owner = this.validator;
        int messageRes = this.resId;
        BigDecimal value = this.step;
        // This never fails: checkStepOrNull invokes the message only when its step is not null.
        Intrinsics.checkNotNull(value);
        return FieldValidator.formatScaleMessage(owner, messageRes, value);
    }
}
