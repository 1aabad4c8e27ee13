/*
 * Holds one update time, possibly null, for an XML element named "updated", which the Simple XML
 * framework reads through the UpdateTimeConverter named in the Convert annotation; strict = false
 * lets unknown content be skipped. Two containers are equal when their times are equal or both are
 * null.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.UpdateTimeConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

import org.simpleframework.xml.Root;

import org.simpleframework.xml.convert.Convert;

/**
 * Container for {@link OffsetDateTime}.
 * The update time may be null.
 */
@Root(name = "updated", strict = false)
@Convert(UpdateTimeConverter.class)
@StabilityInferred(parameters = 0)
public final class UpdateTimeContainer {
    public OffsetDateTime updateTime;

    public UpdateTimeContainer(OffsetDateTime updateTime) {
        this.updateTime = updateTime;
    }

    // Bit 0 of mask set: use the default (null) update time.
    public UpdateTimeContainer(OffsetDateTime updateTime, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : updateTime);
    }

    public UpdateTimeContainer() {
        // Mask 1 selects the default, so a container built this way starts with a null time until
        // something assigns the public field.
        this(null, 1, null);
    }

    public final OffsetDateTime getUpdateTime() {
        return updateTime;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateTimeContainer)) {
            return false;
        }
        UpdateTimeContainer container = (UpdateTimeContainer) other;
        if (!Intrinsics.areEqual(updateTime, container.updateTime)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        OffsetDateTime updateTime = this.updateTime;
        // Null hashes to 0, which keeps two null-time containers, equal under equals, at the same
        // hash.
        return updateTime == null ? 0 : updateTime.hashCode();
    }

    @Override
    public String toString() {
        return "UpdateTimeContainer(updateTime=" + updateTime + ")";
    }
}
