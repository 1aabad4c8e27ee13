/*
 * Maps a parent ViewGroup to a LayoutInflater from the parent's context. Its shared INSTANCE is
 * the inflater source SelectorViaDialogDelegates passes to its adapter delegate, just as
 * LayoutInflaterFromParent is for createSelectorDelegate.
 */
package app.seekbar;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectorInflaterFactory extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final SelectorInflaterFactory INSTANCE = new SelectorInflaterFactory();

    public SelectorInflaterFactory() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // The parent's context decides which resources and theme the inflater uses.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
