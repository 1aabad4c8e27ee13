/*
 * Singleton function that hands the adapter delegate a LayoutInflater built from the parent view's
 * context.
 */
package articles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThreadInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ThreadInflater INSTANCE = new ThreadInflater();

    public ThreadInflater() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context lets inflated rows pick up the theme in effect for the list.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
