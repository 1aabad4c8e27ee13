/*
 * Carries the email and the allowed authorization providers into the screen and makes them
 * parcelable, so they can travel as navigation data. writeToParcel and
 * NavDataCreator.createFromParcel use the same layout: the email string, the provider count, then
 * each provider's enum name. The two must change together, or reading returns the wrong values.
 */
package com.evrimex.threecommas.presentation.startup.allowed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;
import commas.api.network.exceptions.AuthProvider;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class AllowedAuthorizationNavData implements NavigationData {
    /**
     * Android rebuilds a Parcelable through the static field named CREATOR.
     */
    public static final Parcelable.Creator<AllowedAuthorizationNavData> CREATOR = new NavDataCreator();
    public final String email;
    public final List<AuthProvider> providers;

    public static final class NavDataCreator implements Parcelable.Creator<AllowedAuthorizationNavData> {
        @Override
        public final AllowedAuthorizationNavData createFromParcel(Parcel parcel) {
            // Reads in the exact order written: the email, the count, then that many names turned
            // back into providers by valueOf. A name that matches no AuthProvider constant makes
            // valueOf throw.
            String readString = parcel.readString();
            int count = parcel.readInt();
            ArrayList arrayList = new ArrayList(count);
            for (int i = 0; i != count; i++) {
                arrayList.add(AuthProvider.valueOf(parcel.readString()));
            }
            return new AllowedAuthorizationNavData(readString, arrayList);
        }

        @Override
        public final AllowedAuthorizationNavData[] newArray(int size) {
            return new AllowedAuthorizationNavData[size];
        }
    }

    public AllowedAuthorizationNavData(String email, List<? extends AuthProvider> providers) {
        this.email = email;
        this.providers = (List<AuthProvider>) providers;
    }

    public final String getEmail() {
        return this.email;
    }

    public final List<AuthProvider> getProviders() {
        return this.providers;
    }

    public int describeContents() {
        return 0;
    }

    public int hashCode() {
        // equals and hashCode both use the email and the providers, so two instances with the same
        // email and the same providers in the same order are equal and hash alike.
        return (this.email.hashCode() * 31) + this.providers.hashCode();
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AllowedAuthorizationNavData)) {
            return false;
        }
        AllowedAuthorizationNavData allowedAuthorizationNavData = (AllowedAuthorizationNavData) object;
        if (!Intrinsics.areEqual(this.email, allowedAuthorizationNavData.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, allowedAuthorizationNavData.providers)) {
            return false;
        }
        return true;
    }

    public String toString() {
        return "AllowedAuthorizationNavData(email=" + this.email + ", providers=" + this.providers + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Example: email "user" with providers [Google, Apple] writes "user", then 2, then
        // "Google" and "Apple".
        out.writeString(this.email);
        List<AuthProvider> list = this.providers;
        out.writeInt(list.size());
        Iterator<AuthProvider> it = list.iterator();
        while (it.hasNext()) {
            out.writeString(it.next().name());
        }
    }
}
