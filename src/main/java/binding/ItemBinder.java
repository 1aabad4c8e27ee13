/*
 * Binds one header list row. Each time the adapter binds the holder, it reads the holder's current
 * HeaderItem and pushes that item's fields into the row's views through the ViewBindingsKt
 * helpers, then applies the item's enabled state to the whole row. The constructor arguments are
 * fixed when createHeaderItemDelegate creates the holder. So padding, background, container click,
 * lifecycle owner and event sink stay the same for every item that holder shows, while the item
 * itself is read again on every bind.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.evrimex.threecommas.presentation.controls.AccentPlateView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;

import ui.binding.ListItemHeaderBinding;

/**
 * A Function1 over the bind payload list, registered once per holder through bind.
 */
public final class ItemBinder extends Lambda implements Function1 {
    /**
     * This binder serves only this holder; its item and view binding are read from it on every
     * invocation.
     */
    public final AdapterDelegateViewBindingViewHolder holder;
    public final int paddingHorizontal;
    public final int backgroundColorRes;
    public final Function0 onContainerClick;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;

    public ItemBinder(AdapterDelegateViewBindingViewHolder holder, int paddingHorizontal, int backgroundColorRes, Function0 onContainerClick, LifecycleOwner lifecycleOwner, Function1 onEvent) {
        super(1);
        this.holder = holder;
        this.paddingHorizontal = paddingHorizontal;
        this.backgroundColorRes = backgroundColorRes;
        this.onContainerClick = onContainerClick;
        this.lifecycleOwner = lifecycleOwner;
        this.onEvent = onEvent;
    }

    @Override
    public Object invoke(Object obj) {
        // Casts the incoming payloads to List and returns Unit, as Function1 requires.
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * The payload list must be non-null, but its contents are never read, so a partial-update bind
     * redoes the full bind. The HeaderItem cast relies on the delegate's check, which lets only
     * HeaderItem objects reach this holder.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        HeaderItem item = (HeaderItem) this.holder.getItem();
        int padding = this.paddingHorizontal;
        int backgroundColor = this.backgroundColorRes;
        Function0 containerClick = this.onContainerClick;
        AdapterDelegateViewBindingViewHolder adapterViewHolder = this.holder;
        Function1 onEvent = this.onEvent;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ListItemHeaderBinding binding = (ListItemHeaderBinding) adapterViewHolder.getBinding();
        LinearLayout mainLayout = binding.container;
        Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.llMain");
        // The container gets its padding, tint and click callback first; they come from the
        // constructor, not from the item.
        ViewBindingsKt.bindContainerView(mainLayout, padding, backgroundColor, containerClick);
        TextView titleView = binding.tvTitle;
        Intrinsics.checkNotNullExpressionValue(titleView, "binding.tvTitle");
        ViewBindingsKt.bindTextView(titleView, item.getTitle());
        ImageView imageView = binding.ivTooltip;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivTooltip");
        // The tooltip, switch and action views each receive onEvent, so their taps send the item's
        // events back to the caller.
        ViewBindingsKt.bindTooltipView(imageView, item.getTooltip(), lifecycleOwner, onEvent);
        AccentPlateView accentPlateView = binding.accentPlate;
        Intrinsics.checkNotNullExpressionValue(accentPlateView, "binding.accentPlate");
        ViewBindingsKt.bindAccentPlate(accentPlateView, item.getAccentText());
        SwitchCompat switchCompat = binding.switchButton;
        Intrinsics.checkNotNullExpressionValue(switchCompat, "binding.switchButton");
        ViewBindingsKt.bindSwitchView(switchCompat, item.getToggle(), onEvent);
        TextView actionView = binding.tvAction;
        Intrinsics.checkNotNullExpressionValue(actionView, "binding.tvAction");
        ViewBindingsKt.bindClickableTextView(actionView, item.getAction(), onEvent);
        TextView subTitleView = binding.tvSubTitle;
        Intrinsics.checkNotNullExpressionValue(subTitleView, "binding.tvSubTitle");
        ViewBindingsKt.bindOptionalTextView(subTitleView, item.getSubTitle());
        View view = adapterViewHolder.itemView;
        Intrinsics.checkNotNullExpressionValue(view, "itemView");
        // Runs last and applies item.isEnabled() to itemView and its children in one step.
        ExtensionsKt.setEnabledWithChildren(view, item.isEnabled());
    }
}
