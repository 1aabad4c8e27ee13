package binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.BlockHeaderItemBinding;

public final class BlockHeaderBindingFactory extends v_2<BlockHeaderItemBinding> implements p_2<LayoutInflater, ViewGroup, BlockHeaderItemBinding> {
    public static final BlockHeaderBindingFactory INSTANCE = new BlockHeaderBindingFactory();

    public BlockHeaderBindingFactory() {
        super(2);
    }

    @Override
    public final BlockHeaderItemBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        // Passing false keeps the inflated view detached. root only supplies the layout
        // parameters, and adding the view is left to the caller.
        BlockHeaderItemBinding inflate = BlockHeaderItemBinding.inflate(layoutInflater, root, false);
        t_2.h(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
