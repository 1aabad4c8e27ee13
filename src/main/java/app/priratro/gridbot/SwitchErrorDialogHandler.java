/*
 * Error callback of switchBotMode: shows the failure through the delegate's DialogUtils, using the
 * row's root view and its Context.
 */
package app.priratro.gridbot;

import android.content.Context;
import android.widget.LinearLayout;

import com.evrimex.threecommas.presentation.base.DialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.binding.BotGridItemBinding;

public final class SwitchErrorDialogHandler extends Lambda implements Function1 {
    /**
     * Held only to reach getDeps().getDialogUtils() when an error arrives.
     */
    public final GridBotAdapterDelegate this$0;
    /**
     * Row binding whose root supplies both the Context and the view passed to showError.
     */
    public final BotGridItemBinding $this_switchBotMode;

    public SwitchErrorDialogHandler(GridBotAdapterDelegate gridBotAdapterDelegate, BotGridItemBinding botGridItemBinding) {
        super(1);
        this.this$0 = gridBotAdapterDelegate;
        this.$this_switchBotMode = botGridItemBinding;
    }

    public final void invoke(final Throwable error) {
        DialogUtils dialogUtils = this.this$0.getDeps().getDialogUtils();
        final Context context = $this_switchBotMode.getRoot().getContext();
        LinearLayout root = $this_switchBotMode.getRoot();
        dialogUtils.showError(context, root, error, null, null);
    }

    @Override
    public Object invoke(Object object) {
        // A non-Throwable argument fails the cast.
        invoke((Throwable) object);
        return Unit.INSTANCE;
    }
}
