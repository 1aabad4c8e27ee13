/*
 * Shared, stateless function that returns the LayoutInflater for a parent view.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NoteInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final NoteInflaterFactory instance = new NoteInflaterFactory();

    public NoteInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taking the inflater from the parent's context makes rows inflate with the theme of the
        // list they go into.
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
