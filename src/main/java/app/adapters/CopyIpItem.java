/*
 * Immutable list entry that describes one exchange's IP whitelist: the IPs, how they are shown,
 * and a function that turns an IP and display mode into a UiEvent. Its id comes from tag through
 * the Identifiable helpers. equals and hashCode cover all five fields, including the copyEvent
 * function object.
 */
package app.adapters;

import androidx.compose.runtime.internal.StabilityInferred;

import adapter.Identifiable;

import app.accounts.common.DisplayMode;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@StabilityInferred(parameters = 0)
public final class CopyIpItem<UiEvent> implements Identifiable {

    public final String tag;
    public final String exchangeName;
    public final List<String> ips;
    public final DisplayMode whiteListIpsType;
    public final Function2<String, DisplayMode, UiEvent> copyEvent;

    public CopyIpItem(
            String tag,
            String exchangeName,
            List<String> ips,
            DisplayMode whiteListIpsType,
            Function2<? super String, ? super DisplayMode, ? extends UiEvent> copyEvent
    ) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        Intrinsics.checkNotNullParameter(ips, "ips");
        Intrinsics.checkNotNullParameter(whiteListIpsType, "whiteListIpsType");
        Intrinsics.checkNotNullParameter(copyEvent, "copyEvent");
        this.tag = tag;
        this.exchangeName = exchangeName;
        this.ips = ips;
        this.whiteListIpsType = whiteListIpsType;
        // The cast only narrows the wildcard generic type. Because of erasure, it adds no runtime
        // check.
        this.copyEvent = (Function2<String, DisplayMode, UiEvent>) copyEvent;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        // Content comparison is left entirely to Identifiable's default implementation.
        return Identifiable.DefaultImpls.hasSameContentAs(this, other);
    }

    public final Function2<String, DisplayMode, UiEvent> getCopyEvent() {
        return copyEvent;
    }

    public final String getExchangeName() {
        return exchangeName;
    }

    public final List<String> getIps() {
        return ips;
    }

    public final DisplayMode getWhiteListIpsType() {
        return whiteListIpsType;
    }

    @Override
    public boolean equals(Object obj) {
        // Check for reference equality
        if (this == obj) {
            return true;
        }
        // Check for class identity
        if (!(obj instanceof CopyIpItem)) {
            return false;
        }

        CopyIpItem<?> that = (CopyIpItem<?>) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (!Intrinsics.areEqual(tag, that.tag)) return false;
        if (!Intrinsics.areEqual(exchangeName, that.exchangeName)) return false;
        if (!Intrinsics.areEqual(ips, that.ips)) return false;
        // Enum constants are singletons, so comparing references is enough here.
        if (whiteListIpsType != that.whiteListIpsType) return false;
        // Function objects are compared with equals, so two items built with different lambda
        // instances are unequal even when every other field matches.
        if (!Intrinsics.areEqual(copyEvent, that.copyEvent)) return false;

        return true;
    }

    public <T extends Identifiable> String resolveId(T item, String key) {
        // Builds the id with Identifiable's default buildTag from the item and the key. The exact
        // format comes from that helper.
        return Identifiable.DefaultImpls.buildTag(this, item, key);
    }

    @Override
    public String getId() {
        // The id depends on tag only, so two items with the same tag share an id even when their
        // IPs differ.
        return resolveId(this, tag);
    }

    @Override
    public int hashCode() {
        // Combines hashes with a multiplier of 31, in the same field order that equals compares,
        // so equal items hash equally. No null guards are needed because the constructor rejects
        // null for every field.
        int result = 31 * tag.hashCode() + exchangeName.hashCode();
        result = 31 * result + ips.hashCode();
        result = 31 * result + whiteListIpsType.hashCode();
        result = 31 * result + copyEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "CopyIpItem(tag=" + this.tag + ", exchangeName=" + this.exchangeName + ", ips=" + this.ips + ", whiteListIpsType=" + this.whiteListIpsType + ", copyEvent=" + this.copyEvent + ")";
    }
}
