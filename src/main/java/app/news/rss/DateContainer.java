/*
 * Wraps the publication time of an RSS item as an OffsetDateTime. Reading pubDate is handed to
 * DateConverter, which is named on the class, since the field carries no XML annotation. Equality
 * and hash follow pubDate alone.
 */
package app.news.rss;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.api.news.utils.converters.DateConverter;

import java.time.OffsetDateTime;

import kotlin.jvm.internal.Intrinsics;

import org.simpleframework.xml.Root;
import org.simpleframework.xml.convert.Convert;

@Convert(DateConverter.class)
@Root(name = "pubDate", strict = false)
@StabilityInferred(parameters = 0)
public final class DateContainer {
    public OffsetDateTime pubDate;

    /**
     * Leaves pubDate null, in which case hashCode returns 0.
     */
    public DateContainer() {
        this(null);
    }

    public DateContainer(OffsetDateTime pubDate) {
        this.pubDate = pubDate;
    }

    public final OffsetDateTime getPubDate() {
        return this.pubDate;
    }

    @Override
    public String toString() {
        return "DateContainer(pubDate=" + pubDate + ")";
    }

    @Override
    public int hashCode() {
        return pubDate == null ? 0 : pubDate.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DateContainer)) {
            return false;
        } else {
            DateContainer that = (DateContainer)other;
            // OffsetDateTime.equals checks the offset too, so the same instant written with
            // different offsets is not equal.
            return Intrinsics.areEqual(pubDate, that.pubDate);
        }
    }
}
