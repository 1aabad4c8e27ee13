package app.ui.buttons;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A button filled with the given colour resource; a disabled one sends nothing.
 */
public final class SolidButtonItem<UiEvent> extends CardItem<UiEvent> {
    public final int color;
    public final boolean isEnabled;

    public SolidButtonItem(UiEvent event, String text, int color, boolean isEnabled) {
        super(event, text, false);
        this.color = color;
        this.isEnabled = isEnabled;
    }

    /**
     * Default-argument bridge: bit 8 of the mask gives an enabled button.
     */
    public SolidButtonItem(UiEvent event, String text, int color, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
        this(event, text, color, (mask & 8) != 0 || isEnabled);
    }

    @Override
    protected int backgroundColor() {
        return color;
    }

    @Override
    protected boolean enabled() {
        return isEnabled;
    }

    @Override
    public boolean equals(Object other) {
        return super.equals(other) && ((SolidButtonItem<?>) other).color == color && ((SolidButtonItem<?>) other).isEnabled == isEnabled;
    }

    @Override
    public int hashCode() {
        return super.hashCode() * 31 + color * 2 + (isEnabled ? 1 : 0);
    }
}
