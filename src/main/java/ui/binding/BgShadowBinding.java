/*
 * Wraps the bg_shadow layout, whose root is a plain View with no children to look up, so bind only
 * checks that the root exists and stores it.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evrimex.threecommas.R;

public final class BgShadowBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    @NonNull
    public final View root;

    public BgShadowBinding(@NonNull View rootView, @NonNull View root) {
        this.rootView = rootView;
        this.root = root;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static BgShadowBinding bind(@NonNull View rootView) {
        // The explicit check makes a null root fail here with the message rootView, even though
        // the parameter is annotated NonNull.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // root and rootView end up as the same View, so either field can be used.
        View root = (View) rootView;
        return new BgShadowBinding(rootView, root);
    }

    @NonNull
    public static BgShadowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bg_shadow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
