/*
 * Holds one message row's data: a tag used to build its id, a string resource for the text, and
 * whether the row is expanded. Value equality and hashing cover all three fields. getId passes
 * this item and its tag to the shared Identifiable helper.
 */
package app.ui.fullscreen;

import adapter.Identifiable;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class MessageItem implements Identifiable {
    public final String tag;
    public final int textId;
    public final boolean isExpanded;

    public MessageItem(String tag, int textId, boolean isExpanded) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.textId = textId;
        this.isExpanded = isExpanded;
    }

    // Bit 4 of mask selects the default value for isExpanded.
    public MessageItem(String tag, int textId, boolean isExpanded, int mask, DefaultConstructorMarker marker) {
        // Example: mask 4 gives isExpanded false even when true was passed, while mask 0 keeps the
        // passed value; no other bit is read.
        this(tag, textId, (mask & 4) != 0 ? false : isExpanded);
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is left to the Identifiable default, which receives this item and the
        // other one.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final int getTextId() {
        return this.textId;
    }

    public final boolean isExpanded() {
        return this.isExpanded;
    }

    public <T extends Identifiable> String resolveId(T item, String tag) {
        return Identifiable.DefaultImpls.buildTag(this, item, tag);
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageItem)) {
            return false;
        }
        MessageItem messageItem = (MessageItem) other;
        if (!Intrinsics.areEqual(this.tag, messageItem.tag)) {
            return false;
        }
        if (this.textId != messageItem.textId) {
            return false;
        }
        return this.isExpanded == messageItem.isExpanded;
    }

    @Override
    public String getId() {
        // resolveId is given this item and the tag, so the id is whatever the shared buildTag
        // makes of them.
        return resolveId(this, this.tag);
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Uses the 31-multiplier combination. For tag "a" (hash 97), textId 5 and expanded true:
        // (97*31+5)*31+1 = 93373. Int overflow wraps around.
        return (((this.tag.hashCode() * 31) + this.textId) * 31) + (this.isExpanded ? 1 : 0);
    }

    @Override // java.lang.Object
    public String toString() {
        return "MessageItem(tag=" + this.tag + ", textId=" + this.textId + ", isExpanded=" + this.isExpanded + ')';
    }
}
