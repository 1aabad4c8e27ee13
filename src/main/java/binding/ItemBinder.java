package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.LifecycleOwner;

import bu.Function0;
import bu.Function1;

import com.evrimex.threecommas.presentation.controls.AccentPlateView;
import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import cu.Intrinsics;
import cu.Lambda;

import go.a_2;

import java.util.List;

import pt.Unit;

import ui.binding.ListItemHeaderBinding;

/**
 * Binds one HeaderItem into its row each time the holder receives data. It carries the
 * per-delegate padding, colour, click handler, lifecycle owner and event sink.
 */
public final class ItemBinder extends Lambda implements Function1 {
    public final a_2 holder;
    public final int paddingHorizontal;
    public final int backgroundColorRes;
    public final Function0 onContainerClick;
    public final LifecycleOwner lifecycleOwner;
    public final Function1 onEvent;

    public ItemBinder(a_2 holder, int paddingHorizontal, int backgroundColorRes, Function0 onContainerClick, LifecycleOwner lifecycleOwner, Function1 onEvent) {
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
        invoke((List) obj);
        return Unit.a;
    }

    /**
     * The list argument is only null-checked. Every call rebinds all views from the current item,
     * so a recycled row keeps nothing from its previous item.
     */
    public final void invoke(List list) {
        Intrinsics.i(list, "it");
        // This cast relies on HeaderItemCheck having admitted only HeaderItem instances.
        HeaderItem item = (HeaderItem) this.holder.d();
        int padding = this.paddingHorizontal;
        int backgroundColor = this.backgroundColorRes;
        Function0 containerClick = this.onContainerClick;
        a_2 adapterViewHolder = this.holder;
        Function1 onEvent = this.onEvent;
        LifecycleOwner lifecycleOwner = this.lifecycleOwner;
        ListItemHeaderBinding binding = (ListItemHeaderBinding) adapterViewHolder.b();
        LinearLayout mainLayout = binding.llMain;
        Intrinsics.h(mainLayout, "binding.llMain");
        ViewBindingsKt.bindContainerView(mainLayout, padding, backgroundColor, containerClick);
        TextView titleView = binding.tvTitle;
        Intrinsics.h(titleView, "binding.tvTitle");
        ViewBindingsKt.bindTextView(titleView, item.getTitle());
        ImageView imageView = binding.ivTooltip;
        Intrinsics.h(imageView, "binding.ivTooltip");
        ViewBindingsKt.bindTooltipView(imageView, item.getTooltip(), lifecycleOwner, onEvent);
        AccentPlateView accentPlateView = binding.accentPlate;
        Intrinsics.h(accentPlateView, "binding.accentPlate");
        ViewBindingsKt.bindAccentPlate(accentPlateView, item.getAccentText());
        SwitchCompat switchCompat = binding.switchButton;
        Intrinsics.h(switchCompat, "binding.switchButton");
        ViewBindingsKt.bindSwitchView(switchCompat, item.getToggle(), onEvent);
        TextView actionView = binding.tvAction;
        Intrinsics.h(actionView, "binding.tvAction");
        ViewBindingsKt.bindClickableTextView(actionView, item.getAction(), onEvent);
        TextView subTitleView = binding.tvSubTitle;
        Intrinsics.h(subTitleView, "binding.tvSubTitle");
        ViewBindingsKt.bindOptionalTextView(subTitleView, item.getSubTitle());
        View view = adapterViewHolder.itemView;
        Intrinsics.h(view, "itemView");
        // Runs last, after every child view has been bound, so the item's enabled state is applied
        // over the final views.
        ExtensionsKt.setEnabledWithChildren(view, item.isEnabled());
    }
}
