/*
 * Navigation argument for the email-code screen, carrying the email address and what is being
 * verified. It is Parcelable, so it can cross Android process and instance boundaries.
 * writeToParcel and the Creator must read and write the same two strings in the same order.
 */
package com.evrimex.threecommas.presentation.startup.email_code;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import commas.api.monolith.presentation.base.nav.NavigationData;

import verification.VerificationTarget;

@StabilityInferred(parameters = 0)
public final class EmailCodeNavData implements NavigationData {
    /**
     * Parcelable needs a static CREATOR field of this name so Android can rebuild the object from
     * a parcel.
     */
    public static final Parcelable.Creator<EmailCodeNavData> CREATOR = new Creator();
    public final String email;
    public final VerificationTarget verificationTarget;

    public static final class Creator implements Parcelable.Creator<EmailCodeNavData> {
        @Override // android.os.Parcelable.Creator
        public final EmailCodeNavData createFromParcel(Parcel parcel) {
            // Reads the enum name first, then the email, mirroring writeToParcel; valueOf throws
            // if the stored name is not a constant of VerificationTarget.
            return new EmailCodeNavData(VerificationTarget.valueOf(parcel.readString()), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final EmailCodeNavData[] newArray(int size) {
            return new EmailCodeNavData[size];
        }
    }

    public EmailCodeNavData(VerificationTarget verificationTarget, String email) {
        this.verificationTarget = verificationTarget;
        this.email = email;
    }

    public final String getEmail() {
        return this.email;
    }

    public final VerificationTarget getVerificationTarget() {
        return this.verificationTarget;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The enum is stored by name, so renaming a constant breaks reading of parcels written
        // before the rename.
        parcel.writeString(this.verificationTarget.name());
        parcel.writeString(this.email);
    }
}
