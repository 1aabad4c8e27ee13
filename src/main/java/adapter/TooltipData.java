/*
 * Immutable tooltip content: a text, a flag telling whether that text is CDATA, and a map from
 * string keys to UI events. The second constructor fills in defaults for the flag and the map.
 * Equality, hashing and printing cover all three fields.
 */
package adapter;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

@StabilityInferred(parameters = 0)
public final class TooltipData<UiEvent> {
    public final Map<String, UiEvent> textLinks;

    public final String text;
    public final boolean isTextCdata;

    public final String getText() {
        return this.text;
    }

    public final Map<String, UiEvent> getTextLinks() {
        return this.textLinks;
    }

    public final boolean isTextCdata() {
        return this.isTextCdata;
    }

    public TooltipData(String text, boolean isTextCdata, Map<String, ? extends UiEvent> textLinks) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(textLinks, "textLinks");
        this.text = text;
        this.isTextCdata = isTextCdata;
        // The cast only changes the map's static type. The same map object is stored, and it must
        // be non-null.
        this.textLinks = (Map<String, UiEvent>) textLinks;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public TooltipData(String text, boolean isTextCdata, Map textLinks, int mask, DefaultConstructorMarker marker) {
        // Bit 1 is not tested, so text is always taken as passed. For example, mask 6 yields false
        // and an empty map, whatever flag and map were given.
        this(text, (mask & 2) != 0 ? false : isTextCdata, (mask & 4) != 0 ? MapsKt.emptyMap() : textLinks);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TooltipData)) {
            return false;
        }
        TooltipData<?> other = (TooltipData<?>) o;
        if (!Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (isTextCdata != other.isTextCdata) {
            return false;
        }
        if (!Intrinsics.areEqual(textLinks, other.textLinks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = text.hashCode();
        result = result * 31 + (isTextCdata ? 1 : 0);
        // Every field here is non-null, so unlike the other holders no null branch is needed.
        return result * 31 + textLinks.hashCode();
    }

    @Override
    public String toString() {
        return "TooltipData(text=" + text + ", isTextCdata=" + isTextCdata + ", textLinks=" + textLinks + ")";
    }

}
