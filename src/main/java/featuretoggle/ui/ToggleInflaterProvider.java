/*
 * Gives the adapter delegates a LayoutInflater for a given parent view; one shared instance serves
 * both the edit and header delegates.
 */
package featuretoggle.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final ToggleInflaterProvider INSTANCE = new ToggleInflaterProvider();

    public ToggleInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taken from the parent's context, so inflation uses that context's theme.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
