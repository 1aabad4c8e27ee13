package ui.form;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Bounds and step of an increment/decrement input (CustomInputLayoutIncrementDecrement): holding a
 * button repeats the step every startDelay ms until a bound is reached, reporting each value.
 */
public final class ValueCounterParams {
    public final BigDecimal topBound;
    public final BigDecimal bottomBound;
    public final BigDecimal step;
    public final int startDelay;
    public final Function1<BigDecimal, Unit> onValueChanged;

    public ValueCounterParams(BigDecimal topBound, BigDecimal bottomBound, BigDecimal step, int startDelay,
            Function1<BigDecimal, Unit> onValueChanged) {
        this.topBound = topBound;
        this.bottomBound = bottomBound;
        this.step = step;
        this.startDelay = startDelay;
        this.onValueChanged = onValueChanged;
    }

    /**
     * Default-argument bridge: bits 1, 2, 4, 8 and 16 of the mask take the defaults (no upper
     * bound to speak of, 0, a step of 1, 300 ms, no callback) for the arguments in that order.
     */
    public ValueCounterParams(BigDecimal topBound, BigDecimal bottomBound, BigDecimal step, int startDelay,
            Function1<BigDecimal, Unit> onValueChanged, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? BigDecimal.valueOf(Integer.MAX_VALUE) : topBound,
                (mask & 2) != 0 ? BigDecimal.ZERO : bottomBound,
                (mask & 4) != 0 ? BigDecimal.ONE : step,
                (mask & 8) != 0 ? 300 : startDelay,
                (mask & 16) != 0 ? value -> Unit.INSTANCE : onValueChanged);
    }

    /**
     * Copy with the arguments whose mask bits are set taken from params.
     */
    public static ValueCounterParams copy$default(ValueCounterParams params, BigDecimal topBound, BigDecimal bottomBound,
            BigDecimal step, int startDelay, Function1<BigDecimal, Unit> onValueChanged, int mask, Object marker) {
        return new ValueCounterParams((mask & 1) != 0 ? params.topBound : topBound,
                (mask & 2) != 0 ? params.bottomBound : bottomBound,
                (mask & 4) != 0 ? params.step : step,
                (mask & 8) != 0 ? params.startDelay : startDelay,
                (mask & 16) != 0 ? params.onValueChanged : onValueChanged);
    }

    public final BigDecimal getTopBound() {
        return topBound;
    }

    public final BigDecimal getBottomBound() {
        return bottomBound;
    }

    public final BigDecimal getStep() {
        return step;
    }

    public final int getStartDelay() {
        return startDelay;
    }

    public final Function1<BigDecimal, Unit> getOnValueChanged() {
        return onValueChanged;
    }
}
