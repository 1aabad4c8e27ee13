/*
 * Holds one currency of a manually kept account (numeric id, name, code and icon string) as an
 * immutable Parcelable value whose three strings may not be null. writeToParcel writes id, name,
 * code and icon in that order and CurrencyParcelCreator reads them back in the same order, so a
 * new field has to go in at the same position on both sides. equals and hashCode cover all four
 * fields.
 */
package com.evrimex.threecommas.models.loose_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class LooseAccountCurrency implements Parcelable {

    /**
     * Android locates this through the CREATOR name; it must stay in step with writeToParcel's
     * layout.
     */
    public static final Creator<LooseAccountCurrency> CREATOR = new CurrencyParcelCreator();

    public final int id;

    public final String name;

    public final String code;

    public final String icon;

    public LooseAccountCurrency(int id, String name, String code, String icon) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.name = name;
        this.code = code;
        this.icon = icon;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getIcon() {
        return this.icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LooseAccountCurrency)) {
            return false;
        }

        LooseAccountCurrency other = (LooseAccountCurrency) obj;
        // Matching ids alone are not enough: two currencies with the same id but a different icon
        // are unequal.
        if (this.id != other.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, other.icon)) {
            return false;
        }
        return true;
    }

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Starts from the id itself and folds in each string: for id 2 the first step gives 62
        // plus the name's hash, and int overflow simply wraps.
        int hc = this.id;
        hc = (hc * 31) + this.name.hashCode();
        hc = (hc * 31) + this.code.hashCode();

        return (hc * 31) + this.icon.hashCode();
    }

    @Override
    public String toString() {
        return "LooseAccountCurrency(id=" + this.id + ", name=" + this.name +
                ", code=" + this.code + ", icon=" + this.icon + ')';
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.code);
        out.writeString(this.icon);
    }

    public static final class CurrencyParcelCreator implements Creator<LooseAccountCurrency> {

        @Override
        public final LooseAccountCurrency createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // Reads run in argument order, matching writeToParcel; a null string from the parcel
            // is rejected by the constructor's null checks.
            return new LooseAccountCurrency(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final LooseAccountCurrency[] newArray(int size) {
            return new LooseAccountCurrency[size];
        }
    }
}
