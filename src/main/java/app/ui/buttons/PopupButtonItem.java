package app.ui.buttons;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.evrimex.threecommas.presentation.controls.CustomPopupMenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A button of a row that opens a menu instead of sending its own event; the row keeps the shown
 * menu until onDismiss runs.
 */
public abstract class PopupButtonItem<UiEvent> extends CardItem<UiEvent> {
    public PopupButtonItem(UiEvent event, String text, boolean selected) {
        super(event, text, selected);
    }

    public abstract CustomPopupMenu showPopup(View anchor, Context context, LifecycleOwner lifecycleOwner,
            Function0<Unit> onDismiss, Function1<? super UiEvent, Unit> onEvent);
}
