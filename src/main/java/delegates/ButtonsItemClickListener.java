package delegates;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.buttons.CardItem;
import app.ui.buttons.PopupButtonItem;

import bu.l_2;

import cu.m0_2;
import cu.t_2;
import cu.v_2;

import pt.e0_2;

/**
 * Click handler for one button in a row. Popup buttons open a menu, and all other buttons send
 * their event.
 */
public final class ButtonsItemClickListener extends v_2 implements l_2 {
    public final CardItem $cardItem;
    public final LifecycleOwner $lifecycleOwner;
    public final LinearLayout $linearLayout;
    public final l_2 $onEvent;
    public final m0_2 $menuRef;

    public ButtonsItemClickListener(CardItem cardItem, m0_2 menuRef, LinearLayout linearLayout, LifecycleOwner lifecycleOwner, l_2 onEvent) {
        super(1);
        this.$cardItem = cardItem;
        this.$menuRef = menuRef;
        this.$linearLayout = linearLayout;
        this.$lifecycleOwner = lifecycleOwner;
        this.$onEvent = onEvent;
    }

    public final void invoke(View it) {
        t_2.i(it, "it");
        if (this.$cardItem instanceof PopupButtonItem) {
            m0_2 menuRef = this.$menuRef;
            // A menu opens only while field a is null. Clicks while a menu is shown do nothing
            // until the dismiss callback clears the field.
            if (menuRef.a == null) {
                PopupButtonItem popupButtonItem = (PopupButtonItem) this.$cardItem;
                Context context = this.$linearLayout.getContext();
                t_2.h(context, "context");
                LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
                m0_2 dismissRef = this.$menuRef;
                // The returned menu is stored in the shared field, which blocks other popups in
                // this row.
                menuRef.a = popupButtonItem.showPopup(it, context, lifecycleOwner, new ButtonsMenuDismissCallback(dismissRef), this.$onEvent);
                return;
            }
            return;
        }
        // A non-popup button whose event is null sends nothing.
        Object event = this.$cardItem.getEvent();
        if (event != null) {
            this.$onEvent.invoke(event);
        }
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return e0_2.a;
    }
}
