package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.Function1;

import cu.Intrinsics;
import cu.Lambda;

/**
 * A shared instance. It returns an inflater built from the parent's context, so inflated rows use
 * that context's theme.
 */
public final class LayoutInflaterProvider extends Lambda<LayoutInflater> implements Function1<ViewGroup, LayoutInflater> {
    public static final LayoutInflaterProvider INSTANCE = new LayoutInflaterProvider();

    public LayoutInflaterProvider() {
        super(1);
    }

    @Override
    public final LayoutInflater invoke(ViewGroup viewGroup) {
        Intrinsics.i(viewGroup, "parent");
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        Intrinsics.h(from, "from(parent.context)");
        return from;
    }
}
