package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ui.binding.FastConnectCardBinding;

import bu.Function2;

import cu.Intrinsics;
import cu.Lambda;

public final class FastConnectCardViewBindingFactory extends Lambda<FastConnectCardBinding> implements Function2<LayoutInflater, ViewGroup, FastConnectCardBinding> {
    public static final FastConnectCardViewBindingFactory INSTANCE = new FastConnectCardViewBindingFactory();

    public FastConnectCardViewBindingFactory() {
        super(2);
    }

    @Override
    public final FastConnectCardBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        Intrinsics.i(layoutInflater, "layoutInflater");
        Intrinsics.i(root, "root");
        // Passing false keeps the card detached: it takes layout params from root while the list
        // adds it. A view that already has a parent cannot be added again.
        FastConnectCardBinding inflate = FastConnectCardBinding.inflate(layoutInflater, root, false);
        Intrinsics.h(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
