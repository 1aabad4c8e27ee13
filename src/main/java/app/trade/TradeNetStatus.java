/*
 * Carries a status made of a title, a type string and an error message. All three are nullable,
 * and Gson fills them from the title, type and error keys after the no-argument constructor runs.
 * Getters exist for type and error only, so in this class title is read only through equals,
 * hashCode and toString.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TradeNetStatus {
    @SerializedName("title")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String title;
    @SerializedName("type")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String type;
    @SerializedName("error")
    @org.jetbrains.annotations.Nullable()
    private java.lang.String error;
    
    public TradeNetStatus() {
        super();
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getType() {
        return type;
    }
    
    @org.jetbrains.annotations.Nullable()
    public final java.lang.String getError() {
        return error;
    }
    
    @java.lang.Override()
    public boolean equals(@org.jetbrains.annotations.Nullable()
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TradeNetStatus)) {
            return false;
        }
        TradeNetStatus status = (TradeNetStatus) other;
        if (!Intrinsics.areEqual(title, status.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(type, status.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(error, status.error)) {
            return false;
        }
        return true;
    }
    
    @java.lang.Override()
    public int hashCode() {
        // Folds title, type and error in that order, with 31 as the multiplier and 0 for each
        // null.
        int result = title == null ? 0 : title.hashCode();
        result = result * 31 + (type == null ? 0 : type.hashCode());
        result = result * 31 + (error == null ? 0 : error.hashCode());
        return result;
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    public java.lang.String toString() {
        // The type field prints under the label code, so logs show code= for the value the JSON
        // calls type.
        return "TradeNetStatus(title=" + title + ", code=" + type + ", error=" + error + ")";
    }
}
