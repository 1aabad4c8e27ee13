/*
 * Shared, stateless function that returns a LayoutInflater for a parent view's context. The
 * adapter delegate pairs this inflater with the parent when calling LayoutInflaterBinder.
 */
package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentInflater INSTANCE = new ParentInflater();

    public ParentInflater() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Taking the parent's context makes inflated rows use the theme of the list they sit in.
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.checkNotNullExpressionValue(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
