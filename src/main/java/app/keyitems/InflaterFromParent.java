/*
 * Supplies the LayoutInflater for a parent view, taken from that parent's context.
 * createKeyItemDelegate passes it to the adapter delegate as the inflater source, and one INSTANCE
 * is shared because it keeps no state.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterFromParent extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    public static final InflaterFromParent INSTANCE;
    static {
        INSTANCE = new InflaterFromParent();
    }

    public InflaterFromParent() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context gives inflated rows the parent's theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
