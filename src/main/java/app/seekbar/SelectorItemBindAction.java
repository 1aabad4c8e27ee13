/*
 * Binds one selector row each time the adapter binds it, and sends a tap on that row to the search
 * dialog. The constructor captures the holder and the settings given to the adapter delegate.
 * invoke reads the holder's current item and binding, sets the enabled state and margins, calls
 * the four SelectorViaSearchDialogBinder bind methods, and installs a click listener. That
 * listener calls onItemClick, which passes the same holder, manager, callback, headers and colour
 * to bindSelectorDialog.
 */
package app.seekbar;

import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import kotlin.Unit;

import ui.binding.ListItemSpinnerBinding;

/**
 * One-argument function object, with super(1) setting the arity. The delegate's initializer
 * creates one per holder and registers it as the bind block, so a single instance serves every
 * bind of that holder.
 */
public final class SelectorItemBindAction extends Lambda implements Function1 {
    public SelectorItemBindAction(AdapterDelegateViewBindingViewHolder viewHolder, int horizontalMargin, int backgroundColorRes, List logoRequestHeaders, FragmentManager manager, Function1 onItemSelected) {
        super(1);
        this.viewHolder = viewHolder;
        this.horizontalMargin = horizontalMargin;
        this.backgroundColorRes = backgroundColorRes;
        this.logoRequestHeaders = logoRequestHeaders;
        this.manager = manager;
        this.onItemSelected = onItemSelected;
    }

    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final int horizontalMargin;
    public final int backgroundColorRes;
    public final List logoRequestHeaders;
    public final FragmentManager manager;
    public final Function1 onItemSelected;

    @Override
    public Object invoke(Object payloads) {
        invoke((List) payloads);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        // The payload list must be non-null but is otherwise ignored: every call, partial-update
        // payloads included, redraws the whole row from the current item.
        Intrinsics.checkNotNullParameter(it, "it");
        View itemView = viewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The enabled state is taken from the item on every bind, so a recycled view never keeps
        // the state of the item it showed before.
        ExtensionsKt.setEnabledWithChildren(itemView, ((SelectorViaSearchDialogItem<?, ?>) viewHolder.getItem()).isEnabled());
        LinearLayout container = ((ListItemSpinnerBinding) viewHolder.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.spinnerLayout");
        ExtensionsKt.setHorizontalMargins(container, horizontalMargin);
        SelectorViaSearchDialogBinder.bindHelpMessage((ListItemSpinnerBinding) viewHolder.getBinding(), (SelectorViaSearchDialogItem<?, ?>) viewHolder.getItem(), backgroundColorRes);
        SelectorViaSearchDialogBinder.bindItemImage((ListItemSpinnerBinding) viewHolder.getBinding(), (SelectorViaSearchDialogItem<?, ?>) viewHolder.getItem(), logoRequestHeaders);
        SelectorViaSearchDialogBinder.bindItemText((ListItemSpinnerBinding) viewHolder.getBinding(), (SelectorViaSearchDialogItem<?, ?>) viewHolder.getItem());
        SelectorViaSearchDialogBinder.bindItemSubtitle((ListItemSpinnerBinding) viewHolder.getBinding(), (SelectorViaSearchDialogItem<?, ?>) viewHolder.getItem());
        AdapterDelegateViewBindingViewHolder holder = viewHolder;
        // Each bind replaces the previous listener. The listener holds the holder rather than the
        // item, so a tap opens the dialog for whichever item the holder has at tap time.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, manager, onItemSelected, logoRequestHeaders, backgroundColorRes, view));
    }

    /**
     * Reads the binding and item from the holder at the moment of the tap and passes them, with
     * the captured settings, to bindSelectorDialog. The View argument is unused, and manager is
     * the only reference argument not checked for null here.
     */
    public static final void onItemClick(AdapterDelegateViewBindingViewHolder this_adapterDelegateViewBinding, FragmentManager manager, Function1 onItemSelected, List logoRequestHeaders, int backgroundColorRes, View it) {
        Intrinsics.checkNotNullParameter(this_adapterDelegateViewBinding, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(onItemSelected, "$onItemSelected");
        Intrinsics.checkNotNullParameter(logoRequestHeaders, "$logoRequestHeaders");
        SelectorViaSearchDialogBinder.bindSelectorDialog(
                (ListItemSpinnerBinding) this_adapterDelegateViewBinding.getBinding(),
                (SelectorViaSearchDialogItem<?, ?>) this_adapterDelegateViewBinding.getItem(),
                manager,
                onItemSelected,
                logoRequestHeaders,
                backgroundColorRes
        );
    }
}
