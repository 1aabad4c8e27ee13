/*
 * Immutable Gson-mapped description of one take-profit step: its position, order type, price,
 * trailing setting and volume. It also holds an id and an editable flag that are read from JSON
 * but, being serialize=false, are left out when Gson honours @Expose on output. The defaults
 * constructor applies a bitmask to id and editable, then delegates to the full constructor. equals
 * and hashCode fold in all seven fields, so two steps that differ only in id or editable are
 * unequal.
 */
package app.trade;

import androidx.compose.runtime.internal.StabilityInferred;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import com.evrimex.threecommas.models.trades.OrderType;

import java.math.BigDecimal;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class TakeProfitStep {
    @SerializedName("position")
    @Expose
    private final Integer position;

    @SerializedName("order_type")
    @Expose
    private final OrderType orderType;

    @SerializedName("price")
    @Expose
    private final TradeNetConditionalStepPrice price;

    @SerializedName("trailing")
    @Expose
    private final TradeConditionalStepTrailing trailing;

    @SerializedName("volume")
    @Expose
    private final BigDecimal volume;

    @SerializedName("id")
    @Expose(
        serialize = false
    )
    private final Integer id;

    @SerializedName("editable")
    @Expose(
        serialize = false
    )
    private final Boolean editable;

    public TakeProfitStep(Integer position, OrderType orderType, TradeNetConditionalStepPrice price, TradeConditionalStepTrailing trailing,
            BigDecimal volume, Integer id, Boolean editable) {
        this.position = position;
        this.orderType = orderType;
        this.price = price;
        this.trailing = trailing;
        this.volume = volume;
        this.id = id;
        this.editable = editable;
    }

    // Bits in defaultsMask select the defaults: id becomes null, editable becomes true.
    public TakeProfitStep(Integer position, OrderType orderType, TradeNetConditionalStepPrice price, TradeConditionalStepTrailing trailing,
            BigDecimal volume, Integer id, Boolean editable, int defaultsMask, DefaultConstructorMarker marker) {
        // Mask 0x20 forces id to null and 0x40 forces editable to TRUE. For example, mask 0x60
        // gives a null id and TRUE whatever was passed. Other bits are ignored and the marker is
        // never read.
        this(position, orderType, price, trailing, volume, (defaultsMask & 0x20) != 0 ? null : id,
                (defaultsMask & 0x40) != 0 ? Boolean.TRUE : editable);
    }

    public final Boolean getEditable() {
        return editable;
    }

    public final OrderType getOrderType() {
        return orderType;
    }

    public final Integer getPosition() {
        return position;
    }

    public final TradeNetConditionalStepPrice getPrice() {
        return price;
    }

    public final TradeConditionalStepTrailing getTrailing() {
        return trailing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TakeProfitStep)) {
            return false;
        }
        TakeProfitStep other = (TakeProfitStep) o;
        if (!Intrinsics.areEqual(position, other.position)) {
            return false;
        }
        // orderType is compared by identity, not by equals.
        if (orderType != other.orderType) {
            return false;
        }
        // price and trailing rely on their own equals. volume compares BigDecimal including scale,
        // so 5 and 5.0 differ.
        if (!Intrinsics.areEqual(price, other.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(trailing, other.trailing)) {
            return false;
        }
        if (!Intrinsics.areEqual(volume, other.volume)) {
            return false;
        }
        if (!Intrinsics.areEqual(id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(editable, other.editable)) {
            return false;
        }
        return true;
    }

    public final BigDecimal getVolume() {
        return volume;
    }

    @Override
    public int hashCode() {
        // Builds a 31-multiplier chain over the seven fields in declaration order, where each null
        // adds 0. A step with every field null therefore hashes to 0. Reordering these lines
        // changes hash values but not equality.
        int result = (position == null ? 0 : position.hashCode()) * 31;
        result = (result + (orderType == null ? 0 : orderType.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (trailing == null ? 0 : trailing.hashCode())) * 31;
        result = (result + (volume == null ? 0 : volume.hashCode())) * 31;
        result = (result + (id == null ? 0 : id.hashCode())) * 31;
        return result + (editable != null ? editable.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Log output carries the TradeNetTakeProfitStep label rather than the class name.
        return "TradeNetTakeProfitStep(position=" + position + ", orderType=" + orderType + ", price=" + price
                + ", trailing=" + trailing + ", volume=" + volume + ", id=" + id + ", editable=" + editable + ")";
    }
}
