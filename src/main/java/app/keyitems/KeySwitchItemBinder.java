/*
 * Bind block for a key-switch row. On every bind it reads the holder's current KeySwitchItem and
 * sets the row margins, the group separator and background, the row click, and the key and
 * description texts. It then hands the switch to KeySwitchDelegatesKt.bindKeySwitch. It keeps the
 * view holder, margin and event callback captured when the delegate initialized the holder, so one
 * instance serves every item that passes through that holder.
 */
package app.keyitems;

import android.view.View;
import android.widget.LinearLayout;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import app.ui.group.GroupBackground;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import ui.binding.SwitchItemBinding;

public final class KeySwitchItemBinder extends Lambda implements Function1 {
    public final int $horizontalMargin;
    public final Function1 $onEvent;
    public final AdapterDelegateViewBindingViewHolder<KeySwitchItem, SwitchItemBinding> $viewHolder;

    public KeySwitchItemBinder(AdapterDelegateViewBindingViewHolder adapterViewHolder, int horizontalMargin, Function1 onEvent) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$horizontalMargin = horizontalMargin;
        this.$onEvent = onEvent;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * Every bind, whatever payload list arrives, redraws the whole row from the current item.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        final KeySwitchItem item = this.$viewHolder.getItem();
        final AdapterDelegateViewBindingViewHolder<KeySwitchItem, SwitchItemBinding> adapterViewHolder = this.$viewHolder;
        int horizontalMargin = this.$horizontalMargin;
        final Function1 onEvent = this.$onEvent;
        LinearLayout linearLayout = adapterViewHolder.getBinding().container;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMain");
        // horizontalMargin is the pixel value chosen in createKeySwitchDelegate, which defaults to
        // 14 dp.
        ExtensionsKt.setHorizontalMargins(linearLayout, horizontalMargin);
        View view = adapterViewHolder.getBinding().bottomStroke;
        Intrinsics.checkNotNullExpressionValue(view, "binding.viewBottomStroke");
        // The bottom separator shows on every row except the last in its group; isLastInGroup true
        // gives GONE.
        view.setVisibility(item.getConfig().isLastInGroup() ^ true ? View.VISIBLE : View.GONE);
        View content = adapterViewHolder.getBinding().content;
        Intrinsics.checkNotNullExpressionValue(content, "invoke$lambda$2$lambda$1");
        // The background is chosen from the item's group config, using the secondary background
        // attribute.
        GroupBackground.applyGroupBackground(content, item.getConfig(), com.evrimex.threecommas.R.attr.background_secondary);
        // Row taps are wired only while the switch is enabled. Otherwise the listener is cleared
        // and clickable is reset, because setOnClickListener, even with null, leaves the view
        // clickable, and a recycled row would keep responding.
        if (item.isSwitchEnabled()) {
            content.setOnClickListener(v -> onContentClick(adapterViewHolder, item, onEvent, v));
        } else {
            content.setOnClickListener(null);
            content.setClickable(false);
        }
        adapterViewHolder.getBinding().key.setText(item.getKey());
        adapterViewHolder.getBinding().description.setText(item.getDescription());
        View description = adapterViewHolder.getBinding().description;
        Intrinsics.checkNotNullExpressionValue(description, "binding.tvDescription");
        // Descriptions that are empty or whitespace only hide the view; for example, "  " gives
        // GONE.
        description.setVisibility(StringsKt.isBlank(item.getDescription()) ^ true ? View.VISIBLE : View.GONE);
        // The item's flags map in order to bindKeySwitch's enabled, in-progress and checked
        // parameters.
        KeySwitchDelegatesKt.bindKeySwitch(adapterViewHolder.getBinding(), item.isSwitchEnabled(), item.isSwitchInProgress(), item.isChecked(), item.getSwitchEvent(), onEvent);
    }

    /**
     * Row tap handler that matches the switch tap. It resets the switch to the item's checked
     * value and then emits the same switch event, so both targets report identically.
     */
    public static final void onContentClick(AdapterDelegateViewBindingViewHolder adapterViewHolder, KeySwitchItem item, Function1 onEvent, View view) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(item, "$this_with");
        Intrinsics.checkNotNullParameter(onEvent, "$onEvent");
        ((SwitchItemBinding) adapterViewHolder.getBinding()).switchButton.setChecked(item.isChecked());
        onEvent.invoke(item.getSwitchEvent());
    }
}
