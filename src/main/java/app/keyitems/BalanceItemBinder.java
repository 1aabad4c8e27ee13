/*
 * Binds one BalanceItem into its view holder each time the adapter delivers it. It applies the
 * captured padding and background tint to the content root, writes the balance text and wires up a
 * tooltip balloon. The holder supplies the current item and binding on each call, while the layout
 * values and lifecycle owner are fixed when the setup block creates this binder. Whether the
 * tooltip text is empty decides both the icon's visibility and what a tap does.
 */
package app.keyitems;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.skydoves.balloon.Balloon;

import ui.binding.BalanceItemBinding;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import app.ui2.TooltipBalloonKt;

/**
 * The holder field is read again on every bind, so a recycled holder picks up its new item and
 * binding.
 */
public final class BalanceItemBinder extends Lambda implements Function1 {
    public final int $backgroundColorRes;
    public final LifecycleOwner $lifecycleOwner;
    public final int $paddingHorizontal;
    public final int $paddingTop;
    public final AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> $this_adapterDelegateViewBinding;

    public BalanceItemBinder(AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterViewHolder, LifecycleOwner lifecycleOwner, int paddingHorizontal, int paddingTop, int backgroundColorRes) {
        super(1);
        this.$this_adapterDelegateViewBinding = adapterViewHolder;
        this.$lifecycleOwner = lifecycleOwner;
        this.$paddingHorizontal = paddingHorizontal;
        this.$paddingTop = paddingTop;
        this.$backgroundColorRes = backgroundColorRes;
    }

    @Override
    public Object invoke(Object obj) {
        // The library calls this generic entry point with the payload list; it forwards to the
        // typed overload and returns Unit.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * The payload list is not read, so a partial-update bind redoes the full bind.
     */
    public final void invoke(List<? extends Object> it) {
        BalanceItem balanceItem = (BalanceItem) this.$this_adapterDelegateViewBinding.getItem();
        final AdapterDelegateViewBindingViewHolder<BalanceItem, BalanceItemBinding> adapterViewHolder = this.$this_adapterDelegateViewBinding;
        int paddingHorizontal = this.$paddingHorizontal;
        int paddingTop = this.$paddingTop;
        int backgroundColorRes = this.$backgroundColorRes;
        LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
        BalanceItemBinding balanceItemBinding = (BalanceItemBinding) adapterViewHolder.getBinding();
        View contentRoot = balanceItemBinding.contentRoot;
        ExtensionsKt.setPaddingHorizontal(contentRoot, paddingHorizontal);
        ExtensionsKt.setPaddingTop(contentRoot, paddingTop);
        Context context = contentRoot.getContext();
        contentRoot.setBackgroundTintList(ExtensionsKt.getColorStateListSafe(context, backgroundColorRes));
        balanceItemBinding.balanceValue.setText(balanceItem.getBalanceValue());
        // A new Balloon is built on every bind, even for an empty tooltip, and the click listener
        // below captures it.
        final Balloon balloon = TooltipBalloonKt.createTooltipBalloon$default(adapterViewHolder.getContext(), lifecycleOwner, balanceItem.getTooltip(), false, null, 24, null);
        ImageView listItemBalanceTooltip = balanceItemBinding.balanceTooltip;
        // An empty tooltip, such as the "" from the default constructor, hides the icon with GONE
        // so it takes no space; any non-empty text, even whitespace, shows it.
        listItemBalanceTooltip.setVisibility(balanceItem.getTooltip().length() > 0 ? View.VISIBLE : View.GONE);
        // A listener is set in both branches because a recycled row view would otherwise keep the
        // previous item's tooltip listener.
        if (balanceItem.getTooltip().length() > 0) {
            balanceItemBinding.contentRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BalanceItemBinder.showTooltip(balloon, adapterViewHolder, view);
                }
            });
        } else {
            balanceItemBinding.contentRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    BalanceItemBinder.ignoreClick(view);
                }
            });
        }
    }

    public static final void showTooltip(Balloon balloon, AdapterDelegateViewBindingViewHolder adapterDelegateViewBinding, View view) {
        ImageView listItemBalanceTooltip = ((BalanceItemBinding) adapterDelegateViewBinding.getBinding()).balanceTooltip;
        // The balloon is anchored below the tooltip icon, not the clicked view, so a tap anywhere
        // on the row shows it at the icon.
        balloon.showAlignBottom(listItemBalanceTooltip);
    }

    // Rows without a tooltip still get a listener, which does nothing.
    public static final void ignoreClick(View view) {
    }
}
