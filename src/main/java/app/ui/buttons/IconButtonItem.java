package app.ui.buttons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evrimex.threecommas.presentation.utils.ExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A button with an icon over its text, the icon tinted with the given colour resource.
 */
public final class IconButtonItem<UiEvent> extends CardItem<UiEvent> {
    public final int icon;
    public final int iconColor;
    public final boolean isEnabled;

    public IconButtonItem(UiEvent event, String text, int icon, int iconColor, boolean isEnabled) {
        super(event, text, false);
        this.icon = icon;
        this.iconColor = iconColor;
        this.isEnabled = isEnabled;
    }

    /**
     * Default-argument bridge: bit 16 of the mask gives an enabled button.
     */
    public IconButtonItem(UiEvent event, String text, int icon, int iconColor, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
        this(event, text, icon, iconColor, (mask & 16) != 0 || isEnabled);
    }

    @Override
    protected boolean enabled() {
        return isEnabled;
    }

    @Override
    public View createView(Context context, boolean isNotLast, boolean fillWidth, Function1<? super View, Unit> onClick) {
        TextView view = (TextView) super.createView(context, isNotLast, fillWidth, onClick);
        // The icon stands over the word, so that a sheet's row of actions fits its width.
        view.setCompoundDrawablesRelativeWithIntrinsicBounds(0, icon, 0, 0);
        view.setCompoundDrawablePadding(ExtensionsKt.dpToPx(6));
        view.setCompoundDrawableTintList(ColorStateList.valueOf(ContextCompat.getColor(context, iconColor)));
        return view;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((IconButtonItem<?>) other).icon == icon
                && ((IconButtonItem<?>) other).iconColor == iconColor && ((IconButtonItem<?>) other).isEnabled == isEnabled;
    }

    @Override
    public int hashCode() {
        return (super.hashCode() * 31 + icon) * 31 + iconColor;
    }
}
