package com.evrimex.threecommas.presentation.controls.segmented;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A row of segments (SegmentedControlButton children) of which one is selected; the selected one
 * sits on a rounded slider of sliderColor, inset from the row's edges. Tapping a segment selects it
 * and reports its index to the callback.
 */
public class SegmentedControlGroup extends LinearLayout {
    private final Paint sliderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // The slider's edge, so that it shows on a track of a near colour (a sheet's grey slider on a darker grey track).
    private final Paint sliderEdgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF slider = new RectF();
    private Function1<? super Integer, Unit> onSelectedOptionChangeCallback;
    private int selected = -1;
    private float inset;

    public SegmentedControlGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedControlGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
        // The slider is the selected colour of segmented_button_color until a screen sets its own.
        sliderPaint.setColor(ContextCompat.getColor(context, R.color.background_primary));
        sliderEdgePaint.setStyle(Paint.Style.STROKE);
        sliderEdgePaint.setStrokeWidth(context.getResources().getDisplayMetrics().density);
        sliderEdgePaint.setColor(ContextCompat.getColor(context, R.color.separator_primary));
        // A group built in code has no track of its own: it gets the layouts' grey one, which its screen's tint
        // shades (the drawable multiplies it), so that the track stays darker than the slider, as on the layouts' switches.
        if (getBackground() == null) {
            setBackgroundResource(R.drawable.bkg_segmented_default);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnClickListener(v -> {
            int index = indexOfChild(v);
            if (index != selected) {
                setSelectedOption(index, true);
                if (onSelectedOptionChangeCallback != null) {
                    onSelectedOptionChangeCallback.invoke(index);
                }
            }
        });
    }

    public final void setOnSelectedOptionChangeCallback(Function1<? super Integer, Unit> callback) {
        this.onSelectedOptionChangeCallback = callback;
    }

    /**
     * Selects the segment at index without reporting it; an index out of range clears the
     * selection.
     */
    public final void setSelectedOption(int index, boolean animated) {
        selected = index >= 0 && index < getChildCount() ? index : -1;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == selected);
        }
        invalidate();
    }

    public final int getSelectedOption() {
        return selected;
    }

    public final void setSliderColor(int color) {
        sliderPaint.setColor(color);
        invalidate();
    }

    public final void setInset(float inset) {
        this.inset = inset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected < 0 || selected >= getChildCount()) {
            return;
        }
        View child = getChildAt(selected);
        slider.set(child.getLeft() + inset, child.getTop() + inset, child.getRight() - inset, child.getBottom() - inset);
        float radius = slider.height() / 2;
        canvas.drawRoundRect(slider, radius, radius, sliderPaint);
        canvas.drawRoundRect(slider, radius, radius, sliderEdgePaint);
    }
}
