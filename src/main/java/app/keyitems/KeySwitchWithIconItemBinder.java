/*
 * Bind block for switch-with-icon rows. Each bind reads the holder's current KeySwitchWithIconItem
 * and sets the row click, icon, text and switch. A null uiEvent marks a row with nothing to
 * report: its switch is hidden and no row listener is attached. Taps on the row or the switch
 * restore the item's checked value and pass uiEvent to onClick, so the switch shows only what the
 * item says until the list rebinds. Drags on the switch are consumed.
 */
package app.keyitems;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.SwitchCompat;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import ui.binding.ListItemSwitchWithIconBinding;

public final class KeySwitchWithIconItemBinder<UiEvent> extends Lambda implements Function1 {
    public final Function1<? super UiEvent, Unit> $onClick;
    public final AdapterDelegateViewBindingViewHolder<KeySwitchWithIconItem<UiEvent>, ListItemSwitchWithIconBinding> $viewHolder;

    public KeySwitchWithIconItemBinder(AdapterDelegateViewBindingViewHolder<KeySwitchWithIconItem<UiEvent>, ListItemSwitchWithIconBinding> adapterViewHolder, Function1<? super UiEvent, Unit> onClick) {
        super(1);
        this.$viewHolder = adapterViewHolder;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    /**
     * Every bind, with or without payloads, redraws the whole row from the current item.
     */
    public final void invoke(List list) {
        Intrinsics.checkNotNullParameter(list, "it");
        final KeySwitchWithIconItem<UiEvent> item = this.$viewHolder.getItem();
        final AdapterDelegateViewBindingViewHolder<KeySwitchWithIconItem<UiEvent>, ListItemSwitchWithIconBinding> adapterViewHolder = this.$viewHolder;
        final Function1<? super UiEvent, Unit> onClick = this.$onClick;
        // Row taps report only when the item is enabled and has an event. Otherwise the listener
        // is removed, so a recycled row cannot send a previous item's event.
        if (item.getEnabled() && (item.getUiEvent() != null)) {
            adapterViewHolder.getBinding().content.setOnClickListener(v -> onContentClick(adapterViewHolder, item, onClick, v));
        } else {
            adapterViewHolder.getBinding().content.setOnClickListener(null);
        }
        if (item.getIconId() != null) {
            ImageView imageView = adapterViewHolder.getBinding().icon;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.listItemSwitchWithIconImg");
            imageView.setVisibility(View.VISIBLE);
            // iconId is known to be non-null here and is unboxed to the resource id.
            adapterViewHolder.getBinding().icon.setImageResource(item.getIconId().intValue());
        } else {
            ImageView imageView2 = adapterViewHolder.getBinding().icon;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.listItemSwitchWithIconImg");
            imageView2.setVisibility(View.GONE);
        }
        adapterViewHolder.getBinding().keyText.setText(item.getText());
        final SwitchCompat switchCompat = adapterViewHolder.getBinding().switchButton;
        // Drags never reach the switch; taps still arrive as clicks.
        switchCompat.setOnTouchListener((v, event) -> consumeMoveEvent(v, event));
        // Enabled state follows the item alone; this row type has no in-progress state.
        switchCompat.setEnabled(item.getEnabled());
        switchCompat.setAlpha(item.getEnabled() ? 1.0f : 0.7f);
        Intrinsics.checkNotNullExpressionValue(switchCompat, "invoke$lambda$5$lambda$4");
        // The switch is hidden exactly when there is no event, the same null check that guards
        // both click listeners.
        switchCompat.setVisibility(item.getUiEvent() != null ? View.VISIBLE : View.GONE);
        switchCompat.setChecked(item.getChecked());
        // The switch listener is set only when there is an event. With a null uiEvent the switch
        // is GONE, so a listener left from a recycled row cannot be tapped.
        if (item.getUiEvent() != null) {
            switchCompat.setOnClickListener(v -> onSwitchClick(switchCompat, item, onClick, v));
        }
    }

    /**
     * Row tap: resets the switch to the item's checked value and emits uiEvent, the same as a
     * switch tap, so both targets behave alike.
     */
    public static final void onContentClick(AdapterDelegateViewBindingViewHolder adapterViewHolder, KeySwitchWithIconItem keySwitchWithIconItem, Function1 onClick, View view) {
        Intrinsics.checkNotNullParameter(adapterViewHolder, "$this_adapterDelegateViewBinding");
        Intrinsics.checkNotNullParameter(keySwitchWithIconItem, "$this_with");
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        ((ListItemSwitchWithIconBinding) adapterViewHolder.getBinding()).switchButton.setChecked(keySwitchWithIconItem.getChecked());
        onClick.invoke(keySwitchWithIconItem.getUiEvent());
    }

    public static final void onSwitchClick(SwitchCompat switchCompat, KeySwitchWithIconItem keySwitchWithIconItem, Function1 onClick, View view) {
        Intrinsics.checkNotNullParameter(switchCompat, "$this_apply");
        Intrinsics.checkNotNullParameter(keySwitchWithIconItem, "$this_with");
        Intrinsics.checkNotNullParameter(onClick, "$onClick");
        // Undoes the toggle that CompoundButton applies before it calls the click listener, so the
        // switch keeps showing the item's checked value until a new item is bound.
        switchCompat.setChecked(keySwitchWithIconItem.getChecked());
        onClick.invoke(keySwitchWithIconItem.getUiEvent());
    }

    // Consumes ACTION_MOVE so the switch cannot be dragged
    public static final boolean consumeMoveEvent(View view, MotionEvent motionEvent) {
        // Only masked action 2 is consumed. Down and up return false and pass through, so a tap
        // still becomes a click on the switch.
        return motionEvent.getActionMasked() == 2;
    }
}
