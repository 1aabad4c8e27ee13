package app.ui.buttons;

/**
 * A small text-only card of a buttons row, such as the "more" card after a row of logo cards.
 */
public class TinyCardItem<UiEvent> extends CardItem<UiEvent> {
    public TinyCardItem(UiEvent event, String text) {
        super(event, text, false);
    }
}
