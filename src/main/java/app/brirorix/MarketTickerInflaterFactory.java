/*
 * Kotlin function object of arity one that returns a LayoutInflater for a parent ViewGroup, for
 * use through its shared INSTANCE.
 */
package app.brirorix;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketTickerInflaterFactory
        extends Lambda<LayoutInflater>
        implements Function1<ViewGroup, LayoutInflater> {
    public static final MarketTickerInflaterFactory INSTANCE = new MarketTickerInflaterFactory();

    public MarketTickerInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taking the context from the parent means views inflated with this inflater get that
        // parent's theme and resources.
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(parent.context)");
        return layoutInflater;
    }
}
