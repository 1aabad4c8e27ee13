/*
 * Wraps a lone FrameLayout with no child lookups, exposing it under two field names that hold the
 * same object.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FrameItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout rootView2;

    public FrameItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootView2) {
        this.rootView = rootView;
        this.rootView2 = rootView2;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FrameItemBinding bind(@NonNull View rootView) {
        // The null check is done by hand despite the annotation, so a null root gives a
        // NullPointerException named rootView before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FrameLayout rootView2 = (FrameLayout) rootView;

        return new FrameItemBinding((FrameLayout) rootView, rootView2);
    }
}
