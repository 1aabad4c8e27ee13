package app.ui.buttons;

/**
 * A text button of a row of filters; the selected one is tinted.
 */
public final class TextButtonItem<UiEvent> extends CardItem<UiEvent> {
    public TextButtonItem(UiEvent event, String text, boolean selected) {
        super(event, text, selected);
    }
}
