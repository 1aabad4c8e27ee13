/*
 * Supplies the LayoutInflater for the key-row adapter delegate, taken from the parent ViewGroup's
 * context so inflated rows use that context's resources and theme.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {

    /**
     * One shared instance that holds no state, so createKeyRadioDelegate reuses it for every
     * delegate it builds.
     */
    public static final InflaterFactory INSTANCE = new InflaterFactory();

    public InflaterFactory() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
