/*
 * Inflates the view binding for a loader list row. Given a layout inflater and a parent, it
 * returns a fresh LoaderListItemBinding, and its single shared instance is the binding factory for
 * the loader delegate.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.LoaderListItemBinding;

public final class LoaderBindingInflater extends Lambda<LoaderListItemBinding> implements Function2<LayoutInflater, ViewGroup, LoaderListItemBinding> {

    public static final LoaderBindingInflater INSTANCE = new LoaderBindingInflater();

    public LoaderBindingInflater() {
        super(2);
    }

    @Override
    public final LoaderListItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.checkNotNullParameter(layoutInflater, "layoutInflater");
        Intrinsics.checkNotNullParameter(root, "root");
        // Passing false keeps the row detached, and the parent only supplies layout params for the
        // row's root, because the list attaches rows itself.
        return LoaderListItemBinding.inflate(layoutInflater, root, false);
    }
}
