/*
 * Error callback for a bot start or stop request made in DcaBotAdapterDelegate. It takes
 * DialogUtils from the delegate's deps and shows the Throwable, using the row's root view and that
 * view's context. Nothing on the row changes here; the switch spinner is reset separately by the
 * request's doFinally.
 */
package app.priratro.gridbot;

import android.content.Context;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.binding.DcaBotItemBinding;

public final class ErrorDialogConsumer extends Lambda implements Function1 {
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
        Intrinsics.checkNotNullExpressionValue(context, "root.context");
        LinearLayout root = this.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "root");
        Intrinsics.checkNotNullExpressionValue(it, "it");
        dialogUtils.showError(context, root, it, null, null);
    }

    @Override
    public Object invoke(Object p1) {
        // Function1 entry point: the argument must be a Throwable or the cast fails, and the
        // result is always Unit.
        this.invoke((Throwable) p1);
        return kotlin.Unit.INSTANCE;
    }
}
