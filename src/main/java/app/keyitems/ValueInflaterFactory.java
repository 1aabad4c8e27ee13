/*
 * Gives createValueDelegate the LayoutInflater for value rows, taken from the parent ViewGroup's
 * context so views inflate with that context's resources and theme.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ValueInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final ValueInflaterFactory INSTANCE = new ValueInflaterFactory();

    public ValueInflaterFactory() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        // A null parent throws a NullPointerException here, before any inflation.
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
