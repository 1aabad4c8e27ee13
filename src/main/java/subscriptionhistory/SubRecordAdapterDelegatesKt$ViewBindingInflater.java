package subscriptionhistory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import bu.p_2;

import cu.t_2;
import cu.v_2;

import ui.binding.ListItemSubRecordBinding;

/**
 * Uses [ListItemSubRecordBinding]'s inflate method as means to inflate a view binding.
 */
public final class SubRecordAdapterDelegatesKt$ViewBindingInflater extends v_2<ListItemSubRecordBinding> implements p_2<LayoutInflater, ViewGroup, ListItemSubRecordBinding> {

    /**
     * Stateless shared instance used by every subRecordAdapterDelegate call.
     */
    public static final SubRecordAdapterDelegatesKt$ViewBindingInflater viewBindingInflaterInstance = new SubRecordAdapterDelegatesKt$ViewBindingInflater();

    public SubRecordAdapterDelegatesKt$ViewBindingInflater() {
        super(2);
    }

    @Override
    public final ListItemSubRecordBinding invoke(LayoutInflater layoutInflater, ViewGroup root) {
        t_2.i(layoutInflater, "layoutInflater");
        t_2.i(root, "root");

        // root supplies the layout params only; false leaves attaching the row to its parent to
        // the caller, so it is not added twice.
        var binding = ListItemSubRecordBinding.inflate(layoutInflater, root, false);
        t_2.h(binding, "inflate(layoutInflater, root, false)");
        return binding;
    }
}
