/*
 * Immutable pairing of a label text with a UI event of any type. Equality, hashing and printing
 * all use both values, so two instances with equal text and equal events are interchangeable.
 */
package adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class ActionData<UiEvent> {

    public final UiEvent event;
    public final String text;

    public ActionData(String text, UiEvent event) {
        // Only the text is required to be non-null, and the check throws otherwise. The event may
        // be null: equals compares nulls as equal and hashCode counts a null event as 0.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
        this.event = event;
    }

    public final UiEvent getEvent() {
        return this.event;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ActionData)) {
            return false;
        }
        ActionData<?> other = (ActionData<?>) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, other.event)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return text.hashCode() * 31 + (event == null ? 0 : event.hashCode());
    }

    @Override
    public String toString() {
        return "ActionData(text=" + text + ", event=" + event + ")";
    }
}
