/*
 * Holds the safety-order state of one deal as an immutable value: a list of orders, the rules
 * object and four int counters. The constructor and copy reject null references, and copy$default
 * builds a changed copy by taking each field from a bit mask or from the caller. equals, hashCode
 * and toString cover every field. writeToParcel and the nested Creator must stay in step: the
 * orders go first behind their count, then the rules, then the counters in a fixed order.
 */
package com.evrimex.threecommas.models.deals;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.bots.SafetyOrdersRules;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class DealSafetyOrders implements Parcelable {
    /**
     * Android finds this static field by reflection when it unparcels the class, so it must keep
     * this name and stay public and static.
     */
    public static final Parcelable.Creator<DealSafetyOrders> CREATOR = new Creator();
    public final List<DealSafetyOrder> orders;
    public final SafetyOrdersRules rules;
    /**
     * The four counters are plain ints with no range check; equals, hashCode and the parcel all
     * handle them in the order active, activeManual, completed, completedManual.
     */
    public final int active;
    public final int activeManual;
    public final int completed;
    public final int completedManual;

    public DealSafetyOrders(List<DealSafetyOrder> orders, SafetyOrdersRules rules, int active, int activeManual, int completed, int completedManual) {
        // A null orders or rules fails at once with an exception naming the parameter; the list is
        // stored as given, so later changes to it show through this object.
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(rules, "rules");
        this.orders = orders;
        this.rules = rules;
        this.active = active;
        this.activeManual = activeManual;
        this.completed = completed;
        this.completedManual = completedManual;
    }

    // Each bit set in mask keeps the current value of the matching field
    public static DealSafetyOrders copy$default(DealSafetyOrders dealSafetyOrders, List orders, SafetyOrdersRules rules, int active, int activeManual, int completed, int completedManual, int mask, Object unused) {
        // Example: mask 5 sets bits 1 and 4, so orders and active come from dealSafetyOrders, and
        // rules, activeManual, completed and completedManual come from the arguments.
        if ((mask & 1) != 0) {
            orders = dealSafetyOrders.orders;
        }
        if ((mask & 2) != 0) {
            rules = dealSafetyOrders.rules;
        }
        if ((mask & 4) != 0) {
            active = dealSafetyOrders.active;
        }
        if ((mask & 8) != 0) {
            activeManual = dealSafetyOrders.activeManual;
        }
        if ((mask & 16) != 0) {
            completed = dealSafetyOrders.completed;
        }
        if ((mask & 32) != 0) {
            completedManual = dealSafetyOrders.completedManual;
        }
        // These locals only rename the values; they reach copy in its parameter order, with the
        // two active counters before the two completed ones.
        int resolvedCompleted = completed;
        int resolvedCompletedManual = completedManual;
        int resolvedActive = active;
        int resolvedActiveManual = activeManual;
        return dealSafetyOrders.copy(orders, rules, resolvedActive, resolvedActiveManual, resolvedCompleted, resolvedCompletedManual);
    }

    public final DealSafetyOrders copy(List<DealSafetyOrder> orders, SafetyOrdersRules rules, int active, int activeManual, int completed, int completedManual) {
        // When a mask bit is clear the argument goes through as passed, so a null orders or rules
        // from copy$default is rejected here.
        Intrinsics.checkNotNullParameter(orders, "orders");
        Intrinsics.checkNotNullParameter(rules, "rules");
        return new DealSafetyOrders(orders, rules, active, activeManual, completed, completedManual);
    }

    public final int getActive() {
        return this.active;
    }

    public final int getActiveManual() {
        return this.activeManual;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getCompleted() {
        return this.completed;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DealSafetyOrders)) {
            return false;
        }
        DealSafetyOrders dealSafetyOrders = (DealSafetyOrders) other;
        // List equality compares the orders element by element, so two deals with the same orders
        // in a different order are not equal.
        if (!Intrinsics.areEqual(this.orders, dealSafetyOrders.orders)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rules, dealSafetyOrders.rules)) {
            return false;
        }
        if (this.active != dealSafetyOrders.active) {
            return false;
        }
        if (this.activeManual != dealSafetyOrders.activeManual) {
            return false;
        }
        if (this.completed != dealSafetyOrders.completed) {
            return false;
        }
        return this.completedManual == dealSafetyOrders.completedManual;
    }

    public final int getCompletedManual() {
        return this.completedManual;
    }

    public final List<DealSafetyOrder> getOrders() {
        return this.orders;
    }

    public final SafetyOrdersRules getRules() {
        return this.rules;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and int overflow wraps. Example: if orders
        // and rules hashed to 0 and the counters were 1, 0, 2, 0, the running value goes 0, 1, 31,
        // 963, 29853.
        return (((((((((this.orders.hashCode() * 31) + this.rules.hashCode()) * 31) + this.active) * 31) + this.activeManual) * 31) + this.completed) * 31) + this.completedManual;
    }

    @Override
    public String toString() {
        return "DealSafetyOrders(orders=" + this.orders + ", rules=" + this.rules + ", active=" + this.active + ", activeManual=" + this.activeManual + ", completed=" + this.completed + ", completedManual=" + this.completedManual + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<DealSafetyOrder> orders = this.orders;
        // The count goes first so that createFromParcel knows how many orders to read back before
        // it reaches the rules.
        out.writeInt(orders.size());
        Iterator<DealSafetyOrder> iterator = orders.iterator();
        while (iterator.hasNext()) {
            // Each order writes itself inline into the same parcel, with no length marker of its
            // own, so its reader must consume exactly what its writer wrote.
            iterator.next().writeToParcel(out, flags);
        }
        this.rules.writeToParcel(out, flags);
        out.writeInt(this.active);
        out.writeInt(this.activeManual);
        out.writeInt(this.completed);
        out.writeInt(this.completedManual);
    }

    public static final class Creator implements Parcelable.Creator<DealSafetyOrders> {
        @Override
        public final DealSafetyOrders createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A count of 0 gives an empty list. A negative count makes the ArrayList constructor
            // throw.
            int size = parcel.readInt();
            ArrayList<DealSafetyOrder> orders = new ArrayList<>(size);
            for (int index = 0; index != size; index++) {
                orders.add(DealSafetyOrder.CREATOR.createFromParcel(parcel));
            }
            // The rules can only be read after every order has been consumed, because the parcel
            // is a single sequential stream.
            SafetyOrdersRules rules = SafetyOrdersRules.CREATOR.createFromParcel(parcel);
            int active = parcel.readInt();
            int activeManual = parcel.readInt();
            int completed = parcel.readInt();
            int completedManual = parcel.readInt();
            return new DealSafetyOrders(orders, rules, active, activeManual, completed, completedManual);
        }

        @Override
        public final DealSafetyOrders[] newArray(int size) {
            // The array's slots start out null. Android fills them when it reads typed arrays.
            return new DealSafetyOrders[size];
        }
    }
}
