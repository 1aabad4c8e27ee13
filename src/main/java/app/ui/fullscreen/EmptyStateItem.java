/*
 * Immutable list row that describes an empty state: a tag, a drawable resource, a message, button
 * text and an optional UiEvent that the button fires. equals, hashCode and toString cover all five
 * fields. getId passes the item and its tag to Identifiable's buildTag default, and
 * hasSameContentAs defers to the interface default. EmptyStateBinder reads the getters to fill the
 * row, and EmptyStateDelegate matches rows by this class.
 */
package app.ui.fullscreen;

import androidx.annotation.DrawableRes;
import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class EmptyStateItem<UiEvent> implements Identifiable {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String tag;
    @DrawableRes()
    public final int imageRes;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String message;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String buttonText;
    @org.jetbrains.annotations.Nullable()
    public final UiEvent event;
    
    public EmptyStateItem(@org.jetbrains.annotations.NotNull()
    java.lang.String tag, @DrawableRes()
    int imageRes, @org.jetbrains.annotations.NotNull()
    java.lang.String message, @org.jetbrains.annotations.NotNull()
    java.lang.String buttonText, @org.jetbrains.annotations.Nullable()
    UiEvent event) {
        // tag, message and buttonText must be non-null; event is the only field allowed to be
        // null.
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(message, "message");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.tag = tag;
        this.imageRes = imageRes;
        this.message = message;
        this.buttonText = buttonText;
        this.event = event;
    }
    
    @java.lang.Override()
    public boolean hasSameContentAs(@org.jetbrains.annotations.NotNull()
    Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getButtonText() {
        return buttonText;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final UiEvent getEvent() {
        return event;
    }
    
    @DrawableRes()
    public final int getImageRes() {
        return imageRes;
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String getMessage() {
        return message;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        // instanceof ignores the UiEvent type argument, so items with different event types can
        // still compare equal when all their field values match.
        if (!(other instanceof EmptyStateItem)) {
            return false;
        }
        EmptyStateItem that = (EmptyStateItem) other;
        if (!Intrinsics.areEqual(tag, that.tag)) {
            return false;
        }
        if (imageRes != that.imageRes) {
            return false;
        }
        if (!Intrinsics.areEqual(message, that.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(buttonText, that.buttonText)) {
            return false;
        }
        // Two null events count as equal, and a non-null event is compared with its own equals.
        return Intrinsics.areEqual(event, that.event);
    }

    public <T extends Identifiable> java.lang.String createId(T item, java.lang.String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getId() {
        // The id comes from the tag, so rows in one list need distinct tags to get distinct ids.
        return createId(this, tag);
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Standard 31-multiplier fold over the fields, with int overflow wrapping silently; for
        // example, tag hash 1, imageRes 2, message hash 3, buttonText hash 4 and a null event give
        // ((33·31+3)·31+4)·31 = 986110, plus 0 for the event.
        int result = (((tag.hashCode() * 31 + imageRes) * 31 + message.hashCode()) * 31 + buttonText.hashCode()) * 31;
        return result + (event == null ? 0 : event.hashCode());
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The log text labels imageRes as imageId.
        return "EmptyStateItem(tag=" + tag + ", imageId=" + imageRes + ", message=" + message + ", buttonText=" + buttonText + ", event=" + event
                + ")";
    }
}
