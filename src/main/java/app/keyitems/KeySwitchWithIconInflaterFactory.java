/*
 * Stateless function that returns a LayoutInflater for a parent's context. The switch-with-icon
 * delegate uses its single INSTANCE to supply the inflater for its binding factory.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class KeySwitchWithIconInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final KeySwitchWithIconInflaterFactory INSTANCE = new KeySwitchWithIconInflaterFactory();

    public KeySwitchWithIconInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Inflating with the parent's context gives rows that context's theme and resources.
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
