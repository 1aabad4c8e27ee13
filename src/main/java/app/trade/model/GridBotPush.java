/*
 * Holds a grid bot id that Gson parses from the grid_bot_id key; the field stays 0 when the key is
 * absent.
 */
package app.trade.model;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.SerializedName;

@StabilityInferred(parameters = 0)
public final class GridBotPush {

    @SerializedName("grid_bot_id")
    private int gridBotId;

    public final int getGridBotId() {
        return gridBotId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (!(other instanceof GridBotPush))
            return false;

        final GridBotPush gb = (GridBotPush) other;

        return gridBotId == gb.gridBotId;
    }

    @Override
    public int hashCode() {
        // The id itself is the hash, which is consistent with equals comparing the id alone.
        return gridBotId;
    }

    @Override
    public String toString() {
        return "GridBotPush(id=" + gridBotId + ")";
    }

}
