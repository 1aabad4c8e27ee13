package app.inputs.edittext;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.ListItemInputBinding;

/**
 * Inflates with attachToRoot false. root only supplies layout parameters, and the row is added to
 * its parent by the list, not here.
 */
public final class ItemBindingFactory extends v_2<ListItemInputBinding> implements p_2<LayoutInflater, ViewGroup, ListItemInputBinding> {
    public static final ItemBindingFactory INSTANCE = new ItemBindingFactory();

    public ItemBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemInputBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        ListItemInputBinding inflate = ListItemInputBinding.inflate(layoutInflater, root, false);
        t_2.h(inflate, "inflate(layoutInflater, root, false)");
        return inflate;
    }
}
