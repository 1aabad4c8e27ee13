/*
 * Shared function object that returns a LayoutInflater for the parent ViewGroup's context;
 * createDelegate passes INSTANCE so the delegate can inflate row views.
 */
package app.currency.preview;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        // Arity 1 matches the single ViewGroup parameter of invoke.
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The inflater comes from the parent's context, so inflated rows pick up that context's
        // theme.
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        return from;
    }
}
