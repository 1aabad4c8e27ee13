/*
 * EditText that, when placed anywhere inside a CustomInputLayout, extends the rectangles it
 * reports for focus and visibility down to that layout's bottom. On requestRectangleOnScreen it
 * also asks the layout to bring its bottom strip on screen, so a scrolling ancestor that uses
 * these rectangles sees the enclosing layout's bottom edge and not just the field's. getMyParent
 * searches for that layout on each call. parentBounds is a shared scratch rectangle that all three
 * overrides overwrite.
 */
package com.evrimex.threecommas.presentation.controls;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.controls.edittext.CustomInputLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class CustomAppCompatEditText extends AppCompatEditText {
    public final Rect parentBounds;

    // Set bits of mask fall back to the default attrs (2) and editTextStyle (4).
    public CustomAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // The two-argument constructor passes mask 4, so it gets editTextStyle rather than 0 as
        // its default style.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? android.R.attr.editTextStyle : defStyleAttr);
    }

    // Nearest enclosing CustomInputLayout, or this view when there is none.
    private final View getMyParent() {
        ViewParent parent;
        // The loop body is empty: the for header climbs until it meets a CustomInputLayout or runs
        // past the root.
        for(parent = this.getParent(); !(parent instanceof CustomInputLayout) && parent != null; parent = parent.getParent()) {
        }
        return parent == null ? (View)this : (View)parent;
    }

    @Override
    public void getFocusedRect(Rect r) {
        super.getFocusedRect(r);
        View myParent = this.getMyParent();
        // Only the bottom edge changes; left, top and right stay as computed for this view.
        if (r != null && myParent != this) {
            myParent.getFocusedRect(this.parentBounds);
            r.bottom = this.parentBounds.bottom;
        }
    }

    @Override
    public boolean getGlobalVisibleRect(Rect r, Point globalOffset) {
        // The return value is this view's own visibility result, even though r is widened.
        boolean visible = super.getGlobalVisibleRect(r, globalOffset);
        View myParent = this.getMyParent();
        if (r != null && myParent != this) {
            myParent.getGlobalVisibleRect(this.parentBounds, globalOffset);
            r.bottom = this.parentBounds.bottom;
        }

        return visible;
    }

    // Also brings the bottom strip of the enclosing layout on screen.
    @Override
    public boolean requestRectangleOnScreen(Rect rectangle) {
        boolean scrolled = super.requestRectangleOnScreen(rectangle);
        View myParent = this.getMyParent();
        // A 10 px strip along the parent's bottom in its own coordinates: height 200 gives (0,
        // 190, width, 200). Immediate mode skips animation.
        this.parentBounds.set(0, myParent.getHeight() - 10, myParent.getWidth(), myParent.getHeight());
        myParent.requestRectangleOnScreen(this.parentBounds, true);

        return scrolled;
    }

    public CustomAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.parentBounds = new Rect();
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public CustomAppCompatEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

}
