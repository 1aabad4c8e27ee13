package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.R;

/**
 * One value of the DCA bots stats block (reserved, today, total, unrealized PnL) or of the withdraw
 * form's figures, drawn at the end of the line its label (the layout's statsLabel) starts. The
 * value is bound to the view lifecycle it was shown for: once that lifecycle is destroyed, late
 * values are dropped instead of being written into a detached view.
 */
public final class StatsDotedView extends AppCompatTextView {
    private LifecycleOwner lifecycleOwner;
    private final CharSequence label;

    public StatsDotedView(Context context) {
        this(context, null);
    }

    public StatsDotedView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StatsDotedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray values = context.obtainStyledAttributes(attrs, R.styleable.StatsDotedView);
        label = values.getText(R.styleable.StatsDotedView_statsLabel);
        values.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (label != null) {
            getPaint().setColor(getCurrentHintTextColor());
            canvas.drawText(label, 0, label.length(), getCompoundPaddingLeft(), getBaseline(), getPaint());
        }
    }

    public final void bindLifecycle(LifecycleOwner owner) {
        this.lifecycleOwner = owner;
    }

    public final void setValue(String value) {
        LifecycleOwner owner = this.lifecycleOwner;
        if (owner != null && owner.getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        setText(value);
    }
}
