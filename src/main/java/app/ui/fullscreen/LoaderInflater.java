/*
 * Supplies the LayoutInflater for loader rows, taken from the parent's context so that inflated
 * views use that context's theme and resources. The delegate passes it on to
 * LoaderBindingInflater.
 */
package app.ui.fullscreen;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoaderInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final LoaderInflater INSTANCE = new LoaderInflater();

    public LoaderInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return LayoutInflater.from(parent.getContext());
    }
}
