/*
 * Adds a decrement and an increment button inside the edit-text field and steps a decimal value
 * while a button is held down. The constructor inflates the buttons and `onAttachedToWindow` binds
 * their touch listeners. A press sets a direction flag, clears the handler and posts a
 * `RepeatRunnable`. Each run reads the field, steps and clamps the value, writes it back, reports
 * it through `onValueChanged`, and posts a new runnable with a shorter start delay. Releasing or
 * cancelling clears the flag, so the next run does nothing and the chain ends.
 */
package com.evrimex.threecommas.presentation.controls.edittext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.R;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui.form.ValueCounterParams;

import app.ui.input.InputViewsKt;

import kotlin.ranges.RangesKt;

import java.math.BigDecimal;

import utils.ConversionUtilsKt;

@StabilityInferred(parameters = 0)
public final class CustomInputLayoutIncrementDecrement extends CustomInputLayout {
    /**
     * Set only by `inflateButtons`, like the two button fields; reading them earlier throws
     * through the uninitialized-property checks.
     */
    public LinearLayout buttonLayout;
    /**
     * Holds the bounds, step, start delay and change callback. Each press hands the current
     * instance to a new `RepeatRunnable`, so replacing it affects the next press, not a chain that
     * is already running.
     */
    public ValueCounterParams counterParams;
    public ImageButton decrementButton;
    /**
     * Set on touch down and cleared on up or cancel; `RepeatRunnable.run` checks it on each step,
     * so clearing it stops the repeats.
     */
    public boolean decrementing;
    public ImageButton incrementButton;
    public boolean incrementing;

    /**
     * Raw dimension used for the button height math; `buttonMarginPx` is the same value truncated
     * to whole pixels for the margins.
     */
    public final float buttonMargin;
    public final int buttonMarginPx;

    /**
     * A no-argument `Handler` binds to the looper of the constructing thread. Every repeat step
     * goes through it, so `removeCallbacksAndMessages(null)` cancels any pending step.
     */
    public Handler handler;

    // Applies the default arguments selected by the mask bits.
    public CustomInputLayoutIncrementDecrement(Context context, AttributeSet attributeSet, int i, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : i);
    }

    public CustomInputLayoutIncrementDecrement(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
    }

    public CustomInputLayoutIncrementDecrement(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Mask 31 sets all five constructor arguments to their defaults.
        this.counterParams = new ValueCounterParams((BigDecimal) null, (BigDecimal) null, (BigDecimal) null, 0, (Function1) null, 31, (DefaultConstructorMarker) null);
        this.buttonMargin = ExtensionsKt.getViewDimension(this, R.dimen.input_layout_button_margin);
        this.buttonMarginPx = (int) this.buttonMargin;
        this.handler = new Handler();
        // Inflated here so the buttons exist before `onAttachedToWindow` binds listeners to them.
        inflateButtons();
    }

    private final int getButtonsHeight() {
        // Leaves one margin above and one below inside a single text line, e.g. a 48 px line with
        // a 4 px margin gives 48 - 8 = 40 px.
        return (int) (((float) getEditTextOneLineHeight()) - (2.0f * this.buttonMargin));
    }

    public final void inflateButtons() {
        // With attachToRoot true the layout is added to the edit-text field, and the returned view
        // is that field, so the lookups below search it.
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.increment_decrement_button, getEditTextField(), true);
        View findViewById = inflate.findViewById(R.id.increment_decrement_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById, "v.findViewById(R.id.increment_decrement_layout)");
        this.buttonLayout = (LinearLayout) findViewById;
        // -2 is WRAP_CONTENT width; the margins below are set on the top, right and bottom sides,
        // with none on the left.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, getButtonsHeight());
        int i = this.buttonMarginPx;
        layoutParams.setMargins(0, i, i, i);
        LinearLayout linearLayout = this.buttonLayout;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("buttonLayout");
            linearLayout = null;
        }
        linearLayout.setLayoutParams(layoutParams);
        View findViewById2 = inflate.findViewById(R.id.decrement_button);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "v.findViewById(R.id.decrement_button)");
        this.decrementButton = (ImageButton) findViewById2;
        View findViewById3 = inflate.findViewById(R.id.increment_button);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "v.findViewById(R.id.increment_button)");
        this.incrementButton = (ImageButton) findViewById3;
    }

    public static final boolean onDecrementTouch(CustomInputLayoutIncrementDecrement customInputLayoutIncrementDecrement, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(customInputLayoutIncrementDecrement, "this$0");
        // 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL; moves and other actions change
        // nothing but are still consumed.
        int action = motionEvent.getAction();
        ImageButton imageButton = null;
        if (action != 0) {
            if (action == 1 || action == 3) {
                customInputLayoutIncrementDecrement.decrementing = false;
                ImageButton imageButton2 = customInputLayoutIncrementDecrement.decrementButton;
                if (imageButton2 != null) {
                    imageButton = imageButton2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("decrementButton");
                }
                imageButton.setPressed(false);
            }
        } else {
            ImageButton imageButton3 = customInputLayoutIncrementDecrement.decrementButton;
            if (imageButton3 != null) {
                imageButton = imageButton3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("decrementButton");
            }
            imageButton.setPressed(true);
            customInputLayoutIncrementDecrement.decrementing = true;
            // Drops any pending step, so a new press starts one fresh chain instead of running
            // beside an old one.
            customInputLayoutIncrementDecrement.handler.removeCallbacksAndMessages(null);
            // Posted without delay, so the first step runs on the next looper pass; later steps
            // are delayed by the runnable itself.
            customInputLayoutIncrementDecrement.handler.post(customInputLayoutIncrementDecrement.new RepeatRunnable(customInputLayoutIncrementDecrement.counterParams));
        }
        // Consuming every action keeps the whole gesture on this button.
        return true;
    }

    /**
     * Mirror of `onDecrementTouch`, driving the `incrementing` flag and the increment button
     * instead.
     */
    public static final boolean onIncrementTouch(CustomInputLayoutIncrementDecrement customInputLayoutIncrementDecrement, View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(customInputLayoutIncrementDecrement, "this$0");
        int action = motionEvent.getAction();
        ImageButton imageButton = null;
        if (action != 0) {
            if (action == 1 || action == 3) {
                customInputLayoutIncrementDecrement.incrementing = false;
                ImageButton imageButton2 = customInputLayoutIncrementDecrement.incrementButton;
                if (imageButton2 != null) {
                    imageButton = imageButton2;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("incrementButton");
                }
                imageButton.setPressed(false);
            }
        } else {
            ImageButton imageButton3 = customInputLayoutIncrementDecrement.incrementButton;
            if (imageButton3 != null) {
                imageButton = imageButton3;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("incrementButton");
            }
            imageButton.setPressed(true);
            customInputLayoutIncrementDecrement.incrementing = true;
            customInputLayoutIncrementDecrement.handler.removeCallbacksAndMessages(null);
            customInputLayoutIncrementDecrement.handler.post(customInputLayoutIncrementDecrement.new RepeatRunnable(customInputLayoutIncrementDecrement.counterParams));
        }
        return true;
    }

    /**
     * Attaches listeners that route each button's touch events to the static handlers above.
     * Calling it again replaces the earlier listeners.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void bindTouchListeners() {
        ImageButton imageButton = this.decrementButton;
        ImageButton imageButton2 = null;
        if (imageButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decrementButton");
            imageButton = null;
        }
        imageButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                return CustomInputLayoutIncrementDecrement.onDecrementTouch(CustomInputLayoutIncrementDecrement.this, view, event);
            }
        });
        ImageButton imageButton3 = this.incrementButton;
        if (imageButton3 != null) {
            imageButton2 = imageButton3;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("incrementButton");
        }
        imageButton2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                return CustomInputLayoutIncrementDecrement.onIncrementTouch(CustomInputLayoutIncrementDecrement.this, view, event);
            }
        });
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // 8194 is TYPE_CLASS_NUMBER (2) plus TYPE_NUMBER_FLAG_DECIMAL (8192); it is applied again
        // on every attach.
        getEditText().setInputType(8194);
        bindTouchListeners();
    }

    public final ValueCounterParams getCounterParams() {
        return this.counterParams;
    }

    public final void setCounterParams(ValueCounterParams valueCounterParams) {
        Intrinsics.checkNotNullParameter(valueCounterParams, "<set-?>");
        this.counterParams = valueCounterParams;
    }

    /**
     * One step of a held press. It keeps its own parameters and the value read when it was
     * created.
     */
    public final class RepeatRunnable implements Runnable {
        public final ValueCounterParams params;

        public BigDecimal value;

        // Delay for the next repeat: shortened by 10 ms while it is above 15 ms.
        public final int repeatDelay;

        public RepeatRunnable(ValueCounterParams params2) {
            Intrinsics.checkNotNullParameter(params2, "params");
            this.params = params2;
            // Parsed from the field when the runnable is built. Each new runnable re-reads the
            // text the previous step wrote, which carries the value along the chain and also picks
            // up manual edits.
            this.value = ConversionUtilsKt.toBigDecimalOrZero$default(CustomInputLayoutIncrementDecrement.this.getEditText().getEditableText(), false, 1, null);
            // For example, starting at 100 the reposts wait 100, 90, ..., 30, 20, then settle at
            // 10, because 10 is not above 15.
            this.repeatDelay = params2.getStartDelay() > 15 ? params2.getStartDelay() - 10 : params2.getStartDelay();
        }

        @Override
        public void run() {
            // The increment branch is checked first, so it wins if both flags are set. `compareTo`
            // ignores scale, so 10.0 and 10 count as equal. At or above the top bound nothing is
            // posted and the chain ends.
            if (CustomInputLayoutIncrementDecrement.this.incrementing && RepeatRunnable.this.value.compareTo(params.getTopBound()) < 0) {
                BigDecimal add = value.add(params.getStep());
                Intrinsics.checkNotNullExpressionValue(add, "this.add(other)");
                value = add;
                // For example, value 9.5, step 1 and top bound 10 give 10.5, clamped to 10; the
                // next run sees 10 is not below 10 and stops.
                value = RangesKt.coerceAtMost(add, params.getTopBound());
                InputViewsKt.updateDecimal$default(CustomInputLayoutIncrementDecrement.this.getEditText(), value, false, 2, null);
                params.getOnValueChanged().invoke(value);
                // Copy mask 23 keeps every field of `params` except the start delay, which becomes
                // `repeatDelay`. The wait itself is this runnable's own start delay.
                CustomInputLayoutIncrementDecrement.this.handler.postDelayed(new RepeatRunnable(ValueCounterParams.copy$default(params, (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, this.repeatDelay, (Function1) null, 23, (Object) null)), (long) params.getStartDelay());
            } else if (CustomInputLayoutIncrementDecrement.this.decrementing && RepeatRunnable.this.value.compareTo(params.getBottomBound()) > 0) {
                BigDecimal subtract = value.subtract(params.getStep());
                Intrinsics.checkNotNullExpressionValue(subtract, "this.subtract(other)");
                value = subtract;
                value = RangesKt.coerceAtLeast(subtract, params.getBottomBound());
                InputViewsKt.updateDecimal$default(CustomInputLayoutIncrementDecrement.this.getEditText(), value, false, 2, null);
                params.getOnValueChanged().invoke(value);
                CustomInputLayoutIncrementDecrement.this.handler.postDelayed(new RepeatRunnable(ValueCounterParams.copy$default(params, (BigDecimal) null, (BigDecimal) null, (BigDecimal) null, this.repeatDelay, (Function1) null, 23, (Object) null)), (long) params.getStartDelay());
            }
        }
    }
}
