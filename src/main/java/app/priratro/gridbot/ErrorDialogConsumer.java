package app.priratro.gridbot;

import android.content.Context;
import android.widget.LinearLayout;

import bu.l_2;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import cu.t_2;
import cu.v_2;

import ui.binding.DcaBotItemBinding;

/**
 * Shows a failed start or stop request as an error dialog, using the row's context and the row
 * root as its anchor view.
 */
public final class ErrorDialogConsumer extends v_2 implements l_2 {
    public final DcaBotAdapterDelegate delegate;
    public final DcaBotItemBinding binding;

    public ErrorDialogConsumer(DcaBotAdapterDelegate delegate, DcaBotItemBinding binding) {
        super(1);
        this.delegate = delegate;
        this.binding = binding;
    }

    public final void invoke(Throwable it) {
        DialogUtils dialogUtils = this.delegate.getDeps().getDialogUtils();
        Context context = this.binding.getRoot().getContext();
        t_2.h(context, "root.context");
        LinearLayout root = this.binding.getRoot();
        t_2.h(root, "root");
        t_2.h(it, "it");
        DialogUtils.showError(dialogUtils, context, root, it, null, null, 24, null);
    }

    @Override
    public Object invoke(Object p1) {
        this.invoke((Throwable) p1);
        return pt.e0_2.a;
    }
}
