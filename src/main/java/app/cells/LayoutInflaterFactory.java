/*
 * Supplies the LayoutInflater for a parent view group from that parent's context, so rows inflate
 * with the parent's theme and resources.
 */
package app.cells;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final LayoutInflaterFactory INSTANCE = new LayoutInflaterFactory();

    public LayoutInflaterFactory() {
        // The 1 passed up is the arity, since invoke takes one argument, the parent.
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
