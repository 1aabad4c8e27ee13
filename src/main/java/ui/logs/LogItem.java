package ui.logs;

import java.util.Objects;

import adapter.Identifiable;
import kotlin.jvm.internal.DefaultConstructorMarker;

/** One entry of a bot's or a deal's log: its message and when it was published, as shown. */
public final class LogItem implements Identifiable {
    public final String message;
    public final String date;
    public final String id;

    public LogItem(String message, String date, String id) {
        this.message = message;
        this.date = date;
        this.id = id;
    }

    /** Bit 4 of mask leaves out the id, which then is the message with its date. */
    public LogItem(String message, String date, String id, int mask, DefaultConstructorMarker marker) {
        this(message, date, (mask & 4) != 0 ? date + "_" + message : id);
    }

    public final String getMessage() {
        return message;
    }

    public final String getDate() {
        return date;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean hasSameContentAs(Identifiable other) {
        return equals(other);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LogItem && Objects.equals(message, ((LogItem) other).message)
                && Objects.equals(date, ((LogItem) other).date) && Objects.equals(id, ((LogItem) other).id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(message, date, id);
    }
}
