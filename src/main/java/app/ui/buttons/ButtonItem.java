package app.ui.buttons;

import android.content.Context;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A button of a row of buttons (delegates.ButtonsRowItem): the event it sends and the view that
 * shows it.
 */
public interface ButtonItem<UiEvent> {
    UiEvent getEvent();

    /**
     * isNotLast leaves a gap after the button; fillWidth shares the row's width among the buttons.
     */
    View createView(Context context, boolean isNotLast, boolean fillWidth, Function1<? super View, Unit> onClick);
}
