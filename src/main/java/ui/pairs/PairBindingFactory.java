package ui.pairs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.ListItemPairBinding;

public final class PairBindingFactory extends v_2<ListItemPairBinding> implements p_2<LayoutInflater, ViewGroup, ListItemPairBinding> {
    public static final PairBindingFactory INSTANCE = new PairBindingFactory();

    public PairBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemPairBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        // attachToRoot is false because root only supplies layout params. The list attaches the
        // row itself, and attaching it here as well would make that step fail.
        ListItemPairBinding inflate = ListItemPairBinding.inflate(layoutInflater, root, false);
        t_2.h(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
