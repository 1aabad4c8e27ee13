/*
 * Holds a bot's safety-order settings as an immutable value that can be sent through a Parcel: an
 * Order template, two int limits and three BigDecimal settings. The template is written and read
 * inline with Order's own parcel format before the other fields, so writeToParcel and
 * Creator.createFromParcel must keep the same order of fields. copy builds a changed instance with
 * the constructor's null checks, and copy$default first fills any argument whose mask bit is set
 * from the source.
 */
package com.evrimex.threecommas.models.bots;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.models.deals.Order;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

@StabilityInferred(parameters = 0)
public final class SafetyOrdersRules implements Parcelable {

    /**
     * Embedded Order whose parcel bytes come first in this class's parcel data; the constructor
     * rejects null.
     */
    public final Order orderTemplate;

    public final int maxOrders;

    public final int maxActiveOrders;

    public final BigDecimal volumeScale;

    public final BigDecimal stepPercent;

    public final BigDecimal stepPercentScale;

    public SafetyOrdersRules(Order orderTemplate, int maxOrders, int maxActiveOrders, BigDecimal volumeScale, BigDecimal stepPercent, BigDecimal stepPercentScale) {
        // The two int limits need no check; each of the four object arguments throws here if it is
        // null.
        Intrinsics.checkNotNullParameter(orderTemplate, "orderTemplate");
        Intrinsics.checkNotNullParameter(volumeScale, "volumeScale");
        Intrinsics.checkNotNullParameter(stepPercent, "stepPercent");
        Intrinsics.checkNotNullParameter(stepPercentScale, "stepPercentScale");
        this.orderTemplate = orderTemplate;
        this.maxOrders = maxOrders;
        this.maxActiveOrders = maxActiveOrders;
        this.volumeScale = volumeScale;
        this.stepPercent = stepPercent;
        this.stepPercentScale = stepPercentScale;
    }

    public final int getMaxActiveOrders() {
        return this.maxActiveOrders;
    }

    public final int getMaxOrders() {
        return this.maxOrders;
    }

    public final Order getOrderTemplate() {
        return this.orderTemplate;
    }

    public final BigDecimal getStepPercent() {
        return this.stepPercent;
    }

    public final BigDecimal getStepPercentScale() {
        return this.stepPercentScale;
    }

    public final BigDecimal getVolumeScale() {
        return this.volumeScale;
    }

    @Override
    public String toString() {
        StringBuilder u = new StringBuilder("SafetyOrdersRules(orderTemplate=");
        u.append(this.orderTemplate);
        u.append(", maxOrders=");
        u.append(this.maxOrders);
        u.append(", maxActiveOrders=");
        u.append(this.maxActiveOrders);
        u.append(", volumeScale=");
        u.append(this.volumeScale);
        u.append(", stepPercent=");
        u.append(this.stepPercent);
        u.append(", stepPercentScale=");
        u.append(this.stepPercentScale);
        u.append(')');
        return u.toString();
    }

    public static final class Creator implements Parcelable.Creator<SafetyOrdersRules> {
        @Override
        public final SafetyOrdersRules createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Order.CREATOR consumes the template's bytes first, and the remaining left-to-right
            // reads then take two ints and three decimals in the same order that writeToParcel
            // writes them.
            return new SafetyOrdersRules(Order.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final SafetyOrdersRules[] newArray(int i) {
            return new SafetyOrdersRules[i];
        }
    }

    public static final Parcelable.Creator<SafetyOrdersRules> CREATOR = new Creator();

    /** Copies {@code rules}, taking each value whose bit is set in {@code mask} from {@code rules}. */
    public static SafetyOrdersRules copy$default(SafetyOrdersRules rules, Order orderTemplate, int maxOrders, int maxActiveOrders, BigDecimal volumeScale, BigDecimal stepPercent, BigDecimal stepPercentScale, int mask, Object marker) {
        // Mask bits run 1, 2, 4, 8, 16, 32 over the six parameters in their declared order; for
        // example mask 62 keeps every field of rules except the order template, which comes from
        // the argument.
        if ((mask & 1) != 0) {
            orderTemplate = rules.orderTemplate;
        }
        if ((mask & 2) != 0) {
            maxOrders = rules.maxOrders;
        }
        if ((mask & 4) != 0) {
            maxActiveOrders = rules.maxActiveOrders;
        }
        if ((mask & 8) != 0) {
            volumeScale = rules.volumeScale;
        }
        if ((mask & 16) != 0) {
            stepPercent = rules.stepPercent;
        }
        if ((mask & 32) != 0) {
            stepPercentScale = rules.stepPercentScale;
        }
        // The merged values still pass through copy, so a null object argument whose mask bit is
        // clear throws there.
        return rules.copy(orderTemplate, maxOrders, maxActiveOrders, volumeScale, stepPercent, stepPercentScale);
    }

    public final SafetyOrdersRules copy(Order orderTemplate, int maxOrders, int maxActiveOrders, BigDecimal volumeScale, BigDecimal stepPercent, BigDecimal stepPercentScale) {
        Intrinsics.checkNotNullParameter(orderTemplate, "orderTemplate");
        Intrinsics.checkNotNullParameter(volumeScale, "volumeScale");
        Intrinsics.checkNotNullParameter(stepPercent, "stepPercent");
        Intrinsics.checkNotNullParameter(stepPercentScale, "stepPercentScale");
        return new SafetyOrdersRules(orderTemplate, maxOrders, maxActiveOrders, volumeScale, stepPercent, stepPercentScale);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The template is written first and inline, so any change to Order's parcel format also
        // shifts how the fields after it are read.
        this.orderTemplate.writeToParcel(out, flags);
        out.writeInt(this.maxOrders);
        out.writeInt(this.maxActiveOrders);
        out.writeSerializable(this.volumeScale);
        out.writeSerializable(this.stepPercent);
        out.writeSerializable(this.stepPercentScale);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SafetyOrdersRules)) {
            return false;
        }
        SafetyOrdersRules safetyOrdersRules = (SafetyOrdersRules) obj;
        // The three decimals are compared with BigDecimal.equals, so a change of scale alone, such
        // as 1.5 against 1.50, makes two rule sets unequal.
        return Intrinsics.areEqual(this.orderTemplate, safetyOrdersRules.orderTemplate) && this.maxOrders == safetyOrdersRules.maxOrders && this.maxActiveOrders == safetyOrdersRules.maxActiveOrders && Intrinsics.areEqual(this.volumeScale, safetyOrdersRules.volumeScale) && Intrinsics.areEqual(this.stepPercent, safetyOrdersRules.stepPercent) && Intrinsics.areEqual(this.stepPercentScale, safetyOrdersRules.stepPercentScale);
    }

    @Override
    public int hashCode() {
        // Starts from (template hash * 31 + maxOrders) * 31 + maxActiveOrders, then multiplies by
        // 31 and adds volumeScale, stepPercent and stepPercentScale hashes in turn, with int
        // overflow wrapping.
        return this.stepPercentScale.hashCode() + ((this.stepPercent.hashCode() + ((this.volumeScale.hashCode() + (((((this.orderTemplate.hashCode() * 31) + this.maxOrders) * 31) + this.maxActiveOrders) * 31)) * 31)) * 31);
    }

}
