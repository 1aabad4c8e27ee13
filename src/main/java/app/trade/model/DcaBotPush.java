/*
 * Holds a DCA bot id that Gson parses from the dca_bot_id key; the field stays 0 when the key is
 * absent.
 */
package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class DcaBotPush {

    @SerializedName("dca_bot_id")
    private int dcaBotId;

    public final int getDcaBotId() {
        return dcaBotId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof DcaBotPush))
            return false;

        final DcaBotPush db = (DcaBotPush) other;

        return dcaBotId == db.dcaBotId;
    }

    @Override
    public int hashCode() {
        // The id itself serves as the hash, which is consistent with equals comparing only the id.
        return dcaBotId;
    }

    @Override
    public String toString() {
        return "DcaBotPush(id=" + dcaBotId + ")";
    }

}
