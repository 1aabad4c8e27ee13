/*
 * Holds one discount entry: a period string, a PromocodePlan and a BigDecimal amount, none of them
 * checked for null. Its Parcel form is the period, then a presence flag followed by the plan's own
 * body when present, then the amount via Java serialisation. The nested creator reads the three
 * back in that order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class PromocodeDiscount implements Parcelable {

    public static final Parcelable.Creator<PromocodeDiscount> CREATOR = new PromocodeDiscountCreator();
    public final String period;
    public final PromocodePlan plan;
    public final BigDecimal value;

    /**
     * With no null checks, every field may be absent, and equals, hashCode and toString all handle
     * that.
     */
    public PromocodeDiscount(String period, PromocodePlan plan, BigDecimal value) {
        this.period = period;
        this.plan = plan;
        this.value = value;
    }

    public final String getPeriod() {
        return this.period;
    }

    public final PromocodePlan getPlan() {
        return this.plan;
    }

    public final BigDecimal getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PromocodeDiscount)) {
            return false;
        }
        PromocodeDiscount promocodeDiscount = (PromocodeDiscount) other;
        if (!Intrinsics.areEqual(this.period, promocodeDiscount.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, promocodeDiscount.plan)) {
            return false;
        }
        // BigDecimal equality includes scale, so amounts of 1.0 and 1.00 make two discounts
        // unequal.
        return Intrinsics.areEqual(this.value, promocodeDiscount.value);
    }

    @Override
    public int hashCode() {
        String period = this.period;
        // A null period or plan adds 0, so a discount with every field null hashes to 0.
        int hashCode = ((period == null ? 0 : period.hashCode()) * 31) + (this.plan == null ? 0 : this.plan.hashCode());
        BigDecimal value = this.value;
        return (hashCode * 31) + (value != null ? value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "PromocodeDiscount(period=" + this.period + ", plan=" + this.plan + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.period);
        PromocodePlan promocodePlan = this.plan;
        // The plan is a nested Parcelable, so a 0/1 flag records whether its body follows. Its
        // bytes sit between the period string and the serialised amount.
        if (promocodePlan == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            promocodePlan.writeToParcel(out, flags);
        }
        out.writeSerializable(this.value);
    }

    public static final class PromocodeDiscountCreator implements Parcelable.Creator<PromocodeDiscount> {
        @Override
        public final PromocodeDiscount createFromParcel(Parcel parcel) {
            PromocodePlan promocodePlan;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String period = parcel.readString();
            if (parcel.readInt() == 0) {
                promocodePlan = null;
            } else {
                // The plan's body is consumed only when the flag is nonzero, which keeps the
                // following readSerializable aligned.
                promocodePlan = PromocodePlan.CREATOR.createFromParcel(parcel);
            }
            Object value = parcel.readSerializable();
            return new PromocodeDiscount(period, promocodePlan, (BigDecimal) value);
        }

        @Override
        public final PromocodeDiscount[] newArray(int size) {
            return new PromocodeDiscount[size];
        }
    }
}
