/*
 * Carries an account's id, name, exchange name and optional logo as navigation data that can be
 * written to and rebuilt from a Parcel. writeToParcel and the nested ParcelCreator must use the
 * same field order: int, then two strings, then the logo. equals, hashCode and toString all cover
 * the same four fields.
 */
package com.evrimex.threecommas.presentation.accounts.details;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import com.evrimex.threecommas.presentation.helpers.adapterdelegates.base.Logo;

import commas.api.monolith.presentation.base.nav.NavigationData;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AccountViewNavData implements NavigationData {
    /**
     * Android finds this static CREATOR field by name when it rebuilds the object from a Parcel.
     */
    public static final Parcelable.Creator<AccountViewNavData> CREATOR = new ParcelCreator();
    public final String exchangeName;

    public final int id;
    /**
     * May be null: it is the only field without a null check in the constructor, and hashCode maps
     * a null logo to 0.
     */
    public final Logo logo;
    public final String name;

    public static final class ParcelCreator implements Parcelable.Creator<AccountViewNavData> {

        @Override
        public final AccountViewNavData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads in exactly the order writeToParcel wrote. If either string comes back null,
            // the constructor's null check fails instead of building an object with a missing
            // name.
            return new AccountViewNavData(parcel.readInt(), parcel.readString(), parcel.readString(), (Logo) parcel.readParcelable(AccountViewNavData.class.getClassLoader()));
        }

        @Override
        public final AccountViewNavData[] newArray(int i) {
            return new AccountViewNavData[i];
        }
    }

    public AccountViewNavData(int i, String name, String exchangeName, Logo logo) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(exchangeName, "exchangeName");
        this.id = i;
        this.name = name;
        this.exchangeName = exchangeName;
        this.logo = logo;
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
        if (!(obj instanceof AccountViewNavData)) {
            return false;
        }
        AccountViewNavData accountViewNavData = (AccountViewNavData) obj;
        if (this.id != accountViewNavData.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, accountViewNavData.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.exchangeName, accountViewNavData.exchangeName) && Intrinsics.areEqual(this.logo, accountViewNavData.logo);
    }

    public final String getExchangeName() {
        return this.exchangeName;
    }

    public final int getId() {
        return this.id;
    }

    public final Logo getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Folds id, name, exchangeName and logo with the usual multiplier 31, so the id ends up
        // scaled by 31 cubed; for id 2 it contributes 2 * 29791 = 59582 before the string hashes
        // are added.
        int iHashCode = ((((this.id * 31) + this.name.hashCode()) * 31) + this.exchangeName.hashCode()) * 31;
        Logo logo = this.logo;
        return iHashCode + (logo == null ? 0 : logo.hashCode());
    }

    @Override
    public String toString() {
        return "AccountViewNavData(id=" + this.id + ", name=" + this.name + ", exchangeName=" + this.exchangeName + ", logo=" + this.logo + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.name);
        out.writeString(this.exchangeName);
        // The flags argument is passed on unchanged to the logo's own parcel writing.
        out.writeParcelable(this.logo, i);
    }
}
