/*
 * Holds one bot event read from JSON: a message and its creation time, both possibly null. With no
 * setters or constructor, Gson fills the private fields by reflection, and equals and hashCode
 * match on both fields, nulls included.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

import java.time.OffsetDateTime;

/**
 * Событие бота.
 */
@StabilityInferred(parameters = 0)
public final class BotEventNet {

    @SerializedName("message")
    private String message;

    /**
     * Gson ships no built-in adapter for java.time types, so reading this field depends on how the
     * parsing Gson instance is set up.
     */
    @SerializedName("created_at")
    private OffsetDateTime createdAt;

    public final String getMessage() {
        return this.message;
    }

    public final OffsetDateTime getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BotEventNet)) {
            return false;
        }
        BotEventNet botEventNet = (BotEventNet) other;
        if (!Intrinsics.areEqual(this.message, botEventNet.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.createdAt, botEventNet.createdAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.message;
        // A null field adds 0: for message "a" (hash 97) and a null time, the result is 97 * 31 +
        // 0 = 3007.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        OffsetDateTime offsetDateTime = this.createdAt;
        return hashCode + (offsetDateTime != null ? offsetDateTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "BotEventNet(message=" + this.message + ", publishedAt=" + this.createdAt + ")";
    }
}
