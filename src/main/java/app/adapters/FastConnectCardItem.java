/*
 * Immutable list entry for a fast-connect card. It carries the logo URL, the button label, and the
 * UiEvent a tap should emit. Its id comes from tag through Identifiable's buildTag, while equals
 * and hashCode compare every field. uiEvent is the only field allowed to be null.
 */
package app.adapters;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 1)
public final class FastConnectCardItem<UiEvent> implements Identifiable {

    public final String tag;
    public final String exchangeLogoUrl;
    public final String actionLabel;
    public final UiEvent uiEvent;

    public FastConnectCardItem(
            String tag,
            String exchangeLogoUrl,
            String actionLabel,
            UiEvent uiEvent
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(exchangeLogoUrl, "exchangeLogoUrl");
        Intrinsics.checkNotNullParameter(actionLabel, "actionLabel");
        this.tag = tag;
        this.exchangeLogoUrl = exchangeLogoUrl;
        this.actionLabel = actionLabel;
        // uiEvent is stored without a null check, unlike the three strings.
        this.uiEvent = uiEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is left to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final String getActionLabel() {
        return actionLabel;
    }

    public final String getExchangeLogoUrl() {
        return exchangeLogoUrl;
    }

    public final UiEvent getUiEvent() {
        return uiEvent;
    }

    public <T extends Identifiable> String resolveId(T item, String key) {
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public boolean equals(Object obj) {
        // Check for reference equality
        if (this == obj) {
            return true;
        }
        // Check for class identity
        if (!(obj instanceof FastConnectCardItem)) {
            return false;
        }

        FastConnectCardItem<?> that = (FastConnectCardItem<?>) obj;
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(exchangeLogoUrl, that.exchangeLogoUrl)) return false;
        if (!Intrinsics.areEqual(actionLabel, that.actionLabel)) return false;
        // areEqual treats two nulls as equal, so items whose uiEvent is null on both sides can
        // still match.
        if (!Intrinsics.areEqual(uiEvent, that.uiEvent)) return false;

        return true;
    }

    @Override
    public String getId() {
        // The id depends on tag alone, so items with the same tag share an id whatever their other
        // fields.
        return resolveId(this, tag);
    }

    @Override
    public int hashCode() {
        int result = 31 * tag.hashCode() + exchangeLogoUrl.hashCode();
        result = 31 * result + actionLabel.hashCode();
        // A null uiEvent adds 0, which keeps hashCode in line with equals when both events are
        // null.
        result = 31 * result + (uiEvent == null ? 0 : uiEvent.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "FastConnectCardItem(tag=" + this.tag + ", exchangeLogoUrl=" + this.exchangeLogoUrl + ", actionLabel=" + this.actionLabel + ", uiEvent=" + this.uiEvent + ")";
    }
}
