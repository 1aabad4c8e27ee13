/*
 * Handles a tap on one button of a row. A popup button opens a menu only while menuRef is empty,
 * stores the menu there, and hands showPopup a dismiss callback that empties menuRef again. Every
 * button of one row shares the same menuRef. Any other button forwards its item's event to
 * onEvent, or does nothing when that event is null.
 */
package delegates;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;

import app.ui.buttons.CardItem;
import app.ui.buttons.PopupButtonItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class ButtonsItemClickListener extends Lambda implements Function1 {
    public final CardItem $cardItem;
    public final LifecycleOwner $lifecycleOwner;
    public final LinearLayout $linearLayout;
    public final Function1 $onEvent;
    public final ObjectRef $menuRef;

    public ButtonsItemClickListener(CardItem cardItem, ObjectRef menuRef, LinearLayout linearLayout, LifecycleOwner lifecycleOwner, Function1 onEvent) {
        super(1);
        this.$cardItem = cardItem;
        this.$menuRef = menuRef;
        this.$linearLayout = linearLayout;
        this.$lifecycleOwner = lifecycleOwner;
        this.$onEvent = onEvent;
    }

    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        if (this.$cardItem instanceof PopupButtonItem) {
            ObjectRef menuRef = this.$menuRef;
            // A non-null element means a menu from this row is still open, so the tap is ignored;
            // because the reference is shared, a second popup button in the same row is blocked as
            // well.
            if (menuRef.element == null) {
                PopupButtonItem popupButtonItem = (PopupButtonItem) this.$cardItem;
                Context context = this.$linearLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                LifecycleOwner lifecycleOwner = this.$lifecycleOwner;
                ObjectRef dismissRef = this.$menuRef;
                menuRef.element = popupButtonItem.showPopup(it, context, lifecycleOwner, new ButtonsMenuDismissCallback(dismissRef), this.$onEvent);
                return;
            }
            return;
        }
        Object event = this.$cardItem.getEvent();
        if (event != null) {
            this.$onEvent.invoke(event);
        }
    }

    @Override
    public Object invoke(Object view) {
        invoke((View) view);
        return Unit.INSTANCE;
    }
}
