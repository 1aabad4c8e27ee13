/*
 * Carries a suggested grid setup that Gson reads from JSON: price bounds, the number of grids, the
 * quantity per grid, a support flag and an optional warning text. Every field is a boxed or object
 * type, so any key missing from the payload stays null, and callers must check before unboxing or
 * doing arithmetic. equals and hashCode cover all six fields, so two responses compare by value,
 * and toString prints them under its own labels.
 */
package app.bot.net;

import androidx.compose.runtime.internal.StabilityInferred;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class GridAISettingsNet {
    @com.google.gson.annotations.SerializedName("ai_supported")
    private Boolean aiSupported;
    /**
     * This is read as an Integer here, while GridBotNet holds the same grids_quantity key as a
     * BigDecimal.
     */
    @com.google.gson.annotations.SerializedName("grids_quantity")
    private Integer gridsQuantity;
    @com.google.gson.annotations.SerializedName("lower_price")
    private BigDecimal lowerPrice;
    @com.google.gson.annotations.SerializedName("quantity_per_grid")
    private BigDecimal quantityPerGrid;
    @com.google.gson.annotations.SerializedName("upper_price")
    private BigDecimal upperPrice;
    @com.google.gson.annotations.SerializedName("warning_message")
    private String warningMessage;

    /**
     * Returns a Boolean that is null when ai_supported was absent, so using it directly in an if
     * statement unboxes it and throws NullPointerException.
     */
    public final Boolean getAiSupported() {
        return this.aiSupported;
    }

    public final BigDecimal getQuantityPerGrid() {
        return this.quantityPerGrid;
    }

    public final Integer getGridsQuantity() {
        return this.gridsQuantity;
    }

    public final BigDecimal getLowerPrice() {
        return this.lowerPrice;
    }

    public final BigDecimal getUpperPrice() {
        return this.upperPrice;
    }

    public final String getWarningMessage() {
        return this.warningMessage;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridAISettingsNet)) {
            return false;
        }
        GridAISettingsNet gridAISettingsNet = (GridAISettingsNet) obj;
        // BigDecimal.equals counts scale, so a lowerPrice of 1.5 against 1.50 makes two otherwise
        // identical objects unequal.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.gridsQuantity, gridAISettingsNet.gridsQuantity) || !kotlin.jvm.internal.Intrinsics.areEqual(this.quantityPerGrid, gridAISettingsNet.quantityPerGrid) || !kotlin.jvm.internal.Intrinsics.areEqual(this.warningMessage, gridAISettingsNet.warningMessage) || !kotlin.jvm.internal.Intrinsics.areEqual(this.aiSupported, gridAISettingsNet.aiSupported) || !kotlin.jvm.internal.Intrinsics.areEqual(this.lowerPrice, gridAISettingsNet.lowerPrice) || !kotlin.jvm.internal.Intrinsics.areEqual(this.upperPrice, gridAISettingsNet.upperPrice)) {
            return false;
        }
        return true;
    }

    /**
     * Folds each field into a running total with the multiplier 31, using 0 for null, in the same
     * field order as equals. With only gridsQuantity set to 2, the result is 2 * 31^5 = 57258302.
     */
    public int hashCode() {
        Integer num = this.gridsQuantity;
        int i = 0;
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        BigDecimal bigDecimal = this.quantityPerGrid;
        int hashCode2 = (hashCode + (bigDecimal == null ? 0 : bigDecimal.hashCode())) * 31;
        String str = this.warningMessage;
        int hashCode3 = (hashCode2 + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.aiSupported;
        int hashCode4 = (hashCode3 + (bool == null ? 0 : bool.hashCode())) * 31;
        BigDecimal bigDecimal2 = this.lowerPrice;
        int hashCode5 = (hashCode4 + (bigDecimal2 == null ? 0 : bigDecimal2.hashCode())) * 31;
        BigDecimal bigDecimal3 = this.upperPrice;
        if (bigDecimal3 != null) {
            i = bigDecimal3.hashCode();
        }
        return hashCode5 + i;
    }

    public String toString() {
        // The labels differ from the JSON names: grids_quantity prints as gridsCount,
        // quantity_per_grid as amountPerGrid and warning_message as warning.
        return "GridAISettingsNet(gridsCount=" + this.gridsQuantity + ", amountPerGrid=" + this.quantityPerGrid + ", warning=" + this.warningMessage + ", aiSupported=" + this.aiSupported + ", lowerPrice=" + this.lowerPrice + ", upperPrice=" + this.upperPrice + ")";
    }
}
