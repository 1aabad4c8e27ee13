/*
 * Maps a parent ViewGroup to a LayoutInflater built from that parent's context, as a one-argument
 * Kotlin function with one shared instance; the segmented selector delegate passes it in as its
 * inflater source.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterProvider instance = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(inflater, "from(parent.context)");
        return inflater;
    }
}
