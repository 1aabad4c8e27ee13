/*
 * Supplies the LayoutInflater for the input list's adapter delegate. It is one shared, stateless
 * function object that takes the inflater from the parent view's context, and
 * createInputAdapterDelegate passes it in together with ItemBindingFactory.
 */
package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final InflaterFactory INSTANCE = new InflaterFactory();

    public InflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
