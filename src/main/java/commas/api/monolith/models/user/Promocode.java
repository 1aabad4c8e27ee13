/*
 * Immutable promo code record with a required code, type and discount list, plus an optional
 * purpose, validity window and activation limit. writeToParcel writes the fields in declaration
 * order. Strings use writeString, and the two OffsetDateTime bounds use Java serialisation. The
 * type is sent as its enum name, the limit as a flag-prefixed int, and the discounts as a
 * size-prefixed run of PromocodeDiscount bodies. PromocodeCreator reads them back in the same
 * order.
 */
package commas.api.monolith.models.user;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import promo.PromocodeType;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Promocode implements Parcelable {

    public static final Parcelable.Creator<Promocode> CREATOR = new PromocodeCreator();
    public final String code;
    public final String purpose;
    public final OffsetDateTime activeFrom;
    public final OffsetDateTime activeThru;
    public final PromocodeType type;
    public final Integer maxActivations;
    /**
     * Never null but may be empty; its size is parcelled ahead of its elements.
     */
    public final List<PromocodeDiscount> discounts;

    /**
     * code, type and discounts throw on null; purpose, both bounds and maxActivations may be
     * absent.
     */
    public Promocode(String code, String purpose, OffsetDateTime activeFrom, OffsetDateTime activeThru, PromocodeType type, Integer maxActivations, List<PromocodeDiscount> discounts) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(discounts, "discounts");
        this.code = code;
        this.purpose = purpose;
        this.activeFrom = activeFrom;
        this.activeThru = activeThru;
        this.type = type;
        this.maxActivations = maxActivations;
        this.discounts = discounts;
    }

    public final OffsetDateTime getActiveThru() {
        return this.activeThru;
    }

    public final String getCode() {
        return this.code;
    }

    public final List<PromocodeDiscount> getDiscounts() {
        return this.discounts;
    }

    public final String getPurpose() {
        return this.purpose;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final PromocodeType getType() {
        return this.type;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Promocode)) {
            return false;
        }
        Promocode promocode = (Promocode) other;
        if (!Intrinsics.areEqual(this.code, promocode.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.purpose, promocode.purpose)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeFrom, promocode.activeFrom)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.activeThru, promocode.activeThru)) {
            return false;
        }
        // Enum constants are singletons, so comparing by identity is enough for the type.
        if (this.type != promocode.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maxActivations, promocode.maxActivations)) {
            return false;
        }
        return Intrinsics.areEqual(this.discounts, promocode.discounts);
    }

    @Override
    public int hashCode() {
        int hashCode = this.code.hashCode() * 31;
        String purpose = this.purpose;
        int hashCode2 = (hashCode + (purpose == null ? 0 : purpose.hashCode())) * 31;
        OffsetDateTime activeFrom = this.activeFrom;
        int hashCode3 = (hashCode2 + (activeFrom == null ? 0 : activeFrom.hashCode())) * 31;
        OffsetDateTime activeThru = this.activeThru;
        // Nullable fields add 0 when absent, while the required type and discounts are hashed
        // directly. An Integer hashes to its own value, so a limit of 5 adds 5 before the final
        // multiply.
        int hashCode4 = (((hashCode3 + (activeThru == null ? 0 : activeThru.hashCode())) * 31) + this.type.hashCode()) * 31;
        Integer maxActivations = this.maxActivations;
        return ((hashCode4 + (maxActivations != null ? maxActivations.hashCode() : 0)) * 31) + this.discounts.hashCode();
    }

    @Override
    public String toString() {
        return "Promocode(code=" + this.code + ", purpose=" + this.purpose + ", activeFrom=" + this.activeFrom + ", activeThru=" + this.activeThru + ", type=" + this.type + ", maxActivations=" + this.maxActivations + ", discounts=" + this.discounts + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.purpose);
        // Each bound goes through Java serialisation and comes back from readSerializable with a
        // cast to OffsetDateTime.
        out.writeSerializable(this.activeFrom);
        out.writeSerializable(this.activeThru);
        // The type is sent as its constant name and resolved with valueOf on read. Renaming a
        // constant therefore breaks parcels written under the old name, since valueOf throws
        // IllegalArgumentException for an unknown name.
        out.writeString(this.type.name());
        // Presence flag, followed by the value only when it is set
        Integer maxActivations = this.maxActivations;
        out.writeInt(maxActivations == null ? 0 : 1);
        if (maxActivations != null) {
            out.writeInt(maxActivations.intValue());
        }
        List<PromocodeDiscount> list = this.discounts;
        // The size goes first so the reader can pre-size its list and knows how many bodies
        // follow. For example, two discounts produce 2 and then two PromocodeDiscount bodies.
        out.writeInt(list.size());
        Iterator<PromocodeDiscount> it = list.iterator();
        while (it.hasNext()) {
            it.next().writeToParcel(out, flags);
        }
    }

    public static final class PromocodeCreator implements Parcelable.Creator<Promocode> {
        @Override
        public final Promocode createFromParcel(Parcel parcel) {
            Integer maxActivations;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String code = parcel.readString();
            String purpose = parcel.readString();
            OffsetDateTime activeFrom = (OffsetDateTime) parcel.readSerializable();
            OffsetDateTime activeThru = (OffsetDateTime) parcel.readSerializable();
            // This must be read after the two dates and before the limit flag, mirroring the write
            // order.
            PromocodeType type = PromocodeType.valueOf(parcel.readString());
            if (parcel.readInt() == 0) {
                maxActivations = null;
            } else {
                maxActivations = Integer.valueOf(parcel.readInt());
            }
            int readInt = parcel.readInt();
            // The list is built fresh from the parcel, so the rebuilt object holds its own
            // discounts list.
            ArrayList arrayList = new ArrayList(readInt);
            for (int i = 0; i != readInt; i++) {
                arrayList.add(PromocodeDiscount.CREATOR.createFromParcel(parcel));
            }
            return new Promocode(code, purpose, activeFrom, activeThru, type, maxActivations, arrayList);
        }

        @Override
        public final Promocode[] newArray(int size) {
            return new Promocode[size];
        }
    }
}
