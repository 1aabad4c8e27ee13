/*
 * Top-level helpers that convert an OffsetDateTime to ISO offset text and back by delegating to
 * the RoomConverters companion. A null date gives null text, while parsing rejects null text up
 * front.
 */
package app.util2;

import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

public final class DateConvertersKt {
    public static final String fromOffsetDateTime(OffsetDateTime offsetDateTime) {
        return RoomConverters.Companion.offsetDateTimeToString(offsetDateTime);
    }

    public static final OffsetDateTime toOffsetDateTime(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        return RoomConverters.Companion.stringToOffsetDateTime(date);
    }
}
