/*
 * Holds a bot's base order settings and deal conditions and carries them between Android
 * components as a Parcelable. Nullable values travel behind a 0/1 marker and each list behind its
 * size, so createFromParcel must read in exactly the order writeToParcel writes.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;
import com.evrimex.threecommas.models.deals.Order;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * How a DCA bot opens deals: the base order, how many deals at once (and on one pair), and the
 * conditions that start a deal or stop the bot.
 */
public final class BaseOrdersRules implements Parcelable {
    public static final Parcelable.Creator<BaseOrdersRules> CREATOR = new Creator();
    public final Order order;
    public final int maxActiveDeals;
    /**
     * maxActiveDeals is always present; maxDealsOnSamePair may be null, which the parcel keeps
     * apart from any number.
     */
    public final Integer maxDealsOnSamePair;
    public final List<DealStartCondition> dealStartConditions;
    public final List<DealStartCondition> disableBotConditions;

    public BaseOrdersRules(Order order, int maxActiveDeals, Integer maxDealsOnSamePair, List<DealStartCondition> dealStartConditions, List<DealStartCondition> disableBotConditions) {
        this.order = order;
        this.maxActiveDeals = maxActiveDeals;
        this.maxDealsOnSamePair = maxDealsOnSamePair;
        this.dealStartConditions = dealStartConditions;
        this.disableBotConditions = disableBotConditions;
    }

    public final Order getOrder() {
        return order;
    }

    public final int getMaxActiveDeals() {
        return maxActiveDeals;
    }

    public final Integer getMaxDealsOnSamePair() {
        return maxDealsOnSamePair;
    }

    public final List<DealStartCondition> getDealStartConditions() {
        return dealStartConditions;
    }

    public final List<DealStartCondition> getDisableBotConditions() {
        return disableBotConditions;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BaseOrdersRules)) {
            return false;
        }
        BaseOrdersRules that = (BaseOrdersRules) other;
        // Lists compare element by element in order, so the same conditions in another order make
        // two rules unequal.
        return Objects.equals(order, that.order)
                && maxActiveDeals == that.maxActiveDeals
                && Objects.equals(maxDealsOnSamePair, that.maxDealsOnSamePair)
                && Objects.equals(dealStartConditions, that.dealStartConditions)
                && Objects.equals(disableBotConditions, that.disableBotConditions);
    }

    @Override
    public int hashCode() {
        return Objects.hash(order, maxActiveDeals, maxDealsOnSamePair, dealStartConditions, disableBotConditions);
    }

    @Override
    public String toString() {
        return "BaseOrdersRules(order=" + order + ", maxActiveDeals=" + maxActiveDeals + ", maxDealsOnSamePair=" + maxDealsOnSamePair + ", dealStartConditions=" + dealStartConditions + ", disableBotConditions=" + disableBotConditions + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Marker 0 means no order; marker 1 means the Order's own fields follow.
        if (this.order == null) { out.writeInt(0); } else { out.writeInt(1); this.order.writeToParcel(out, flags); }
        out.writeInt(this.maxActiveDeals);
        // The marker keeps null apart from every int, zero included.
        if (this.maxDealsOnSamePair == null) { out.writeInt(0); } else { out.writeInt(1); out.writeInt(this.maxDealsOnSamePair); }
        // Both lists must be non-null, since size() is called on them. Example: no order, 3 active
        // deals, 1 per pair, two start conditions and none to disable write 0, 3, 1, 1, 2, the two
        // conditions, then 0.
        out.writeInt(this.dealStartConditions.size());
        for (DealStartCondition item : this.dealStartConditions) {
            item.writeToParcel(out, flags);
        }
        out.writeInt(this.disableBotConditions.size());
        for (DealStartCondition item : this.disableBotConditions) {
            item.writeToParcel(out, flags);
        }
    }

    public static final class Creator implements Parcelable.Creator<BaseOrdersRules> {
        @Override
        public BaseOrdersRules createFromParcel(Parcel parcel) {
            // Each marker is read before deciding whether a value follows; reading a value
            // unconditionally would shift every later field.
            Order order = parcel.readInt() == 0 ? null : Order.CREATOR.createFromParcel(parcel);
            int maxActiveDeals = parcel.readInt();
            Integer maxDealsOnSamePair = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            // The size read first sets how many conditions follow and presizes the list; the two
            // lists are read in the same order they were written.
            int dealStartConditionsSize = parcel.readInt();
            List<DealStartCondition> dealStartConditions = new ArrayList<>(dealStartConditionsSize);
            for (int i = 0; i < dealStartConditionsSize; i++) {
                dealStartConditions.add(DealStartCondition.CREATOR.createFromParcel(parcel));
            }
            int disableBotConditionsSize = parcel.readInt();
            List<DealStartCondition> disableBotConditions = new ArrayList<>(disableBotConditionsSize);
            for (int i = 0; i < disableBotConditionsSize; i++) {
                disableBotConditions.add(DealStartCondition.CREATOR.createFromParcel(parcel));
            }
            return new BaseOrdersRules(order, maxActiveDeals, maxDealsOnSamePair, dealStartConditions, disableBotConditions);
        }

        @Override
        public BaseOrdersRules[] newArray(int size) {
            return new BaseOrdersRules[size];
        }
    }
}
