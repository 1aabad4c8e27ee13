/*
 * Binds one key-value selector row whenever the adapter delegate binds its holder. Each step
 * rereads the current item from the captured holder and writes into its ListItemSelectorBinding in
 * this order: click handling and chevron, group background and margins, logo, key text and color,
 * description, value, and last the key/value width split, which is posted to run later. The
 * margin, color resource and click callback are fixed per binder.
 */
package app.keyitems;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import ui.binding.ListItemSelectorBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

/**
 * Built once per holder by the init block in createDelegate and registered as that holder's bind
 * action, so it runs again on every rebind of a recycled holder.
 */
public final class ItemBinder extends Lambda implements Function1 {
    /**
     * The item is read through this holder at bind time and again at click time, so a recycled
     * holder works with the item it currently shows.
     */
    public final AdapterDelegateViewBindingViewHolder viewHolder;
    public final int backgroundColorRes;
    /**
     * Set as both horizontal margins of the row root, in pixels, as the dpToPx default in
     * createDelegateWithDefaults shows.
     */
    public final int horizontalMargin;
    public final Function1 onClick;

    @Override
    public Object invoke(Object p1) {
        this.invoke((List) p1);
        return Unit.INSTANCE;
    }

    public final void invoke(List it) {
        // The payload list is null-checked but otherwise ignored, so a partial rebind redoes the
        // whole bind.
        Intrinsics.checkNotNullParameter(it, "it");

        View itemView = this.viewHolder.itemView;
        int colorRes = this.backgroundColorRes;
        int marginHorizontal = this.horizontalMargin;
        Function1 clickHandler = this.onClick;

        if (((KeyValueItem) this.viewHolder.getItem()).getUiEvent() != null) {
            itemView.setOnClickListener(view -> Item$lambda(clickHandler, this.viewHolder, view));
        }

        // Must follow setOnClickListener, which makes the view clickable; this line then clears
        // clickability again for items without an event.
        itemView.setClickable(((KeyValueItem) this.viewHolder.getItem()).getUiEvent() != null);

        View chevron =
                ((ListItemSelectorBinding) this.viewHolder.getBinding()).chevron;
        Intrinsics.checkNotNullExpressionValue(
                chevron, "binding.listItemSelectorChevron"
        );
        // The chevron needs both the item's chevron flag and an event, so a flagged item whose
        // event is null still hides it.
        chevron.setVisibility((((KeyValueItem) this.viewHolder.getItem()).isChevronVisible() && ((KeyValueItem) this.viewHolder.getItem()).getUiEvent() != null)
                ? View.VISIBLE : View.GONE);

        KeyChevronWithIconBindingsKt.bindSelectorFor(
                (ListItemSelectorBinding) this.viewHolder.getBinding(),
                (KeyValueItem) this.viewHolder.getItem(),
                colorRes);

        LinearLayout linearLayout =
                ((ListItemSelectorBinding) this.viewHolder.getBinding()).root;
        Intrinsics.checkNotNullExpressionValue(
                linearLayout, "binding.listItemSelectorContainer");
        ExtensionsKt.setHorizontalMargins(linearLayout, marginHorizontal);
        KeyChevronWithIconBindingsKt.bindLogoFor(
                (ListItemSelectorBinding) this.viewHolder.getBinding(),
                (KeyValueItem) this.viewHolder.getItem());

        TextView keyText =
                ((ListItemSelectorBinding) this.viewHolder.getBinding()).keyText;
        ((ListItemSelectorBinding) this.viewHolder.getBinding())
                .keyText
                .setText(((KeyValueItem) this.viewHolder.getItem()).getKey());

        Context context = keyText.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The key color is a theme attribute resolved through the text view's context, so it
        // follows the theme the row was inflated with.
        keyText.setTextColor(ExtensionsKt.resolveColor(context, ((KeyValueItem) this.viewHolder.getItem()).getKeyColorAttr()));

        KeyChevronWithIconBindingsKt.bindDescriptionFor(
                (ListItemSelectorBinding) this.viewHolder.getBinding(),
                (KeyValueItem) this.viewHolder.getItem());

        ((ListItemSelectorBinding) this.viewHolder.getBinding())
                .valueText
                .setText(((KeyValueItem) this.viewHolder.getItem()).getValue());

        // Kept after the key, description and value texts are set, because the posted weight split
        // reads the widths of the blocks holding them.
        KeyChevronWithIconBindingsKt.setupDistributionFor(
                (ListItemSelectorBinding) this.viewHolder.getBinding(),
                (KeyValueItem) this.viewHolder.getItem());
    }

    public ItemBinder(AdapterDelegateViewBindingViewHolder viewHolder, int backgroundColorRes, int horizontalMargin, Function1 onClick) {
        super(1);
        this.viewHolder = viewHolder;
        this.backgroundColorRes = backgroundColorRes;
        this.horizontalMargin = horizontalMargin;
        this.onClick = onClick;
    }

    public static final void Item$lambda(Function1 $onClick, AdapterDelegateViewBindingViewHolder viewHolder, View it) {
        $onClick.invoke(((KeyValueItem) viewHolder.getItem()).getUiEvent());
    }
}
