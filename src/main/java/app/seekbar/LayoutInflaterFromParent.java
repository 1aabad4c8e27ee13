/*
 * Maps a parent ViewGroup to a LayoutInflater built from the parent's context.
 * createSelectorDelegate passes its shared INSTANCE as the inflater source for new spinner rows.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

public final class LayoutInflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterFromParent INSTANCE = new LayoutInflaterFromParent();

    public LayoutInflaterFromParent() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent's context decides which resources and theme the inflater uses for rows.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
