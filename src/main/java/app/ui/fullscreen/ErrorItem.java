/*
 * Immutable list row for a failure: the Throwable, an optional UiEvent and a tag that defaults to
 * "error". equals, hashCode and toString cover all three fields, and getId is derived from the tag
 * through Identifiable's buildTag default. The second constructor is the entry point Kotlin uses
 * when a caller leaves out the tag.
 */
package app.ui.fullscreen;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class ErrorItem<UiEvent> implements Identifiable {
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Throwable error;
    @org.jetbrains.annotations.Nullable()
    public final UiEvent event;
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String tag;
    
    public ErrorItem(@org.jetbrains.annotations.NotNull()
    java.lang.Throwable error, @org.jetbrains.annotations.Nullable()
    UiEvent event, @org.jetbrains.annotations.NotNull()
    java.lang.String tag) {
        // A null error fails with the parameter name "ex" in the message.
        Intrinsics.checkNotNullParameter(error, "ex");
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.error = error;
        this.event = event;
        this.tag = tag;
    }

    // Default-argument constructor: bit 4 of the mask selects the default tag.
    public ErrorItem(java.lang.Throwable error, java.lang.Object event, java.lang.String tag, int defaultsMask, DefaultConstructorMarker marker) {
        // A mask with value 4 set means the tag was omitted; for example, mask 4 with a null tag
        // yields tag "error", while mask 0 keeps the tag that was passed.
        this(error, (UiEvent) event, (defaultsMask & 4) != 0 ? "error" : tag);
    }
    
    @java.lang.Override()
    public boolean hasSameContentAs(@org.jetbrains.annotations.NotNull()
    Identifiable other) {
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }
    
    @org.jetbrains.annotations.NotNull()
    public final java.lang.Throwable getError() {
        return error;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final UiEvent getEvent() {
        return event;
    }

    public <T extends Identifiable> java.lang.String createId(T item, java.lang.String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorItem)) {
            return false;
        }
        ErrorItem that = (ErrorItem) other;
        // Throwable does not override equals, so this is identity: two separate exceptions with
        // the same message make the items unequal.
        if (!Intrinsics.areEqual(error, that.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(event, that.event)) {
            return false;
        }
        return Intrinsics.areEqual(tag, that.tag);
    }

    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String getId() {
        // Every ErrorItem built with the default tag gets the same id from buildTag, so lists
        // holding several of them need distinct tags.
        return createId(this, tag);
    }
    
    @java.lang.Override()
    public int hashCode() {
        int result = error.hashCode() * 31;
        // For example, error hash 10, a null event and tag hash 5 give (10·31 + 0)·31 + 5 = 9615.
        return (result + (event == null ? 0 : event.hashCode())) * 31 + tag.hashCode();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The log text labels the fields ex and uiEvent.
        return "ErrorItem(ex=" + error + ", uiEvent=" + event + ", tag=" + tag + ")";
    }
}
