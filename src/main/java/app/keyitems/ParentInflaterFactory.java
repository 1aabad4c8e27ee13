/*
 * Supplies the layout inflater for key radio rows, taken from the parent list view's context each
 * time rows are inflated.
 */
package app.keyitems;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentInflaterFactory INSTANCE = new ParentInflaterFactory();

    public ParentInflaterFactory() {
        super(1);
    }

    @Override
    public LayoutInflater invoke(final ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Using the parent's context makes the row inflate with the parent's theme.
        return LayoutInflater.from(parent.getContext());
    }
}
