package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * Takes the inflater from the parent's context, so rows use that context's theme and resources. It
 * holds no state, so the single INSTANCE is shared.
 */
public final class ParentInflater extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final ParentInflater INSTANCE = new ParentInflater();

    public ParentInflater() {
        super(1);
    }

    @Override // bu.Function1
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.i(viewGroup, "parent");
        LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.h(layoutInflaterFrom, "from(parent.context)");
        return layoutInflaterFrom;
    }
}
