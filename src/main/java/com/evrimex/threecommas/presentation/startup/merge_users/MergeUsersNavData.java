/*
 * Carries the arguments for opening the merge-users screen, an email and an auth provider, and
 * flattens them into an Android Parcel so they survive navigation. writeToParcel and
 * NavDataCreator must stay in step: the email string is written first and the provider's enum name
 * second, and they are read back in that same order.
 */
package com.evrimex.threecommas.presentation.startup.merge_users;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;
import commas.api.network.exceptions.AuthProvider;

@StabilityInferred(parameters = 0)
public final class MergeUsersNavData implements NavigationData {
    /**
     * Android finds this static CREATOR field by name when it recreates the object from a Parcel.
     */
    public static final Parcelable.Creator<MergeUsersNavData> CREATOR = new NavDataCreator();

    public final String email;
    public final AuthProvider provider;

    public MergeUsersNavData(String email, AuthProvider provider) {
        this.email = email;
        this.provider = provider;
    }

    public final String getEmail() {
        return this.email;
    }

    public final AuthProvider getProvider() {
        return this.provider;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.email);
        // The provider is stored by its enum constant name; a null provider throws
        // NullPointerException here.
        out.writeString(this.provider.name());
    }

    public static final class NavDataCreator implements Parcelable.Creator<MergeUsersNavData> {
        @Override
        public final MergeUsersNavData createFromParcel(Parcel parcel) {
            String readString = parcel.readString();
            // valueOf throws IllegalArgumentException when the stored name matches no AuthProvider
            // constant, and NullPointerException when it is null.
            AuthProvider valueOf = AuthProvider.valueOf(parcel.readString());
            return new MergeUsersNavData(readString, valueOf);
        }

        @Override
        public final MergeUsersNavData[] newArray(int size) {
            return new MergeUsersNavData[size];
        }
    }
}
