/*
 * Room type converters that store BigDecimal, OffsetDateTime and string lists as text and read
 * them back. The static methods forward to the companion, which holds the logic, and every
 * conversion maps null to null. Dates use the ISO offset format, so the offset is kept in the
 * text. Lists are joined with a ",,," token that stringToList splits on.
 */
package app.util2;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.room.TypeConverter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.math.BigDecimal;
import java.time.OffsetDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAccessor;
import java.time.temporal.TemporalQuery;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;

@StabilityInferred(parameters = 0)
public final class RoomConverters {

    public static final Companion Companion = new Companion(null);
    /**
     * One shared formatter serves every call; DateTimeFormatter instances are immutable and safe
     * to share across threads.
     */
    public static final DateTimeFormatter isoFormatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;

    public static final DateTimeFormatter getIsoFormatter() {
        return isoFormatter;
    }

    @TypeConverter
    public static final String bigDecimalToString(BigDecimal bd) {
        return Companion.bigDecimalToString(bd);
    }

    @TypeConverter
    public static final String listToString(List<String> list) {
        return Companion.listToString(list);
    }

    @TypeConverter
    public static final BigDecimal stringToBigDecimal(String data) {
        return Companion.stringToBigDecimal(data);
    }

    @TypeConverter
    public static final List<String> stringToList(String data) {
        return Companion.stringToList(data);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        @TypeConverter
        public final String bigDecimalToString(BigDecimal bd) {
            // toPlainString writes no exponent, so a value of 1E+3 is stored as "1000".
            return bd != null ? bd.toPlainString() : null;
        }

        @TypeConverter
        public final String offsetDateTimeToString(OffsetDateTime offsetDateTime) {
            // The stored text includes the offset, for example "+01:00", or "Z" for zero.
            return offsetDateTime != null ? offsetDateTime.format(RoomConverters.getIsoFormatter()) : null;
        }

        @TypeConverter
        public final String listToString(List<String> list) {
            // Worked: ["a","b"] becomes "a,,,b" and an empty list becomes empty text. A limit of
            // -1 means no truncation, so the "..." marker is never used.
            return list != null ? CollectionsKt.joinToString(list, ",,,", "", "", -1, "...", null) : null;
        }

        @TypeConverter
        public final BigDecimal stringToBigDecimal(String data) {
            // Text that is not a valid decimal makes the constructor throw NumberFormatException.
            return data != null ? new BigDecimal(data) : null;
        }

        @TypeConverter
        public final OffsetDateTime stringToOffsetDateTime(String data) {
            // The text must carry an offset for OffsetDateTime.from to succeed; missing or
            // malformed input makes parse throw DateTimeParseException.
            return data != null ? RoomConverters.getIsoFormatter().parse(data, new TemporalQuery<OffsetDateTime>() {
                @Override // java.time.temporal.TemporalQuery
                public final OffsetDateTime queryFrom(TemporalAccessor temporalAccessor) {
                    return OffsetDateTime.from(temporalAccessor);
                }
            }) : null;
        }

        @TypeConverter
        public final List<String> stringToList(String data) {
            // Uses the same ",,," token that listToString writes. An empty list is written as empty
            // text, so empty text reads back as an empty list.
            return data != null ? (data.isEmpty() ? CollectionsKt.emptyList() : StringsKt.split(data, new String[]{",,,"}, false, 0)) : null;
        }
    }
}
