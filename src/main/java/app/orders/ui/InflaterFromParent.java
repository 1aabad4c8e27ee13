/*
 * Gives the adapter delegate a LayoutInflater for the parent view group it is about to inflate a
 * row into.
 */
package app.orders.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final InflaterFromParent INSTANCE = new InflaterFromParent();

    public InflaterFromParent() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Uses the parent's context, so the inflated row gets the theme and resources of the
        // screen that hosts the list.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
