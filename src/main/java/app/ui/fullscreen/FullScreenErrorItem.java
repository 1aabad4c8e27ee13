/*
 * An immutable error row that carries ready-made texts and an optional event. Its id is the tag as
 * given. Equality and hashCode cover all five fields. Content comparison is left to the
 * Identifiable interface's default.
 */
package app.ui.fullscreen;

import java.util.Objects;

import adapter.Identifiable;

/**
 * A full-screen error row with texts already made: the message, a description under it and the
 * text of the button that sends event (no button when event is null).
 */
public final class FullScreenErrorItem<UiEvent> implements Identifiable {
    public final String tag;
    public final String message;
    public final String description;
    public final String buttonText;
    public final UiEvent event;

    public FullScreenErrorItem(String tag, String message, String description, String buttonText, UiEvent event) {
        this.tag = tag;
        this.message = message;
        this.description = description;
        this.buttonText = buttonText;
        this.event = event;
    }

    public final String getMessage() {
        return message;
    }

    public final String getDescription() {
        return description;
    }

    public final String getButtonText() {
        return buttonText;
    }

    public final UiEvent getEvent() {
        return event;
    }

    @Override
    public String getId() {
        // The tag is returned unchanged, so a null tag gives a null id.
        return tag;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // This delegates to the interface's default implementation instead of defining its own
        // rule.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof ignores the type argument, so items with different event types can still be
        // equal when their values match.
        if (!(other instanceof FullScreenErrorItem)) return false;
        FullScreenErrorItem<?> that = (FullScreenErrorItem<?>) other;
        // Objects.equals treats two nulls as equal, so a pair of items with null description or
        // event can match.
        return Objects.equals(tag, that.tag) && Objects.equals(message, that.message)
                && Objects.equals(description, that.description) && Objects.equals(buttonText, that.buttonText)
                && Objects.equals(event, that.event);
    }

    @Override
    public int hashCode() {
        // Objects.hash uses the same five fields as equals, with 0 for each null.
        return Objects.hash(tag, message, description, buttonText, event);
    }
}
