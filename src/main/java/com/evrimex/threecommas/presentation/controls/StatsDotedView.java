package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * One value of the DCA bots stats block (reserved, today, total, unrealized PnL). The value is
 * bound to the view lifecycle it was shown for: once that lifecycle is destroyed, late values
 * are dropped instead of being written into a detached view.
 */
public final class StatsDotedView extends AppCompatTextView {
    private LifecycleOwner lifecycleOwner;

    public StatsDotedView(Context context) {
        this(context, null);
    }

    public StatsDotedView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StatsDotedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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
