/*
 * Holds two lists of AccountFormField, one held as required and one as optional, as a Parcelable
 * value with final references. writeToParcel flattens each list as a count followed by every
 * element, each written in place by its own writeToParcel. AccountFormFieldsCreator reads them
 * back in that exact order through AccountFormField.CREATOR, so both sides must stay in step.
 * equals and hashCode compare both lists by content.
 */
package com.evrimex.threecommas.models.accounts;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

@StabilityInferred(parameters = 0)
public final class AccountFormFields implements Parcelable {

    /**
     * Android looks this field up by name to rebuild instances from a parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<AccountFormFields> CREATOR = new AccountFormFieldsCreator();

    public final List<AccountFormField> required;

    public final List<AccountFormField> optional;

    public AccountFormFields(List<AccountFormField> required, List<AccountFormField> optional) {
        // A null list is rejected at once, so every other method can call size, hashCode and
        // iteration on both lists without a guard.
        Intrinsics.checkNotNullParameter(required, "required");
        Intrinsics.checkNotNullParameter(optional, "optional");
        this.required=required;
        this.optional=optional;
    }

    public final List<AccountFormField> getOptional() {
        return this.optional;
    }

    public final List<AccountFormField> getRequired() {
        return this.required;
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
        if (!(obj instanceof AccountFormFields)) {
            return false;
        }
        AccountFormFields accountFormFields = (AccountFormFields) obj;
        if (!Intrinsics.areEqual(this.required, accountFormFields.required)) {
            return false;
        }
        return Intrinsics.areEqual(this.optional, accountFormFields.optional);
    }

    @Override
    public int hashCode() {
        // Combines the two list hashes as 31*required + optional. With both lists empty,
        // List.hashCode gives 1 for each, so the result is 31*1 + 1 = 32.
        return (this.required.hashCode() * 31) + this.optional.hashCode();
    }

    @Override
    public String toString() {
        return "AccountFormFields(required=" + this.required + ", optional=" + this.optional + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        List<AccountFormField> requiredList = this.required;
        // The count goes first so createFromParcel knows how many elements to read before the
        // optional list starts. Elements are written without a class name, so the reader must
        // already know their type.
        parcel.writeInt(requiredList.size());
        for (AccountFormField field : requiredList) {
            field.writeToParcel(parcel, i);
        }
        List<AccountFormField> optionalList = this.optional;
        parcel.writeInt(optionalList.size());
        for (AccountFormField field : optionalList) {
            field.writeToParcel(parcel, i);
        }
    }

    public static final class AccountFormFieldsCreator implements Parcelable.Creator<AccountFormFields> {
        @Override
        public final AccountFormFields createFromParcel(Parcel parcel) {

            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A negative count makes the ArrayList constructor throw. A count that does not match
            // the elements written shifts every later read, including the optional list.
            int requiredCount = parcel.readInt();
            ArrayList<AccountFormField> requiredList = new ArrayList<>(requiredCount);
            for (int i = 0; i != requiredCount; i++) {
                requiredList.add(AccountFormField.CREATOR.createFromParcel(parcel));
            }
            // Read only after every required element has been consumed, matching the write order.
            int optionalCount = parcel.readInt();
            ArrayList<AccountFormField> optionalList = new ArrayList<>(optionalCount);
            for (int i = 0; i != optionalCount; i++) {
                optionalList.add(AccountFormField.CREATOR.createFromParcel(parcel));
            }
            return new AccountFormFields(requiredList, optionalList);
        }

        @Override
        public final AccountFormFields[] newArray(int i) {
            return new AccountFormFields[i];
        }
    }

}
