package delegates;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.ListItemButtonsRowFixedBinding;

/**
 * Inflates the button row layout for a new holder.
 */
public final class ButtonsBindingFactory extends v_2<ListItemButtonsRowFixedBinding> implements p_2<LayoutInflater, ViewGroup, ListItemButtonsRowFixedBinding> {
    public static final ButtonsBindingFactory INSTANCE = new ButtonsBindingFactory();

    public ButtonsBindingFactory() {
        super(2);
    }

    @Override
    public final ListItemButtonsRowFixedBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");
        // attachToRoot is false because root only supplies layout params. The list attaches the
        // row itself, and attaching it here as well would make that step fail.
        ListItemButtonsRowFixedBinding inflate = ListItemButtonsRowFixedBinding.inflate(
                layoutInflater,
                root,
                false
        );
        t_2.h(inflate, "inflate(\n               \u2026      false\n            )");
        return inflate;
    }
}
